/*
 * Connects an AllOrderAdapter.ViewHolder to the views of one inflated order row, and can later
 * disconnect it. The constructor looks up each view by resource id under the given root and stores
 * it in the matching holder field. unbind clears that same set of fields. The holder's constructor
 * creates this binder through ButterKnife.bind, so binding happens once per inflated row.
 */
package com.quaviren.dldp.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quaviren.dldp.R;
import com.quaviren.dldp.xrecyclerview.MyRecyclerView;

public class AllOrderAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields were filled by the constructor; unbind sets it to null, which is how a
   * second unbind call is detected.
   */
  private AllOrderAdapter.ViewHolder target;

  /**
   * Each lookup uses ButterKnife's Utils.findRequiredViewAsType, which searches the view tree
   * under source for the id and casts the result to the given class. If the view is missing or of
   * another type it throws, and the quoted string names the field in that error. Every id listed
   * here must therefore exist in the row layout.
   */
  public AllOrderAdapter$ViewHolder_ViewBinding(AllOrderAdapter.ViewHolder target, View source) {
    this.target = target;

    target.ivStore = Utils.findRequiredViewAsType(source, R.id.iv_store, "field 'ivStore'", ImageView.class);
    target.tag_is_live_order = Utils.findRequiredViewAsType(source, R.id.tag_is_live_order, "field 'tag_is_live_order'", TextView.class);
    target.tvOrderStoreName = Utils.findRequiredViewAsType(source, R.id.tv_order_store_name, "field 'tvOrderStoreName'", TextView.class);
    target.adapterAllOrderList = Utils.findRequiredViewAsType(source, R.id.adapter_all_order_list, "field 'adapterAllOrderList'", MyRecyclerView.class);
    target.adapterAllOrderAllPrice = Utils.findRequiredViewAsType(source, R.id.adapter_all_order_allPrice, "field 'adapterAllOrderAllPrice'", TextView.class);
    target.adapterAllOrderBtn1 = Utils.findRequiredViewAsType(source, R.id.adapter_all_order_btn1, "field 'adapterAllOrderBtn1'", TextView.class);
    target.adapterAllOrderBtn2 = Utils.findRequiredViewAsType(source, R.id.adapter_all_order_btn2, "field 'adapterAllOrderBtn2'", TextView.class);
    target.adapterAllOrderBtn4 = Utils.findRequiredViewAsType(source, R.id.adapter_all_order_btn4, "field 'adapterAllOrderBtn4'", TextView.class);
    target.adapterAllOrderBtnPl = Utils.findRequiredViewAsType(source, R.id.adapter_all_order_btn_pl, "field 'adapterAllOrderBtnPl'", TextView.class);
    target.adapterAllOrderBtnDelete = Utils.findRequiredViewAsType(source, R.id.adapter_all_order_btn_delete, "field 'adapterAllOrderBtnDelete'", TextView.class);
    target.adapter_all_order_code = Utils.findRequiredViewAsType(source, R.id.adapter_all_order_code, "field 'adapter_all_order_code'", TextView.class);
    target.tag_is_live_type = Utils.findRequiredViewAsType(source, R.id.tag_is_live_type, "field 'tag_is_live_type'", TextView.class);
    target.tv_order_type_tuan = Utils.findRequiredViewAsType(source, R.id.tv_order_type_tuan, "field 'tv_order_type_tuan'", TextView.class);
    target.adapter_all_order_weikuan = Utils.findRequiredViewAsType(source, R.id.adapter_all_order_weikuan, "field 'adapter_all_order_weikuan'", TextView.class);
    target.tv_price_before = Utils.findRequiredViewAsType(source, R.id.tv_price_before, "field 'tv_price_before'", TextView.class);
    target.adapter_all_order_btn_wuliu = Utils.findRequiredViewAsType(source, R.id.adapter_all_order_btn_wuliu, "field 'adapter_all_order_btn_wuliu'", TextView.class);
    target.adapter_all_order_btn_hexiao = Utils.findRequiredViewAsType(source, R.id.adapter_all_order_btn_hexiao, "field 'adapter_all_order_btn_hexiao'", TextView.class);
  }

  @Override
  public void unbind() {
    AllOrderAdapter.ViewHolder target = this.target;
    // Unbinding twice is an error rather than a no-op: the first call nulls target, so a second
    // call reaches this throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every field drops the holder's references to the row's views. After this, any
    // access to these fields yields null.
    target.ivStore = null;
    target.tag_is_live_order = null;
    target.tvOrderStoreName = null;
    target.adapterAllOrderList = null;
    target.adapterAllOrderAllPrice = null;
    target.adapterAllOrderBtn1 = null;
    target.adapterAllOrderBtn2 = null;
    target.adapterAllOrderBtn4 = null;
    target.adapterAllOrderBtnPl = null;
    target.adapterAllOrderBtnDelete = null;
    target.adapter_all_order_code = null;
    target.tag_is_live_type = null;
    target.tv_order_type_tuan = null;
    target.adapter_all_order_weikuan = null;
    target.tv_price_before = null;
    target.adapter_all_order_btn_wuliu = null;
    target.adapter_all_order_btn_hexiao = null;
  }
}
