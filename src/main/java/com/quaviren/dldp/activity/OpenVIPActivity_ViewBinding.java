/*
 * Finds the VIP screen's views inside a root view, stores them in the activity's fields, and sends
 * clicks on five of them to the activity's single onViewClicked handler. The constructor does all
 * lookups and listener wiring at once. unbind undoes both and may run only once. Two of the
 * clickable views are also stored on the activity; the other three are held only by this binding.
 */
package com.quaviren.dldp.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quaviren.dldp.R;
import com.quaviren.dldp.scrollview.ListViewForScrollView;

public class OpenVIPActivity_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and cleared first thing in unbind; a null value marks the binding as
     * already released.
     */
    private OpenVIPActivity target;

    /**
     * Clickable views kept by the binding itself, so unbind can still detach their listeners after
     * the activity fields are nulled. The last three have no activity field.
     */
    private View btnBarBackView;
    private View btnOpenNowView;
    private View btnRuleIntroView;
    private View btnGetNowView;
    private View btnMemberCalculaterView;

    /**
     * Searches the window's decor view, so this only succeeds once the activity's layout holding
     * these ids has been set. Otherwise the required lookups throw.
     */
    public OpenVIPActivity_ViewBinding(OpenVIPActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Each required lookup throws IllegalStateException when the id is absent, and the quoted text
     * names the field or method in that message. Cast lookups also throw when the view is not of
     * the stated class. The listeners capture the final target parameter, not the field, so they
     * keep reaching the activity until unbind removes them.
     */
    public OpenVIPActivity_ViewBinding(final OpenVIPActivity target, View source) {
        this.target = target;

        target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.btn_bar_back, "field 'btnBarBack' and method 'onViewClicked'");
        target.btnBarBack = Utils.castView(view, R.id.btn_bar_back, "field 'btnBarBack'", ImageView.class);
        btnBarBackView = view;
        // Debounced listener: a repeat click that arrives before clicks are re-enabled on the main
        // thread is dropped. Each accepted click calls onViewClicked with the view that was
        // tapped.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvBarTitle = Utils.findRequiredViewAsType(source, R.id.tv_bar_title, "field 'tvBarTitle'", TextView.class);
        target.rlActionBar = Utils.findRequiredViewAsType(source, R.id.rl_action_bar, "field 'rlActionBar'", RelativeLayout.class);
        target.ivVipInfo = Utils.findRequiredViewAsType(source, R.id.iv_vip_info, "field 'ivVipInfo'", ImageView.class);
        target.iv_calculator = Utils.findRequiredViewAsType(source, R.id.iv_calculator, "field 'iv_calculator'", ImageView.class);
        target.lvGiftPro = Utils.findRequiredViewAsType(source, R.id.lv_gift_pro, "field 'lvGiftPro'", ListViewForScrollView.class);
        target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv2, "field 'tv2'", TextView.class);
        target.tv3 = Utils.findRequiredViewAsType(source, R.id.tv3, "field 'tv3'", TextView.class);
        target.ll_calculator = Utils.findRequiredViewAsType(source, R.id.ll_calculator, "field 'll_calculator'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.btn_open_now, "field 'btnOpenNow' and method 'onViewClicked'");
        target.btnOpenNow = Utils.castView(view, R.id.btn_open_now, "field 'btnOpenNow'", TextView.class);
        btnOpenNowView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Looked up only for its click, so the description names just the method and no activity
        // field is assigned.
        view = Utils.findRequiredView(source, R.id.btn_rule_intro, "method 'onViewClicked'");
        btnRuleIntroView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_get_now, "method 'onViewClicked'");
        btnGetNowView =view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_member_calculater, "method 'onViewClicked'");
        btnMemberCalculaterView =view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        OpenVIPActivity target = this.target;
        // Because target is nulled right after this check, a second unbind fails here instead of
        // running the clearing steps again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.scrollView = null;
        target.btnBarBack = null;
        target.tvBarTitle = null;
        target.rlActionBar = null;
        target.ivVipInfo = null;
        target.iv_calculator = null;
        target.lvGiftPro = null;
        target.tv2 = null;
        target.tv3 = null;
        target.ll_calculator = null;
        target.btnOpenNow = null;

        // Listeners are removed through the binding's own references, since the activity fields
        // were just cleared and three of these views never had one.
        btnBarBackView.setOnClickListener(null);
        btnBarBackView = null;
        btnOpenNowView.setOnClickListener(null);
        btnOpenNowView = null;
        btnRuleIntroView.setOnClickListener(null);
        btnRuleIntroView=null;
        btnGetNowView.setOnClickListener(null);
        btnGetNowView = null;
        btnMemberCalculaterView.setOnClickListener(null);
        btnMemberCalculaterView=null;
    }
}
