/*
 * Shows a coupon details screen that only sets its title and inflates its layout; it loads no data
 * and binds no views.
 */
package com.quaviren.dldp.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.quaviren.dldp.arouter.ARouterConstants;
import android.os.Bundle;

import com.quaviren.dldp.R;
import com.quaviren.dldp.activity.base.BABaseActivity;

/**
 * Registered with ARouter under COUPONDETAILSACTIVITY so other screens can open it by path.
 */
@Route(path = ARouterConstants.COUPONDETAILSACTIVITY)
public class CouponDetailsActivity extends BABaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
    @Override
    protected void initGui() {

    }
    @Override
    protected void initAction() {
        webview_title_text.setText("优惠券详情");
    }
    @Override
    protected int getContentLayout() {
        return R.layout.activity_coupon_details;
    }
    @Override
    protected void initData() {
    }
}
