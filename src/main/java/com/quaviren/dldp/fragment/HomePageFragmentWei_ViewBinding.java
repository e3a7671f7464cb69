/*
 * Wires a HomePageFragmentWei's view fields and click handling from an inflated layout, and undoes
 * them on unbind. The constructor runs once per bind. It looks up every field by id under source.
 * It gives the eight clickable views a listener that forwards to target.onViewClicked, and
 * remembers those eight in the view* fields. unbind may run only once; afterwards the fragment's
 * view fields are null and no listener still refers to the fragment.
 */
package com.quaviren.dldp.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quaviren.dldp.R;
import com.quaviren.dldp.customview.MovedImageView;
import com.quaviren.dldp.utils.CircularImage;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binds the views of fragment_homepage into HomePageFragmentWei. Every clickable view goes to the
 * fragment's single onViewClicked(View).
 */
public class HomePageFragmentWei_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and nulled first thing in unbind; its being null is what marks the
     * bindings as already cleared.
     */
    private HomePageFragmentWei target;

    /**
     * The clicked views, kept so unbind can detach their listeners.
     */
    private View viewBtnMainImg;
    private View viewTvShopMainCenter;
    private View viewTvButton;
    private View viewBtnDrpClose;
    private View viewBtnMainTxt;
    private View viewTvXzdp;
    private View viewClSqtg;
    private View viewIvMainShopCart;

    /**
     * findRequiredView throws IllegalStateException carrying the given description when an id is
     * missing, so a layout lacking any of these ids fails here at bind time instead of later with
     * a null field.
     */
    public HomePageFragmentWei_ViewBinding(final HomePageFragmentWei target, View source) {
        this.target = target;

        // One local is reused for each clickable view between its lookup, cast, storage and
        // listener setup.
        View view;
        view = Utils.findRequiredView(source, R.id.btn_main_img, "field 'btnMainImg' and method 'onViewClicked'");
        // castView checks the found view's class and throws with the description when it differs;
        // btn_main_img must be a MovedImageView.
        target.btnMainImg = Utils.castView(view, R.id.btn_main_img, "field 'btnMainImg'", MovedImageView.class);
        viewBtnMainImg = view;
        // ButterKnife's DebouncingOnClickListener shares one gate across all its instances and
        // drops a click that arrives before the previous click's re-enable has been posted, so two
        // of these views cannot fire in the same moment.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // p0 is the view that was clicked, and onViewClicked has only that view to tell
                // the eight sources apart.
                target.onViewClicked(p0);
            }
        });
        // findRequiredViewAsType does lookup and cast in one call, used for views that need a
        // field but no listener.
        target.ivShopMainLogo = Utils.findRequiredViewAsType(source, R.id.iv_shop_main_logo, "field 'ivShopMainLogo'", CircularImage.class);
        target.tvShopMainName = Utils.findRequiredViewAsType(source, R.id.tv_shop_main_name, "field 'tvShopMainName'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_shop_main_center, "field 'tvShopMainCenter' and method 'onViewClicked'");
        target.tvShopMainCenter = Utils.castView(view, R.id.tv_shop_main_center, "field 'tvShopMainCenter'", TextView.class);
        viewTvShopMainCenter = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.rlShopMainTop = Utils.findRequiredViewAsType(source, R.id.rl_shop_main_top, "field 'rlShopMainTop'", RelativeLayout.class);
        target.llShopContainer = Utils.findRequiredViewAsType(source, R.id.ll_shop_container, "field 'llShopContainer'", LinearLayout.class);
        target.rlDropData = Utils.findRequiredViewAsType(source, R.id.rl_dropData, "field 'rlDropData'", RelativeLayout.class);
        target.ivAvtar = Utils.findRequiredViewAsType(source, R.id.iv_avtar, "field 'ivAvtar'", CircularImage.class);
        target.tvMsg = Utils.findRequiredViewAsType(source, R.id.tv_msg, "field 'tvMsg'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_button, "field 'tvButton' and method 'onViewClicked'");
        target.tvButton = Utils.castView(view, R.id.tv_button, "field 'tvButton'", TextView.class);
        viewTvButton = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_drp_close, "field 'btnDrpClose' and method 'onViewClicked'");
        target.btnDrpClose = Utils.castView(view, R.id.btn_drp_close, "field 'btnDrpClose'", TextView.class);
        viewBtnDrpClose = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_main_txt, "field 'btnMainTxt' and method 'onViewClicked'");
        target.btnMainTxt = Utils.castView(view, R.id.btn_main_txt, "field 'btnMainTxt'", TextView.class);
        viewBtnMainTxt = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.webviewTitleAll = Utils.findRequiredViewAsType(source, R.id.webview_title_all, "field 'webviewTitleAll'", RelativeLayout.class);
        target.webviewTitleLeftLin = Utils.findRequiredViewAsType(source, R.id.webview_title_leftLin, "field 'webviewTitleLeftLin'", LinearLayout.class);
        target.webviewTitleText = Utils.findRequiredViewAsType(source, R.id.webview_title_text, "field 'webviewTitleText'", TextView.class);
        target.webviewTitleRightText = Utils.findRequiredViewAsType(source, R.id.webview_title_right_text, "field 'webviewTitleRightText'", TextView.class);
        target.webviewTitleRightIcon = Utils.findRequiredViewAsType(source, R.id.webview_title_right_icon, "field 'webviewTitleRightIcon'", ImageView.class);
        target.webviewTitleRightLin = Utils.findRequiredViewAsType(source, R.id.webview_title_rightLin, "field 'webviewTitleRightLin'", LinearLayout.class);
        // Kept as a plain View, so any view class under this id is accepted without a type check.
        target.webviewTitleTopView = Utils.findRequiredView(source, R.id.webview_title_topView, "field 'webviewTitleTopView'");
        target.swipeRefresh = Utils.findRequiredViewAsType(source, R.id.swipe_refresh, "field 'swipeRefresh'", SmartRefreshLayout.class);
        target.ll_top_title_view = Utils.findRequiredView(source, R.id.ll_top_title_view, "field 'll_top_title_view'");
        target.tv_ll_top_title_view = Utils.findRequiredViewAsType(source, R.id.tv_ll_top_title_view, "field 'tv_ll_top_title_view'", TextView.class);
        target.rv_live_group_title_xt = Utils.findRequiredViewAsType(source, R.id.rv_live_group_title_xt, "field 'rv_live_group_title_xt'", RecyclerView.class);
        target.tv_ziti_name = Utils.findRequiredViewAsType(source, R.id.tv_ziti_name, "field 'tv_ziti_name'", TextView.class);
        target.tv_dp = Utils.findRequiredViewAsType(source, R.id.tv_dp, "field 'tv_dp'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_xzdp, "field 'tv_xzdp' and method 'onViewClicked'");
        target.tv_xzdp = Utils.castView(view, R.id.tv_xzdp, "field 'tv_xzdp'", TextView.class);
        viewTvXzdp = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.cl_sqtg, "field 'cl_sqtg' and method 'onViewClicked'");
        // Stored without castView, so cl_sqtg takes whatever View the layout has under this id.
        target.cl_sqtg = view;
        viewClSqtg = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.view_notitle = Utils.findRequiredView(source, R.id.view_notitle, "field 'view_notitle'");
        target.linear = Utils.findRequiredView(source, R.id.linear, "field 'linear'");
        view = Utils.findRequiredView(source, R.id.iv_main_shopCart, "field 'ivMainShopCart' and method 'onViewClicked'");
        target.ivMainShopCart = Utils.castView(view, R.id.iv_main_shopCart, "field 'ivMainShopCart'", ImageView.class);
        viewIvMainShopCart = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.cl_share_zc = Utils.findRequiredViewAsType(source, R.id.cl_share_zc, "field 'cl_share_zc'", ConstraintLayout.class);
        target.view_drak = Utils.findRequiredView(source, R.id.view_drak, "field 'view_drak'");
        target.nestedscrollview = Utils.findRequiredViewAsType(source, R.id.nestedscrollview, "field 'nestedscrollview'", NestedScrollView.class);
        target.dialog_newuser = Utils.findRequiredView(source, R.id.dialog_newuser, "field 'dialog_newuser'");
        target.iv_icon_newuser = Utils.findRequiredViewAsType(source, R.id.iv_icon_newuser, "field 'iv_icon_newuser'", ImageView.class);
        target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        // The local copy lets the fields be cleared after the instance field is already null,
        // which is what makes the guard trip on a second call.
        HomePageFragmentWei target = this.target;
        // A second unbind throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing every field lets the released layout be collected while the fragment lives on.
        // Any later use of these fields then shows up as a NullPointerException.
        target.btnMainImg = null;
        target.ivShopMainLogo = null;
        target.tvShopMainName = null;
        target.tvShopMainCenter = null;
        target.rlShopMainTop = null;
        target.llShopContainer = null;
        target.rlDropData = null;
        target.ivAvtar = null;
        target.tvMsg = null;
        target.tvButton = null;
        target.btnDrpClose = null;
        target.btnMainTxt = null;
        target.webviewTitleAll = null;
        target.webviewTitleLeftLin = null;
        target.webviewTitleText = null;
        target.webviewTitleRightText = null;
        target.webviewTitleRightIcon = null;
        target.webviewTitleRightLin = null;
        target.webviewTitleTopView = null;
        target.swipeRefresh = null;
        target.ll_top_title_view = null;
        target.tv_ll_top_title_view = null;
        target.rv_live_group_title_xt = null;
        target.tv_ziti_name = null;
        target.tv_dp = null;
        target.tv_xzdp = null;
        target.cl_sqtg = null;
        target.view_notitle = null;
        target.linear = null;
        target.ivMainShopCart = null;
        target.cl_share_zc = null;
        target.view_drak = null;
        target.nestedscrollview = null;
        target.dialog_newuser = null;
        target.iv_icon_newuser = null;
        target.container = null;

        // Each anonymous listener captures target, so without detaching them a view that outlives
        // the binding would keep calling into the fragment.
        viewBtnMainImg.setOnClickListener(null);
        viewBtnMainImg = null;
        viewTvShopMainCenter.setOnClickListener(null);
        viewTvShopMainCenter = null;
        viewTvButton.setOnClickListener(null);
        viewTvButton = null;
        viewBtnDrpClose.setOnClickListener(null);
        viewBtnDrpClose = null;
        viewBtnMainTxt.setOnClickListener(null);
        viewBtnMainTxt = null;
        viewTvXzdp.setOnClickListener(null);
        viewTvXzdp = null;
        viewClSqtg.setOnClickListener(null);
        viewClSqtg = null;
        viewIvMainShopCart.setOnClickListener(null);
        viewIvMainShopCart = null;
    }
}
