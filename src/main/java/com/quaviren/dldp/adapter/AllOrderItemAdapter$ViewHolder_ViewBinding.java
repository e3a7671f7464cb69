/*
 * Connects the eight views of one AllOrderItemAdapter row to the fields of its ViewHolder, and
 * later detaches them. The constructor looks up each view by id in source with
 * Utils.findRequiredViewAsType. That call throws if the view is missing or has the wrong type.
 * unbind then sets every field to null and may run only once per binding.
 */
package com.quaviren.dldp.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quaviren.dldp.R;

public class AllOrderItemAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder whose fields are filled; it is set to null by unbind, which is how a second unbind
   * is detected.
   */
  private AllOrderItemAdapter.ViewHolder target;

  public AllOrderItemAdapter$ViewHolder_ViewBinding(AllOrderItemAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // The quoted text names the field and is only used in the error raised when the lookup fails.
    target.adapter_all_oeder_item_img = Utils.findRequiredViewAsType(source, R.id.adapter_all_oeder_item_img, "field 'adapter_all_oeder_item_img'", ImageView.class);
    target.adapter_all_oeder_item_name = Utils.findRequiredViewAsType(source, R.id.adapter_all_oeder_item_name, "field 'adapter_all_oeder_item_name'", TextView.class);
    target.adapter_all_oeder_item_type = Utils.findRequiredViewAsType(source, R.id.adapter_all_oeder_item_type, "field 'adapter_all_oeder_item_type'", TextView.class);
    target.adapter_all_oeder_item_price = Utils.findRequiredViewAsType(source, R.id.adapter_all_oeder_item_price, "field 'adapter_all_oeder_item_price'", TextView.class);
    target.adapter_all_oeder_item_num = Utils.findRequiredViewAsType(source, R.id.adapter_all_oeder_item_num, "field 'adapter_all_oeder_item_num'", TextView.class);
    target.adapter_all_order_item_tuihuo = Utils.findRequiredViewAsType(source, R.id.adapter_all_order_item_tuihuo, "field 'adapter_all_order_item_tuihuo'", TextView.class);
    target.adapter_all_order_item_chakantuihuo = Utils.findRequiredViewAsType(source, R.id.adapter_all_order_item_chakantuihuo, "field 'adapter_all_order_item_chakantuihuo'", TextView.class);
    target.tv_type = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tv_type'", TextView.class);
  }

  @Override
  public void unbind() {
    AllOrderItemAdapter.ViewHolder target = this.target;
    // A second call finds target already null and fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.adapter_all_oeder_item_img = null;
    target.adapter_all_oeder_item_name = null;
    target.adapter_all_oeder_item_type = null;
    target.adapter_all_oeder_item_price = null;
    target.adapter_all_oeder_item_num = null;
    target.adapter_all_order_item_tuihuo = null;
    target.adapter_all_order_item_chakantuihuo = null;
    target.tv_type = null;
  }
}
