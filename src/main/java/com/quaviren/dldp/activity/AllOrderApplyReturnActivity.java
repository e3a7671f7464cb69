package com.quaviren.dldp.activity;

import com.quaviren.dldp.R;
import com.quaviren.dldp.activity.base.BABaseActivity;

/**
 * Apply for after-sale service on one order item; opened by Display.goApplyReturn and
 * AllOrderItemAdapter with ORDER_NO and QUAVIREN_ID.
 */
public class AllOrderApplyReturnActivity extends BABaseActivity {
    private String orderNo;
    private String quavirenId;

    @Override
    protected int getContentLayout() {
        return R.layout.activity_all_order_apply_return;
    }

    @Override
    protected void initGui() {
        orderNo = getIntent().getStringExtra("ORDER_NO");
        quavirenId = getIntent().getStringExtra("QUAVIREN_ID");
        webview_title_text.setText("申请售后");
    }

    @Override
    protected void initAction() {
    }

    @Override
    protected void initData() {
    }
}
