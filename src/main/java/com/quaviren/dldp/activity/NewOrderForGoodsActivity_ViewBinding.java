/*
 * Looks up the order/goods screen's views under one root view, stores them in the activity's
 * fields, and routes taps on five of those views to the activity's single onViewClicked handler.
 * The constructor does every lookup and attaches every listener. unbind undoes this by clearing
 * the activity's fields and detaching the listeners. The target field and the five view fields are
 * the state the two share. unbind may run only once per instance; a second call throws.
 */
package com.quaviren.dldp.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quaviren.dldp.R;
import com.quaviren.dldp.utils.PwdEditText;

public class NewOrderForGoodsActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled in. It stays set until unbind, where null marks the bindings
   * as cleared and guards against a second unbind.
   */
  private NewOrderForGoodsActivity target;

  /**
   * Each of these five fields keeps the exact view that received a click listener. unbind needs
   * that same instance to remove the listener, since the activity field holds it only as a cast
   * type and is cleared first.
   */
  private View view2131755477;

  private View view2131755482;

  private View view2131755489;

  private View view2131755550;

  private View view2131755563;

  /**
   * Uses the window's decor view as the search root, so every id is looked up across the whole
   * window content. Call it only after the activity has set its content view, or the required
   * lookups fail.
   */
  public NewOrderForGoodsActivity_ViewBinding(NewOrderForGoodsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup here is required: a missing id or a view of the wrong class throws, and the
   * quoted description names the field in the error. target is final so the anonymous click
   * listeners below can capture it.
   */
  public NewOrderForGoodsActivity_ViewBinding(final NewOrderForGoodsActivity target, View source) {
    this.target = target;

    // Reused for each clickable view so the same instance is cast into the activity field, saved
    // for unbind and given the listener.
    View view;
    target.ll_ddzt = Utils.findRequiredViewAsType(source, R.id.ll_ddzt, "field 'll_ddzt'", LinearLayout.class);
    target.tv_time_zt = Utils.findRequiredViewAsType(source, R.id.tv_time_zt, "field 'tv_time_zt'", TextView.class);
    target.coupon_detail = Utils.findRequiredViewAsType(source, R.id.coupon_detail, "field 'coupon_detail'", TextView.class);
    target.et_phone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'et_phone'", EditText.class);
    target.et_man = Utils.findRequiredViewAsType(source, R.id.et_man, "field 'et_man'", EditText.class);
    target.cl_input_pwd = Utils.findRequiredViewAsType(source, R.id.cl_input_pwd, "field 'cl_input_pwd'", ConstraintLayout.class);
    target.tv_prise = Utils.findRequiredViewAsType(source, R.id.tv_prise, "field 'tv_prise'", TextView.class);
    target.tv_yu_e = Utils.findRequiredViewAsType(source, R.id.tv_yu_e, "field 'tv_yu_e'", TextView.class);
    target.tv_isVirtual = Utils.findRequiredViewAsType(source, R.id.tv_isVirtual, "field 'tv_isVirtual'", TextView.class);
    // The field name and the layout id differ here: iv_close is filled from R.id.iv_close_pwd, so
    // renaming either side must keep this pairing.
    target.iv_close = Utils.findRequiredViewAsType(source, R.id.iv_close_pwd, "field 'iv_close'", ImageView.class);
    target.pwd_edittext = Utils.findRequiredViewAsType(source, R.id.pwd_edittext, "field 'pwd_edittext'", PwdEditText.class);
    target.cl_buy = Utils.findRequiredViewAsType(source, R.id.cl_buy, "field 'cl_buy'", ConstraintLayout.class);
    target.ll_topbutton = Utils.findRequiredViewAsType(source, R.id.ll_topbutton, "field 'll_topbutton'", LinearLayout.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    // Clickable views follow a three-step pattern: find the raw view, cast it into the typed
    // field, remember it in a view field, then attach the listener.
    view = Utils.findRequiredView(source, R.id.select_address, "field 'selectAddress' and method 'onViewClicked'");
    target.selectAddress = Utils.castView(view, R.id.select_address, "field 'selectAddress'", RelativeLayout.class);
    view2131755477 = view;
    // All five listeners forward to the same target.onViewClicked with the tapped view. That
    // method must therefore tell the sources apart, for example by the view's id. The debouncing
    // base class filters out rapid repeated taps before doClick runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Same pattern for the confirm view, cast to TextView.
    view = Utils.findRequiredView(source, R.id.confirm, "field 'confirm' and method 'onViewClicked'");
    target.confirm = Utils.castView(view, R.id.confirm, "field 'confirm'", TextView.class);
    view2131755482 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.couponNumber = Utils.findRequiredViewAsType(source, R.id.coupon_number, "field 'couponNumber'", TextView.class);
    // The coupon row is both stored as a RelativeLayout and made clickable, while couponNumber
    // above is display-only.
    view = Utils.findRequiredView(source, R.id.relative_coupon, "field 'relativeCoupon' and method 'onViewClicked'");
    target.relativeCoupon = Utils.castView(view, R.id.relative_coupon, "field 'relativeCoupon'", RelativeLayout.class);
    view2131755489 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.linearVirtual = Utils.findRequiredViewAsType(source, R.id.linear_virtual, "field 'linearVirtual'", LinearLayout.class);
    target.linearVirtual1 = Utils.findRequiredViewAsType(source, R.id.linear_virtual1, "field 'linearVirtual1'", LinearLayout.class);
    target.activity_order_or_goods_title = Utils.findRequiredViewAsType(source, R.id.activity_order_or_goods_title, "field 'activity_order_or_goods_title'", TextView.class);
    target.webview_title_text = Utils.findRequiredViewAsType(source, R.id.webview_title_text, "field 'webview_title_text'", TextView.class);
    target.activity_order_or_goods_total_result = Utils.findRequiredViewAsType(source, R.id.activity_order_or_goods_total_result, "field 'activity_order_or_goods_total_result'", TextView.class);
    target.ll_order_pay_dpjf = Utils.findRequiredViewAsType(source, R.id.ll_order_pay_dpjf, "field 'll_order_pay_dpjf'", LinearLayout.class);
    // The dpjf image is clickable, while ll_order_pay_dpjf above is a plain container lookup.
    view = Utils.findRequiredView(source, R.id.activity_order_or_goods_dpjf, "field 'activity_order_or_goods_dpjf' and method 'onViewClicked'");
    target.activity_order_or_goods_dpjf = Utils.castView(view, R.id.activity_order_or_goods_dpjf, "field 'activity_order_or_goods_dpjf'", ImageView.class);
    view2131755550 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.shopImg = Utils.findRequiredViewAsType(source, R.id.shop_img, "field 'shopImg'", ImageView.class);
    target.shopName = Utils.findRequiredViewAsType(source, R.id.shop_name, "field 'shopName'", TextView.class);
    target.shopAddress = Utils.findRequiredViewAsType(source, R.id.shop_address, "field 'shopAddress'", TextView.class);
    target.shopTime = Utils.findRequiredViewAsType(source, R.id.shop_time, "field 'shopTime'", TextView.class);
    // Last clickable view; shopImg, shopName, shopAddress and shopTime above it are display-only.
    view = Utils.findRequiredView(source, R.id.img_call, "field 'imgCall' and method 'onViewClicked'");
    target.imgCall = Utils.castView(view, R.id.img_call, "field 'imgCall'", ImageView.class);
    view2131755563 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.shop_info = Utils.findRequiredViewAsType(source, R.id.shop_info, "field 'shop_info'", RelativeLayout.class);
    // Bound with the untyped lookup, so the field receives a plain View with no cast check. The
    // same holds for ll_total_calculate, ll_fuwu_time and ll_from.
    target.mLlddinfo = Utils.findRequiredView(source, R.id.ll_ddinfo, "field 'mLlddinfo'");
    target.mTOrderAddTime = Utils.findRequiredViewAsType(source, R.id.tv_order_add_time, "field 'mTOrderAddTime'", TextView.class);
    target.mTvOrderNo = Utils.findRequiredViewAsType(source, R.id.tv_order_no, "field 'mTvOrderNo'", TextView.class);
    target.mTvTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_total_price, "field 'mTvTotalPrice'", TextView.class);
    target.ll_total_calculate = Utils.findRequiredView(source, R.id.ll_total_calculate, "field 'll_total_calculate'");
    target.mTvNumCalculate = Utils.findRequiredViewAsType(source, R.id.tv_num_calculate, "field 'mTvNumCalculate'", TextView.class);
    target.mTvPriceCalculate = Utils.findRequiredViewAsType(source, R.id.tv_price_calculate, "field 'mTvPriceCalculate'", TextView.class);
    target.tv_cant_postage = Utils.findRequiredViewAsType(source, R.id.tv_cant_postage, "field 'tv_cant_postage'", TextView.class);
    target.iv_jf_total_calculate = Utils.findRequiredViewAsType(source, R.id.iv_jf_total_calculate, "field 'iv_jf_total_calculate'", ImageView.class);
    target.tv_jifen_calculate = Utils.findRequiredViewAsType(source, R.id.tv_jifen_calculate, "field 'tv_jifen_calculate'", TextView.class);
    target.tv_jf_total = Utils.findRequiredViewAsType(source, R.id.tv_jf_total, "field 'tv_jf_total'", TextView.class);
    target.iv_jf_total = Utils.findRequiredViewAsType(source, R.id.iv_jf_total, "field 'iv_jf_total'", ImageView.class);
    target.ll_fuwu_time = Utils.findRequiredView(source, R.id.ll_fuwu_time, "field 'll_fuwu_time'");
    target.tv_fuwu_date = Utils.findRequiredViewAsType(source, R.id.tv_fuwu_date, "field 'tv_fuwu_date'", TextView.class);
    target.ll_from = Utils.findRequiredView(source, R.id.ll_from, "field 'll_from'");
  }

  @Override
  public void unbind() {
    // A local copy is taken so the field can be nulled before the clearing work. Once target is
    // null, any later unbind fails the guard instead of clearing fields twice.
    NewOrderForGoodsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the activity's references to the views. Activity code that runs
    // after unbind will see null in every one of these fields.
    target.ll_ddzt = null;
    target.tv_time_zt = null;
    target.coupon_detail = null;
    target.et_phone = null;
    target.et_man = null;
    target.cl_input_pwd = null;
    target.tv_prise = null;
    target.tv_yu_e = null;
    target.tv_isVirtual = null;
    target.iv_close = null;
    target.pwd_edittext = null;
    target.cl_buy = null;
    target.ll_topbutton = null;
    target.tvPhone = null;
    target.tvName = null;
    target.tvAddress = null;
    target.selectAddress = null;
    target.confirm = null;
    target.couponNumber = null;
    target.relativeCoupon = null;
    target.linearVirtual = null;
    target.linearVirtual1 = null;
    target.activity_order_or_goods_title = null;
    target.webview_title_text = null;
    target.activity_order_or_goods_total_result = null;
    target.ll_order_pay_dpjf = null;
    target.activity_order_or_goods_dpjf = null;
    target.shopImg = null;
    target.shopName = null;
    target.shopAddress = null;
    target.shopTime = null;
    target.imgCall = null;
    target.shop_info = null;
    target.mLlddinfo = null;
    target.mTOrderAddTime = null;
    target.mTvOrderNo = null;
    target.mTvTotalPrice = null;
    target.ll_total_calculate = null;
    target.mTvNumCalculate = null;
    target.mTvPriceCalculate = null;
    target.tv_cant_postage = null;
    target.iv_jf_total_calculate = null;
    target.tv_jifen_calculate = null;
    target.tv_jf_total = null;
    target.iv_jf_total = null;
    target.ll_fuwu_time = null;
    target.tv_fuwu_date = null;
    target.ll_from = null;

    // The listeners capture target, so detaching them stops taps from reaching the activity once
    // it is unbound. Each view field is then nulled so this binder no longer holds the views.
    view2131755477.setOnClickListener(null);
    view2131755477 = null;
    view2131755482.setOnClickListener(null);
    view2131755482 = null;
    view2131755489.setOnClickListener(null);
    view2131755489 = null;
    view2131755550.setOnClickListener(null);
    view2131755550 = null;
    view2131755563.setOnClickListener(null);
    view2131755563 = null;
  }
}
