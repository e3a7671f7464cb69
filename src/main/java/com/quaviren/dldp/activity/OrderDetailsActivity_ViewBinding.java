/*
 * Binds the order-details screen. It finds several dozen views inside a root view and stores each
 * in a field of the activity. It also wires thirteen of them so a click calls the activity's one
 * onViewClicked handler with the clicked view. All lookups and listeners are set up in the
 * constructor, so a single missing id or wrong view class aborts the whole binding. unbind is the
 * only teardown path. It first nulls the stored activity, then every activity field, then detaches
 * each listener through references this class keeps. A second unbind call throws.
 */
package com.quaviren.dldp.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quaviren.dldp.R;
import com.quaviren.dldp.scrollview.MyListView;
import com.quaviren.dldp.utils.PwdEditText;
import com.quaviren.dldp.xrecyclerview.MyRecyclerView;

public class OrderDetailsActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; unbind uses the null value to refuse a second
     * release.
     */
    private OrderDetailsActivity target;

    /**
     * One reference per clickable view, kept apart from the activity's own fields. unbind nulls
     * those fields before it removes listeners, so these are what it uses to reach the views
     * afterwards.
     */
    private View tvQrView;
    private View userAllView;
    private View btnOrderDetailsStatus1View;
    private View btnOrderDetailsStatus2View;
    private View rlLogisticsView;
    private View rlQrView;
    private View moreHxcodeView;
    private View pjOrderView;
    private View tvDeletePayView;
    private View tvCompeleteView;
    private View tvSeeWuliuView;
    private View tvSeehexiaoView;
    private View imgCallView;

    /**
     * Uses the window's decor view as the search root, so it only works once the activity's
     * content view holding these ids is in place.
     */
    public OrderDetailsActivity_ViewBinding(OrderDetailsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * The final target parameter is what the anonymous listeners capture. Until unbind clears the
     * listeners, each bound view keeps a path to the activity.
     */
    public OrderDetailsActivity_ViewBinding(final OrderDetailsActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws IllegalStateException when the id is not under source or
        // the view is not of the given class. The quoted text only names the field in that error.
        target.webviewTitleText = Utils.findRequiredViewAsType(source, R.id.webview_title_text, "field 'webviewTitleText'", TextView.class);
        target.tvOrderStaus = Utils.findRequiredViewAsType(source, R.id.tv_order_staus, "field 'tvOrderStaus'", TextView.class);
        // The two-step form fetches the view once, then reuses it for both the activity field and
        // the listener, so one lookup serves both bindings.
        view = Utils.findRequiredView(source, R.id.tv_qr, "field 'tv_qr' and method 'onViewClicked'");
        target.tv_qr = Utils.castView(view, R.id.tv_qr, "field 'tv_qr'", TextView.class);
        tvQrView = view;
        // The debouncing listener drops a second click that comes before clicks are re-enabled on
        // the main thread. Double taps on buttons such as delete or complete then reach
        // onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvOrderMsg = Utils.findRequiredViewAsType(source, R.id.tv_order_msg, "field 'tvOrderMsg'", TextView.class);
        target.llLogistics = Utils.findRequiredViewAsType(source, R.id.ll_logistics, "field 'llLogistics'", LinearLayout.class);
        target.linear_hx = Utils.findRequiredViewAsType(source, R.id.linear_hx, "field 'linear_hx'", LinearLayout.class);
        target.tvAddrName = Utils.findRequiredViewAsType(source, R.id.tv_addr_name, "field 'tvAddrName'", TextView.class);
        target.tvAddrTel = Utils.findRequiredViewAsType(source, R.id.tv_addr_tel, "field 'tvAddrTel'", TextView.class);
        target.tvAddrAddress = Utils.findRequiredViewAsType(source, R.id.tv_addr_address, "field 'tvAddrAddress'", TextView.class);
        target.llAddr = Utils.findRequiredViewAsType(source, R.id.ll_addr, "field 'llAddr'", RelativeLayout.class);
        target.ivOrderDetailsStoreIcon = Utils.findRequiredViewAsType(source, R.id.iv_order_details_store_icon, "field 'ivOrderDetailsStoreIcon'", ImageView.class);
        target.tvOrderDetailsStoreName = Utils.findRequiredViewAsType(source, R.id.tv_order_details_store_name, "field 'tvOrderDetailsStoreName'", TextView.class);
        // castView checks against the class given here, so the view at this id must be a
        // MyRecyclerView or a subclass, whatever the field's name suggests.
        target.lvOrderDetailsProduct = Utils.findRequiredViewAsType(source, R.id.lv_order_details_product, "field 'lvOrderDetailsProduct'", MyRecyclerView.class);
        // The listener block below repeats for each clickable view. Every one routes to the same
        // onViewClicked, so that method must tell its sources apart from the view it is passed.
        view = Utils.findRequiredView(source, R.id.user_all, "field 'user_all' and method 'onViewClicked'");
        target.user_all = Utils.castView(view, R.id.user_all, "field 'user_all'", TextView.class);
        userAllView =view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.rv_hxcode = Utils.findRequiredViewAsType(source, R.id.rv_hxcode, "field 'rv_hxcode'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.btn_order_details_status1, "field 'btnOrderDetailsStatus1' and method 'onViewClicked'");
        target.btnOrderDetailsStatus1 = Utils.castView(view, R.id.btn_order_details_status1, "field 'btnOrderDetailsStatus1'", TextView.class);
        btnOrderDetailsStatus1View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_order_details_status2, "field 'btnOrderDetailsStatus2' and method 'onViewClicked'");
        target.btnOrderDetailsStatus2 = Utils.castView(view, R.id.btn_order_details_status2, "field 'btnOrderDetailsStatus2'", TextView.class);
        btnOrderDetailsStatus2View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.lvLogistics = Utils.findRequiredViewAsType(source, R.id.lv_logistics, "field 'lvLogistics'", ListView.class);
        view = Utils.findRequiredView(source, R.id.rl_logistics, "field 'rlLogistics' and method 'onViewClicked'");
        target.rlLogistics = Utils.castView(view, R.id.rl_logistics, "field 'rlLogistics'", RelativeLayout.class);
        rlLogisticsView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.ivQrcode = Utils.findRequiredViewAsType(source, R.id.iv_qrcode, "field 'ivQrcode'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.rl_qr, "field 'rlQr' and method 'onViewClicked'");
        target.rlQr = Utils.castView(view, R.id.rl_qr, "field 'rlQr'", RelativeLayout.class);
        rlQrView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The views from here to tv_copy are bound as fields only and get no listener here,
        // including iv_close_hx.
        target.cl_hxcode = Utils.findRequiredViewAsType(source, R.id.cl_hxcode, "field 'cl_hxcode'", ConstraintLayout.class);
        target.iv_close_hx = Utils.findRequiredViewAsType(source, R.id.iv_close_hx, "field 'iv_close_hx'", ImageView.class);
        target.iv_hxcode = Utils.findRequiredViewAsType(source, R.id.iv_hxcode, "field 'iv_hxcode'", ImageView.class);
        target.tv_code = Utils.findRequiredViewAsType(source, R.id.tv_code, "field 'tv_code'", TextView.class);
        target.tv_copy = Utils.findRequiredViewAsType(source, R.id.tv_copy, "field 'tv_copy'", TextView.class);
        // more_hxcode is both stored on the activity and wired for clicks, and it follows the same
        // find-then-cast order as the other clickable views.
        view=Utils.findRequiredView(source, R.id.more_hxcode, "field 'more_hxcode' and method 'onViewClicked'");
        target.more_hxcode = Utils.castView(view, R.id.more_hxcode, "field 'more_hxcode'", TextView.class);
        moreHxcodeView=view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.pj_order, "field 'pj_order' and method 'onViewClicked'");
        target.pj_order = Utils.castView(view, R.id.pj_order, "field 'pj_order'", TextView.class);
        pjOrderView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Only the delete view of this group gets a listener; the cancel and commit views are just
        // stored.
        target.tv_cancel_pay = Utils.findRequiredViewAsType(source, R.id.tv_cancel_pay, "field 'tv_cancel_pay'", TextView.class);
        target.tv_commit_pay = Utils.findRequiredViewAsType(source, R.id.tv_commit_pay, "field 'tv_commit_pay'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_delete_pay, "field 'tv_delete_pay' and method 'onViewClicked'");
        target.tv_delete_pay = Utils.castView(view, R.id.tv_delete_pay, "field 'tv_delete_pay'", TextView.class);
        tvDeletePayView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.recyclerview_yuyue = Utils.findRequiredViewAsType(source, R.id.recyclerview_yuyue, "field 'recyclerview_yuyue'", RecyclerView.class);
        // Bound as MyListView, a ListView-style widget, while the neighbouring lists are
        // RecyclerViews. Code filling this field must use the matching adapter type.
        target.recyclerview_amount_detail = Utils.findRequiredViewAsType(source, R.id.recyclerview_amount_detail, "field 'recyclerview_amount_detail'", MyListView.class);
        target.rcv_bottom_info = Utils.findRequiredViewAsType(source, R.id.rcv_bottom_info, "field 'rcv_bottom_info'", RecyclerView.class);
        target.tv_count_total = Utils.findRequiredViewAsType(source, R.id.tv_count_total, "field 'tv_count_total'", TextView.class);
        target.tv_price_total = Utils.findRequiredViewAsType(source, R.id.tv_price_total, "field 'tv_price_total'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_compelete, "field 'tv_compelete' and method 'onViewClicked'");
        target.tv_compelete = Utils.castView(view, R.id.tv_compelete, "field 'tv_compelete'", TextView.class);
        tvCompeleteView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_see_wuliu, "field 'tv_see_wuliu' and method 'onViewClicked'");
        target.tv_see_wuliu = Utils.castView(view, R.id.tv_see_wuliu, "field 'tv_see_wuliu'", TextView.class);
        tvSeeWuliuView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_seehexiao, "field 'tv_seehexiao' and method 'onViewClicked'");
        target.tv_seehexiao = Utils.castView(view, R.id.tv_seehexiao, "field 'tv_seehexiao'", TextView.class);
        tvSeehexiaoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Fetched without a class argument, so no cast check is made and the activity field
        // receives the view as a plain View.
        target.ll_ddinfo = Utils.findRequiredView(source, R.id.ll_ddinfo, "field 'll_ddinfo'");
        target.shop_img = Utils.findRequiredViewAsType(source, R.id.shop_img, "field 'shop_img'", ImageView.class);
        target.shop_name = Utils.findRequiredViewAsType(source, R.id.shop_name, "field 'shop_name'", TextView.class);
        target.shop_address = Utils.findRequiredViewAsType(source, R.id.shop_address, "field 'shop_address'", TextView.class);
        target.shop_time = Utils.findRequiredViewAsType(source, R.id.shop_time, "field 'shop_time'", TextView.class);
        view = Utils.findRequiredView(source, R.id.img_call, "field 'img_call' and method 'onViewClicked'");
        target.img_call = Utils.castView(view, R.id.img_call, "field 'img_call'", ImageView.class);
        imgCallView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tv_xiaoji_value = Utils.findRequiredViewAsType(source, R.id.tv_xiaoji_value, "field 'tv_xiaoji_value'", TextView.class);
        target.tv_xiaoji_name = Utils.findRequiredViewAsType(source, R.id.tv_xiaoji_name, "field 'tv_xiaoji_name'", TextView.class);
        target.tv_prise = Utils.findRequiredViewAsType(source, R.id.tv_prise, "field 'tv_prise'", TextView.class);
        target.tv_isVirtual = Utils.findRequiredViewAsType(source, R.id.tv_isVirtual, "field 'tv_isVirtual'", TextView.class);
        // Like ll_ddinfo, these two containers are stored as plain View with only the presence
        // check applied.
        target.ll_from = Utils.findRequiredView(source, R.id.ll_from, "field 'll_from'");
        target.ll_fuwu_time = Utils.findRequiredView(source, R.id.ll_fuwu_time, "field 'll_fuwu_time'");
        target.tv_fuwu_date = Utils.findRequiredViewAsType(source, R.id.tv_fuwu_date, "field 'tv_fuwu_date'", TextView.class);
        target.iv_xiaoji_jifen = Utils.findRequiredViewAsType(source, R.id.iv_xiaoji_jifen, "field 'iv_xiaoji_jifen'", ImageView.class);
        target.tv_xiaoji_jifen_value = Utils.findRequiredViewAsType(source, R.id.tv_xiaoji_jifen_value, "field 'tv_xiaoji_jifen_value'", TextView.class);
        target.tv_yu_e = Utils.findRequiredViewAsType(source, R.id.tv_yu_e, "field 'tv_yu_e'", TextView.class);
        // The field iv_close is filled from the iv_close_pwd id, not an id of the same name.
        // Renaming either side must keep this pairing.
        target.iv_close = Utils.findRequiredViewAsType(source, R.id.iv_close_pwd, "field 'iv_close'", ImageView.class);
        target.cl_input_pwd = Utils.findRequiredViewAsType(source, R.id.cl_input_pwd, "field 'cl_input_pwd'", ConstraintLayout.class);
        // The last binding in the constructor, so by the time construction returns every field
        // above has been checked and assigned.
        target.pwd_edittext = Utils.findRequiredViewAsType(source, R.id.pwd_edittext, "field 'pwd_edittext'", PwdEditText.class);
    }

    @Override
    public void unbind() {
        OrderDetailsActivity target = this.target;
        // Fails fast on a repeat call. Without the check, the later setOnClickListener calls would
        // hit fields already set to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing the binding's target before the fields makes the guard above hold even if a
        // later step throws partway.
        this.target = null;

        // Nulling every field lets the activity drop its view references. Any code that reads them
        // after unbind will see null.
        target.webviewTitleText = null;
        target.tvOrderStaus = null;
        target.tv_qr = null;
        target.tvOrderMsg = null;
        target.llLogistics = null;
        target.linear_hx = null;
        target.tvAddrName = null;
        target.tvAddrTel = null;
        target.tvAddrAddress = null;
        target.llAddr = null;
        target.ivOrderDetailsStoreIcon = null;
        target.tvOrderDetailsStoreName = null;
        target.lvOrderDetailsProduct = null;
        target.user_all = null;
        target.rv_hxcode = null;
        target.btnOrderDetailsStatus1 = null;
        target.btnOrderDetailsStatus2 = null;
        target.lvLogistics = null;
        target.rlLogistics = null;
        target.ivQrcode = null;
        target.rlQr = null;
        target.cl_hxcode = null;
        target.iv_close_hx = null;
        target.iv_hxcode = null;
        target.tv_code = null;
        target.tv_copy = null;
        target.more_hxcode = null;
        target.pj_order = null;
        target.tv_cancel_pay = null;
        target.tv_commit_pay = null;
        target.tv_delete_pay = null;
        target.recyclerview_yuyue = null;
        target.recyclerview_amount_detail = null;
        target.rcv_bottom_info = null;
        target.tv_count_total = null;
        target.tv_price_total = null;
        target.tv_compelete = null;
        target.tv_see_wuliu = null;
        target.tv_seehexiao = null;
        target.ll_ddinfo = null;
        target.shop_img = null;
        target.shop_name = null;
        target.shop_address = null;
        target.shop_time = null;
        target.img_call = null;
        target.tv_xiaoji_value = null;
        target.tv_xiaoji_name = null;
        target.tv_prise = null;
        target.tv_isVirtual = null;
        target.ll_from = null;
        target.ll_fuwu_time = null;
        target.tv_fuwu_date = null;
        target.iv_xiaoji_jifen = null;
        target.tv_xiaoji_jifen_value = null;
        target.tv_yu_e = null;
        target.iv_close = null;
        target.cl_input_pwd = null;
        target.pwd_edittext = null;

        // Detaching each listener breaks the path from the view back to the activity that the
        // constructor's closures created. Each reference is then cleared so the binding no longer
        // holds the view either.
        tvQrView.setOnClickListener(null);
        tvQrView = null;
        userAllView.setOnClickListener(null);
        userAllView = null;
        btnOrderDetailsStatus1View.setOnClickListener(null);
        btnOrderDetailsStatus1View = null;
        btnOrderDetailsStatus2View.setOnClickListener(null);
        btnOrderDetailsStatus2View = null;
        rlLogisticsView.setOnClickListener(null);
        rlLogisticsView = null;
        rlQrView.setOnClickListener(null);
        rlQrView = null;
        moreHxcodeView.setOnClickListener(null);
        moreHxcodeView = null;
        pjOrderView.setOnClickListener(null);
        pjOrderView = null;
        tvDeletePayView.setOnClickListener(null);
        tvDeletePayView=null;
        tvCompeleteView.setOnClickListener(null);
        tvCompeleteView = null;
        tvSeeWuliuView.setOnClickListener(null);
        tvSeeWuliuView=null;
        tvSeehexiaoView.setOnClickListener(null);
        tvSeehexiaoView=null;
        imgCallView.setOnClickListener(null);
        imgCallView=null;
    }
}
