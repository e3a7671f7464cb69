package com.quaviren.dldp.activity;

import com.quaviren.dldp.R;
import com.quaviren.dldp.activity.base.BABaseActivity;

/**
 * Apply for after-sale service on one order item; opened by Display.goApplyReturn and
 * AllOrderItemAdapter with ORDER_NO and QUAVIREN_ID.
 */
public class AllOrderApplyReturnActivity extends BABaseActivity {

    @Override
    protected int getContentLayout() {
        return R.layout.activity_title_only;
    }

    @Override
    protected void initGui() {
        // webview_title_text comes from BABaseActivity, as in the other title-only screens.
        webview_title_text.setText("申请售后");
    }

    @Override
    protected void initAction() {
    }

    @Override
    protected void initData() {
    }
}
