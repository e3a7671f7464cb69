/*
 * Connects AgentStoreFragment's annotated fields and its onCusClick handler to the views of an
 * inflated layout, and undoes that in unbind. The constructor finds each view by id in source and
 * assigns it to the fragment; clickable views also get a listener calling onCusClick and are kept
 * in this object's own fields, since the tabs have no field on the fragment. unbind clears the
 * fragment's fields and those listeners, after which the binding cannot be used again.
 */
package com.quaviren.dldp.activity.agentmodel;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quaviren.dldp.R;
import com.quaviren.dldp.utils.CircularImage;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class AgentStoreFragment_ViewBinding implements Unbinder {
    /**
     * Held until unbind, which clears it; a null target marks the binding as already cleared.
     */
    private AgentStoreFragment target;
    /**
     * Kept only so unbind can remove the click listeners; for ll_tab0 to ll_tab5 these are the
     * only references kept anywhere in this binding.
     */
    private View viewClick;
    private View viewLlTab0;
    private View viewLlTab1;
    private View viewLlTab2;
    private View viewLlTab3;
    private View viewLlTab4;
    private View viewLlTab5;

    public AgentStoreFragment_ViewBinding(AgentStoreFragment target, View source) {
        this.target = target;

        View view;
        // Each lookup throws if the id is missing from source or the view is not of the given
        // class; the quoted text names the field in that error.
        target.swipeRefresh = Utils.findRequiredViewAsType(source, R.id.swipe_refresh, "field 'swipeRefresh'", SmartRefreshLayout.class);
        target.llShopContainer = Utils.findRequiredViewAsType(source, R.id.ll_shop_container, "field 'llShopContainer'", LinearLayout.class);
        target.cimg_icon = Utils.findRequiredViewAsType(source, R.id.cimg_icon, "field 'cimg_icon'", CircularImage.class);
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        target.iv_topview_bg = Utils.findRequiredViewAsType(source, R.id.iv_topview_bg, "field 'iv_topview_bg'", ImageView.class);
        // view_click is both a field and a click target, so it is stored on the fragment and in
        // viewClick.
        view = Utils.findRequiredView(source, R.id.view_click, "field 'view_click' and method 'onCusClick'");
        target.view_click = view;
        viewClick = view;
        // The debouncing listener drops clicks that arrive before the previous one has finished
        // and the main thread has moved on, so a quick double tap calls onCusClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onCusClick(p0);
            }
        });
        target.iv_share = Utils.findRequiredViewAsType(source, R.id.iv_share, "field 'iv_share'", ImageView.class);
        // Bound as a plain View because the fragment only uses its layout parameters and
        // background.
        target.ll_top_title_view = Utils.findRequiredView(source, R.id.ll_top_title_view, "field 'll_top_title_view'");
        target.tv_ll_top_title_view = Utils.findRequiredViewAsType(source, R.id.tv_ll_top_title_view, "field 'tv_ll_top_title_view'", TextView.class);
        target.tv_balance = Utils.findRequiredViewAsType(source, R.id.tv_balance, "field 'tv_balance'", TextView.class);
        target.tv_store_balance = Utils.findRequiredViewAsType(source, R.id.tv_store_balance, "field 'tv_store_balance'", TextView.class);
        target.tv_store_income = Utils.findRequiredViewAsType(source, R.id.tv_store_income, "field 'tv_store_income'", TextView.class);
        target.tv_point = Utils.findRequiredViewAsType(source, R.id.tv_point, "field 'tv_point'", TextView.class);
        target.tv_monthincome = Utils.findRequiredViewAsType(source, R.id.tv_monthincome, "field 'tv_monthincome'", TextView.class);
        target.tv_todayincome = Utils.findRequiredViewAsType(source, R.id.tv_todayincome, "field 'tv_todayincome'", TextView.class);
        target.nestedscrollview = Utils.findRequiredViewAsType(source, R.id.nestedscrollview, "field 'nestedscrollview'", NestedScrollView.class);
        target.cl_xiaoyi = Utils.findRequiredView(source, R.id.cl_xiaoyi, "field 'cl_xiaoyi'");
        target.back = Utils.findRequiredView(source, R.id.back, "field 'back'");
        // The tabs bind only the method: they are looked up, given a listener and remembered here,
        // but the fragment gets no field for them.
        view = Utils.findRequiredView(source, R.id.ll_tab0, "method 'onCusClick'");
        viewLlTab0 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onCusClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_tab1, "method 'onCusClick'");
        viewLlTab1 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onCusClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_tab2, "method 'onCusClick'");
        viewLlTab2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onCusClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_tab3, "method 'onCusClick'");
        viewLlTab3 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onCusClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_tab4, "method 'onCusClick'");
        viewLlTab4 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onCusClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_tab5, "method 'onCusClick'");
        viewLlTab5 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onCusClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        AgentStoreFragment target = this.target;
        // A second unbind throws rather than clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields so the check above catches any later call.
        this.target = null;

        target.swipeRefresh = null;
        target.llShopContainer = null;
        target.cimg_icon = null;
        target.tv_title = null;
        target.iv_topview_bg = null;
        target.view_click = null;
        target.iv_share = null;
        target.ll_top_title_view = null;
        target.tv_ll_top_title_view = null;
        target.tv_balance = null;
        target.tv_store_balance = null;
        target.tv_store_income = null;
        target.tv_point = null;
        target.tv_monthincome = null;
        target.tv_todayincome = null;
        target.nestedscrollview = null;
        target.cl_xiaoyi = null;
        target.back = null;


        // Removing the listeners drops their references to the fragment, so views that outlive
        // this binding do not keep it reachable through them.
        viewClick.setOnClickListener(null);
        viewClick = null;

        viewLlTab0.setOnClickListener(null);
        viewLlTab0 = null;
        viewLlTab1.setOnClickListener(null);
        viewLlTab1 = null;
        viewLlTab2.setOnClickListener(null);
        viewLlTab2 = null;
        viewLlTab3.setOnClickListener(null);
        viewLlTab3 = null;
        viewLlTab4.setOnClickListener(null);
        viewLlTab4 = null;
        viewLlTab5.setOnClickListener(null);
        viewLlTab5 = null;
    }
}
