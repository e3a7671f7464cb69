/*
 * Fills the fourteen view fields of OrderDetailsProductAdapter.ViewHolder from an item view and
 * clears them again on unbind. The constructor looks up each field by its resource id, and unbind
 * sets every one of those fields back to null. Butter Knife's bind, called from the ViewHolder
 * constructor, creates this binding and returns it as the Unbinder.
 */
package com.quaviren.dldp.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quaviren.dldp.R;

public class OrderDetailsProductAdapter$ViewHolder_ViewBinding implements Unbinder {
    /**
     * Holder whose fields are filled; it is set to null on unbind, which marks the binding as
     * cleared.
     */
    private OrderDetailsProductAdapter.ViewHolder target;

    /**
     * findRequiredViewAsType throws when an id is missing from the layout or the view has a
     * different class; the quoted field name is used in that error message.
     */
    public OrderDetailsProductAdapter$ViewHolder_ViewBinding(OrderDetailsProductAdapter.ViewHolder target, View source) {
        this.target = target;

        target.ivOrderDetailsPic = Utils.findRequiredViewAsType(source, R.id.iv_order_details_pic, "field 'ivOrderDetailsPic'", ImageView.class);
        target.tv_is_self_order_details = Utils.findRequiredViewAsType(source, R.id.tv_is_self_order_details, "field 'tv_is_self_order_details'", TextView.class);
        target.tvOrderDetailsName = Utils.findRequiredViewAsType(source, R.id.tv_order_details_name, "field 'tvOrderDetailsName'", TextView.class);
        target.tvOrderDetailsQuantity = Utils.findRequiredViewAsType(source, R.id.tv_order_details_quantity, "field 'tvOrderDetailsQuantity'", TextView.class);
        target.tvOrderDetailsPrice = Utils.findRequiredViewAsType(source, R.id.tv_order_details_price, "field 'tvOrderDetailsPrice'", TextView.class);
        target.tv_order_real_price = Utils.findRequiredViewAsType(source, R.id.tv_order_real_price, "field 'tv_order_real_price'", TextView.class);
        target.tvOrderDetailsProperty = Utils.findRequiredViewAsType(source, R.id.tv_order_details_property, "field 'tvOrderDetailsProperty'", TextView.class);
        target.tv_tuihuo = Utils.findRequiredViewAsType(source, R.id.tv_tuihuo, "field 'tv_tuihuo'", TextView.class);
        target.tv_cktuihuo = Utils.findRequiredViewAsType(source, R.id.tv_cktuihuo, "field 'tv_cktuihuo'", TextView.class);
        target.tv_watch_ly = Utils.findRequiredViewAsType(source, R.id.tv_watch_ly, "field 'tv_watch_ly'", TextView.class);
        target.tv_tag_zp = Utils.findRequiredViewAsType(source, R.id.tv_tag_zp, "field 'tv_tag_zp'", TextView.class);
        target.iv_jifen = Utils.findRequiredViewAsType(source, R.id.iv_jifen, "field 'iv_jifen'", ImageView.class);
        target.iv_icon_jf = Utils.findRequiredViewAsType(source, R.id.iv_icon_jf, "field 'iv_icon_jf'", ImageView.class);
        target.relative_product = Utils.findRequiredViewAsType(source, R.id.relative_product, "field 'relative_product'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        OrderDetailsProductAdapter.ViewHolder target = this.target;
        // A second unbind call finds target already null and throws, so each binding can be
        // cleared only once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The field is nulled before the views are released, so the binding stops holding the
        // holder even while the fields are being cleared.
        this.target = null;

        target.ivOrderDetailsPic = null;
        target.tv_is_self_order_details = null;
        target.tvOrderDetailsName = null;
        target.tvOrderDetailsQuantity = null;
        target.tvOrderDetailsPrice = null;
        target.tv_order_real_price = null;
        target.tvOrderDetailsProperty = null;
        target.tv_tuihuo = null;
        target.tv_cktuihuo = null;
        target.tv_watch_ly = null;
        target.tv_tag_zp = null;
        target.iv_jifen = null;
        target.iv_icon_jf = null;
        target.relative_product = null;
    }
}
