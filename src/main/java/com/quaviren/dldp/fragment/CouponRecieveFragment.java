package com.quaviren.dldp.fragment;

import android.os.Bundle;

import com.quaviren.dldp.R;
import com.quaviren.dldp.fragment.base.BaseFragment2;

/**
 * A tab of MainActivity (store_nav_list page path store_coupon.php?...couponid=X) for coupon X.
 */
public class CouponRecieveFragment extends BaseFragment2 {
    private static final String COUPON_ID = "couponid";
    private String couponid;

    public CouponRecieveFragment() {
    }

    /** The coupon id is kept in the arguments, so a recreated fragment still has it. */
    public CouponRecieveFragment(String couponid) {
        Bundle args = new Bundle();
        args.putString(COUPON_ID, couponid);
        setArguments(args);
    }

    @Override
    public int getMianLayout() {
        return R.layout.fragment_coupon_recieve;
    }

    @Override
    public void initView() {
        couponid = getArguments() == null ? null : getArguments().getString(COUPON_ID);
    }
}
