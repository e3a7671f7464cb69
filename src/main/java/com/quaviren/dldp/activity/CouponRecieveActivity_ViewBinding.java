/*
 * Looks up bt_wdlq in the activity's decor view (or a given root) and assigns it to the activity's
 * field, and clears that field again on unbind.
 */
package com.quaviren.dldp.activity;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quaviren.dldp.R;

public class CouponRecieveActivity_ViewBinding implements Unbinder {
    private CouponRecieveActivity target;

    public CouponRecieveActivity_ViewBinding(CouponRecieveActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public CouponRecieveActivity_ViewBinding(CouponRecieveActivity target, View source) {
        this.target = target;

        target.bt_wdlq = Utils.findRequiredViewAsType(source, R.id.bt_wdlq, "field 'bt_wdlq'", Button.class);
    }

    @Override
    public void unbind() {
        CouponRecieveActivity target = this.target;
        // A second unbind throws, because target is cleared on the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.bt_wdlq = null;
    }
}
