/*
 * Connects PresaleActivity's fields to the views in a root view and sends seven of them to its
 * single onViewClicked handler. The constructor looks up each id in source and casts it, throwing
 * when a view is absent or of another type, so the layout must contain every id listed here. Each
 * clickable view is looked up, cast, stored both in the target field and in a private field here,
 * and given a debouncing listener. unbind runs once: it nulls every target field, then detaches
 * and drops each listener. A second call throws.
 */
package com.quaviren.dldp.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quaviren.dldp.R;
import com.quaviren.dldp.binner.BannerView;

/**
 * Binds PresaleActivity's 46 fields and wires its seven clickable views to onViewClicked.
 */
public class PresaleActivity_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and cleared by unbind; null marks the binding as already released.
     */
    private PresaleActivity target;

    /**
     * The clicked views, kept so unbind can detach their listeners.
     */
    private View viewTvGoPresale;
    private View viewTvWeikuanEnd;
    private View viewBtnPresaleShare;
    private View viewBtnPresaleClose;
    private View viewBtnMinus;
    private View viewBtnAdd;
    /**
     * Six of the seven clickable views are also activity fields. btn_presale_close is kept only
     * here.
     */
    private View viewBtnFinalPayment;

    public PresaleActivity_ViewBinding(PresaleActivity target) {
        // The activity's decor view is the root, so views are searched across the whole window.
        this(target, target.getWindow().getDecorView());
    }

    public PresaleActivity_ViewBinding(final PresaleActivity target, View source) {
        // Stored first so unbind can reach the activity later.
        this.target = target;

        // Reused for each clickable view during its lookup, cast and listener setup.
        View view;
        // The quoted description names the field and appears in the exception message when the
        // view is missing or of another type.
        target.tvPresaleProName = Utils.findRequiredViewAsType(source, R.id.tv_presale_pro_name, "field 'tvPresaleProName'", TextView.class);
        target.tvPresaleFrontMoney = Utils.findRequiredViewAsType(source, R.id.tv_presale_front_money, "field 'tvPresaleFrontMoney'", TextView.class);
        target.tv_dj = Utils.findRequiredViewAsType(source, R.id.tv_dj, "field 'tv_dj'", TextView.class);
        // Each lookup is independent, so the order of these lines does not matter, except that the
        // first missing id stops the binding.
        target.tv_bargin_day = Utils.findRequiredViewAsType(source, R.id.tv_bargin_day, "field 'tv_bargin_day'", TextView.class);
        target.tv_bargin_hour = Utils.findRequiredViewAsType(source, R.id.tv_bargin_hour, "field 'tv_bargin_hour'", TextView.class);
        target.tv_bargin_minute = Utils.findRequiredViewAsType(source, R.id.tv_bargin_minute, "field 'tv_bargin_minute'", TextView.class);
        target.tv_bargin_second = Utils.findRequiredViewAsType(source, R.id.tv_bargin_second, "field 'tv_bargin_second'", TextView.class);
        target.tv_price_new = Utils.findRequiredViewAsType(source, R.id.tv_price_new, "field 'tv_price_new'", TextView.class);
        target.tvPresaleDay = Utils.findRequiredViewAsType(source, R.id.tv_presale_day, "field 'tvPresaleDay'", TextView.class);
        target.tvPresaleHour = Utils.findRequiredViewAsType(source, R.id.tv_presale_hour, "field 'tvPresaleHour'", TextView.class);
        target.tvPresaleMinute = Utils.findRequiredViewAsType(source, R.id.tv_presale_minute, "field 'tvPresaleMinute'", TextView.class);
        target.tvPresaleSecond = Utils.findRequiredViewAsType(source, R.id.tv_presale_second, "field 'tvPresaleSecond'", TextView.class);
        target.tvReduceWeikuan = Utils.findRequiredViewAsType(source, R.id.tv_reduce_weikuan, "field 'tvReduceWeikuan'", TextView.class);
        target.tvWeikuan = Utils.findRequiredViewAsType(source, R.id.tv_weikuan, "field 'tvWeikuan'", TextView.class);
        target.tvPresaleEnd = Utils.findRequiredViewAsType(source, R.id.tv_presale_end, "field 'tvPresaleEnd'", TextView.class);
        // A clickable view is found as a plain View first, so the same object can be cast into the
        // field and also kept for unbind. Its message names both the field and the method.
        view = Utils.findRequiredView(source, R.id.tv_weikuan_end, "field 'tvWeikuanEnd' and method 'onViewClicked'");
        // castView checks the type on its own, so a view that exists but is not a TextView still
        // fails, and the error names the field.
        target.tvWeikuanEnd = Utils.castView(view, R.id.tv_weikuan_end, "field 'tvWeikuanEnd'", TextView.class);
        viewTvWeikuanEnd = view;
        // Every listener calls the same onViewClicked, which tells the buttons apart by the view
        // passed in.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvPresaleReserve = Utils.findRequiredViewAsType(source, R.id.tv_presale_reserve, "field 'tvPresaleReserve'", TextView.class);
        target.tvPresaleStock = Utils.findRequiredViewAsType(source, R.id.tv_presale_stock, "field 'tvPresaleStock'", TextView.class);
        // wvPresaleDetail is a WebView and bvPresalePic is a BannerView; both are cast the same
        // way as the TextViews.
        target.wvPresaleDetail = Utils.findRequiredViewAsType(source, R.id.wv_presale_detail, "field 'wvPresaleDetail'", WebView.class);
        target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'tvEmpty'", TextView.class);
        target.tv_presale_desc = Utils.findRequiredViewAsType(source, R.id.tv_presale_desc, "field 'tv_presale_desc'", TextView.class);
        target.tvPresaleYsgz = Utils.findRequiredViewAsType(source, R.id.tv_presale_ysgz, "field 'tvPresaleYsgz'", TextView.class);
        target.bvPresalePic = Utils.findRequiredViewAsType(source, R.id.bv_presale_pic, "field 'bvPresalePic'", BannerView.class);
        target.tvPresale = Utils.findRequiredViewAsType(source, R.id.tv_presale, "field 'tvPresale'", TextView.class);
        target.tvPresaleTxt = Utils.findRequiredViewAsType(source, R.id.tv_presale_txt, "field 'tvPresaleTxt'", TextView.class);
        // eplv_property is bound as an ExpandableListView.
        target.eplv_property = Utils.findRequiredViewAsType(source, R.id.eplv_property, "field 'eplv_property'", ExpandableListView.class);
        target.tvIsSelf = Utils.findRequiredViewAsType(source, R.id.tv_is_self, "field 'tvIsSelf'", TextView.class);
        target.tv_is_start = Utils.findRequiredViewAsType(source, R.id.tv_is_start, "field 'tv_is_start'", TextView.class);
        target.tv_no_open = Utils.findRequiredViewAsType(source, R.id.tv_no_open, "field 'tv_no_open'", TextView.class);
        target.tvPresaleSpxq = Utils.findRequiredViewAsType(source, R.id.tv_presale_spxq, "field 'tvPresaleSpxq'", TextView.class);
        // tvGoPresale follows the same four steps: find, cast, keep, listen.
        view = Utils.findRequiredView(source, R.id.tv_go_presale, "field 'tvGoPresale' and method 'onViewClicked'");
        target.tvGoPresale = Utils.castView(view, R.id.tv_go_presale, "field 'tvGoPresale'", TextView.class);
        viewTvGoPresale = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_final_payment, "field 'btn_final_payment' and method 'onViewClicked'");
        target.btn_final_payment = Utils.castView(view, R.id.btn_final_payment, "field 'btn_final_payment'", TextView.class);
        viewBtnFinalPayment = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The ll_alert_presale_buy group: a LinearLayout, an ImageView and three TextViews. The
        // minus and add ImageViews and the count text follow.
        target.llAlertPresaleBuy = Utils.findRequiredViewAsType(source, R.id.ll_alert_presale_buy, "field 'llAlertPresaleBuy'", LinearLayout.class);
        target.ivAlertPrealePic = Utils.findRequiredViewAsType(source, R.id.iv_alert_preale_pic, "field 'ivAlertPrealePic'", ImageView.class);
        target.tvAlertPresaleName = Utils.findRequiredViewAsType(source, R.id.tv_alert_presale_name, "field 'tvAlertPresaleName'", TextView.class);
        target.tvAlertDingjin = Utils.findRequiredViewAsType(source, R.id.tv_alert_dingjin, "field 'tvAlertDingjin'", TextView.class);
        target.tvAlertZongjia = Utils.findRequiredViewAsType(source, R.id.tv_alert_zongjia, "field 'tvAlertZongjia'", TextView.class);
        target.tvAlertDaoshoujia = Utils.findRequiredViewAsType(source, R.id.tv_alert_daoshoujia, "field 'tvAlertDaoshoujia'", TextView.class);
        // btnMinus and btnAdd are ImageViews that also take clicks.
        view = Utils.findRequiredView(source, R.id.btn_minus, "field 'btnMinus' and method 'onViewClicked'");
        target.btnMinus = Utils.castView(view, R.id.btn_minus, "field 'btnMinus'", ImageView.class);
        viewBtnMinus = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_add, "field 'btnAdd' and method 'onViewClicked'");
        target.btnAdd = Utils.castView(view, R.id.btn_add, "field 'btnAdd'", ImageView.class);
        viewBtnAdd = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvAlertPrealeCount = Utils.findRequiredViewAsType(source, R.id.tv_alert_preale_count, "field 'tvAlertPrealeCount'", TextView.class);
        view = Utils.findRequiredView(source, R.id.btn_presale_share, "field 'btnPresaleShare' and method 'onViewClicked'");
        // btnPresaleShare is a LinearLayout, so the whole row takes the click.
        target.btnPresaleShare = Utils.castView(view, R.id.btn_presale_share, "field 'btnPresaleShare'", LinearLayout.class);
        viewBtnPresaleShare = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // img_, img_left, webviewTitleText and linear_img are bound without listeners; linear_img
        // is a RelativeLayout.
        target.img_ = Utils.findRequiredViewAsType(source, R.id.img_, "field 'img_'", ImageView.class);
        target.img_left = Utils.findRequiredViewAsType(source, R.id.img_left, "field 'img_left'", ImageView.class);
        target.webviewTitleText = Utils.findRequiredViewAsType(source, R.id.webview_title_text, "field 'webviewTitleText'", TextView.class);
        target.linear_img = Utils.findRequiredViewAsType(source, R.id.linear_img, "field 'linear_img'", RelativeLayout.class);
        // btn_presale_close has no field, so the activity reaches it only through the view passed
        // to onViewClicked. Its message therefore names only the method.
        view = Utils.findRequiredView(source, R.id.btn_presale_close, "method 'onViewClicked'");
        viewBtnPresaleClose = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // Read into a local before the field is nulled, so the rest of unbind can still reach the
        // activity.
        PresaleActivity target = this.target;
        // unbind works once; a second call finds target null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields means the activity no longer holds these views.
        target.tvPresaleProName = null;
        target.tvPresaleFrontMoney = null;
        target.tv_dj = null;
        target.tv_bargin_day = null;
        target.tv_bargin_hour = null;
        target.tv_bargin_minute = null;
        target.tv_bargin_second = null;
        target.tv_price_new = null;
        target.tvPresaleDay = null;
        target.tvPresaleHour = null;
        target.tvPresaleMinute = null;
        target.tvPresaleSecond = null;
        target.tvReduceWeikuan = null;
        target.tvWeikuan = null;
        target.tvPresaleEnd = null;
        target.tvWeikuanEnd = null;
        target.tvPresaleReserve = null;
        target.tvPresaleStock = null;
        target.wvPresaleDetail = null;
        target.tvEmpty = null;
        target.tv_presale_desc = null;
        target.tvPresaleYsgz = null;
        target.bvPresalePic = null;
        target.tvPresale = null;
        target.tvPresaleTxt = null;
        target.eplv_property = null;
        target.tvIsSelf = null;
        target.tv_is_start = null;
        target.tv_no_open = null;
        target.tvPresaleSpxq = null;
        target.tvGoPresale = null;
        target.btn_final_payment = null;
        target.llAlertPresaleBuy = null;
        target.ivAlertPrealePic = null;
        target.tvAlertPresaleName = null;
        target.tvAlertDingjin = null;
        target.tvAlertZongjia = null;
        target.tvAlertDaoshoujia = null;
        target.btnMinus = null;
        target.btnAdd = null;
        target.tvAlertPrealeCount = null;
        target.btnPresaleShare = null;
        target.img_ = null;
        target.img_left = null;
        target.webviewTitleText = null;
        target.linear_img = null;

        // Each kept view loses its listener, which ends the listener's hold on target, and then
        // the kept reference is dropped.
        viewTvGoPresale.setOnClickListener(null);
        viewTvGoPresale = null;
        viewTvWeikuanEnd.setOnClickListener(null);
        viewTvWeikuanEnd = null;
        viewBtnPresaleShare.setOnClickListener(null);
        viewBtnPresaleShare = null;
        // The close view is detached here as well, even though the activity has no field for it.
        viewBtnPresaleClose.setOnClickListener(null);
        viewBtnPresaleClose = null;
        viewBtnMinus.setOnClickListener(null);
        viewBtnMinus = null;
        viewBtnAdd.setOnClickListener(null);
        viewBtnAdd = null;
        viewBtnFinalPayment.setOnClickListener(null);
        viewBtnFinalPayment = null;
    }
}
