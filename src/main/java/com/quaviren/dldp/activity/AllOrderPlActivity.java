/*
 * Inflates the shared title-only layout and sets a fixed title; the base class's action and data
 * hooks are left empty here.
 */
package com.quaviren.dldp.activity;

import com.quaviren.dldp.R;
import com.quaviren.dldp.activity.base.BABaseActivity;

/**
 * Review an order; opened by Display.goComment, OrderDetailsActivity and AllOrderAdapter
 * with ORDER_ID.
 */
public class AllOrderPlActivity extends BABaseActivity {

    @Override
    protected int getContentLayout() {
        return R.layout.activity_title_only;
    }

    @Override
    protected void initGui() {
        webview_title_text.setText("订单评价");
    }

    @Override
    protected void initAction() {
    }

    @Override
    protected void initData() {
    }
}
