/*
 * Binds the discount name and amount text views of a DiscountDetailAdapter row, and clears them on
 * unbind.
 */
package com.quaviren.dldp.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quaviren.dldp.R;

/**
 * ButterKnife.bind finds this class by the holder's class name plus "_ViewBinding", so its name and
 * package must match DiscountDetailAdapter.ViewHolder.
 */
public class DiscountDetailAdapter$ViewHolder_ViewBinding implements Unbinder {
    private DiscountDetailAdapter.ViewHolder target;

    public DiscountDetailAdapter$ViewHolder_ViewBinding(DiscountDetailAdapter.ViewHolder target, View source) {
        this.target = target;

        // Both lookups throw, naming the quoted field, if the id is missing or the view is not a
        // TextView.
        target.tvDicountName = Utils.findRequiredViewAsType(source, R.id.tv_dicount_name, "field 'tvDicountName'", TextView.class);
        target.tvDiscountMoney = Utils.findRequiredViewAsType(source, R.id.tv_discount_money, "field 'tvDiscountMoney'", TextView.class);
    }

    @Override
    public void unbind() {
        DiscountDetailAdapter.ViewHolder target = this.target;
        // Because target is cleared before the fields, every later unbind call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvDicountName = null;
        target.tvDiscountMoney = null;
    }
}
