/*
 * Looks up the six views of a coupon row (background, name, amount, minimum spend, time and
 * status) and stores them in the holder; unbind drops them.
 */
package com.quaviren.dldp.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quaviren.dldp.R;

/**
 * ButterKnife.bind finds this class by the holder's class name plus "_ViewBinding", so its name and
 * package must match CouponUserAdapter.ViewHolder.
 */
public class CouponUserAdapter$ViewHolder_ViewBinding implements Unbinder {
    private CouponUserAdapter.ViewHolder target;

    public CouponUserAdapter$ViewHolder_ViewBinding(CouponUserAdapter.ViewHolder target, View source) {
        this.target = target;

        // All six lookups are required. A missing id or a wrong class throws IllegalStateException
        // quoting the field name, so renaming a layout id breaks binding at once.
        target.rl_coupon_user_bg = Utils.findRequiredViewAsType(source, R.id.rl_coupon_user_bg, "field 'rl_coupon_user_bg'", RelativeLayout.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
        target.tvLimitMoney = Utils.findRequiredViewAsType(source, R.id.tv_limit_money, "field 'tvLimitMoney'", TextView.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
        target.tv_coupon_status = Utils.findRequiredViewAsType(source, R.id.tv_coupon_status, "field 'tv_coupon_status'", TextView.class);
    }

    @Override
    public void unbind() {
        CouponUserAdapter.ViewHolder target = this.target;
        // Any unbind after the first throws here instead of passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // From here on the holder fields are null, so adapter code must not touch them once the
        // row is unbound.
        target.rl_coupon_user_bg = null;
        target.tvName = null;
        target.tvPrice = null;
        target.tvLimitMoney = null;
        target.tvTime = null;
        target.tv_coupon_status = null;
    }
}
