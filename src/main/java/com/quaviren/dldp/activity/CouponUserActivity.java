package com.quaviren.dldp.activity;

import com.quaviren.dldp.R;
import com.quaviren.dldp.activity.base.BABaseActivity;

/**
 * The user's coupons; opened by Display.goCouponUser.
 */
public class CouponUserActivity extends BABaseActivity {
    @Override
    protected int getContentLayout() {
        return R.layout.activity_coupon_user;
    }

    @Override
    protected void initGui() {
        webview_title_text.setText("我的优惠券");
    }

    @Override
    protected void initAction() {
    }

    @Override
    protected void initData() {
    }
}
