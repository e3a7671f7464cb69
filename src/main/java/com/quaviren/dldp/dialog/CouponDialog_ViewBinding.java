/*
 * Connects CouponDialog's annotated fields to views in its layout by id and clears them again on
 * unbind. No click handling is wired here, because CouponDialog sets its own listeners in initUI.
 */
package com.quaviren.dldp.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quaviren.dldp.R;

public class CouponDialog_ViewBinding implements Unbinder {
  private CouponDialog target;

  /**
   * Lookups start from the dialog's decor view, so the content view must already be set. Each
   * missing id fails the bind with the quoted field description.
   */
  public CouponDialog_ViewBinding(CouponDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  public CouponDialog_ViewBinding(CouponDialog target, View source) {
    this.target = target;

    target.cancleImg = Utils.findRequiredViewAsType(source, R.id.cancle_img, "field 'cancleImg'", TextView.class);
    target.rvCoupon = Utils.findRequiredViewAsType(source, R.id.rv_coupon, "field 'rvCoupon'", RecyclerView.class);
    target.ll_tab0 = Utils.findRequiredView(source, R.id.ll_tab0, "field 'll_tab0'");
    target.ll_tab1 = Utils.findRequiredView(source, R.id.ll_tab1, "field 'll_tab1'");
    target.tv_title_tab0 = Utils.findRequiredViewAsType(source, R.id.tv_title_tab0, "field 'tv_title_tab0'", TextView.class);
    target.tv_title_tab1 = Utils.findRequiredViewAsType(source, R.id.tv_title_tab1, "field 'tv_title_tab1'", TextView.class);
    target.view_tab0 = Utils.findRequiredView(source, R.id.view_tab0, "field 'view_tab0'");
    target.view_tab1 = Utils.findRequiredView(source, R.id.view_tab1, "field 'view_tab1'");
  }

  @Override
  public void unbind() {
    CouponDialog target = this.target;
    // unbind may run only once; a second call throws because target was cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cancleImg = null;
    target.rvCoupon = null;
    target.ll_tab0 = null;
    target.ll_tab1 = null;
    target.tv_title_tab0 = null;
    target.tv_title_tab1 = null;
    target.view_tab0 = null;
    target.view_tab1 = null;
  }
}
