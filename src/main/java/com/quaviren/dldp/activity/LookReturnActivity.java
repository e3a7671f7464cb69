package com.quaviren.dldp.activity;

import com.quaviren.dldp.R;
import com.quaviren.dldp.activity.base.BABaseActivity;

/**
 * The details of an after-sale request; opened by Display.lookReturn with RETURN_ID,
 * QUAVIREN_ID and ORDER_NO.
 */
public class LookReturnActivity extends BABaseActivity {
    private String returnId;
    private String quavirenId;
    private String orderNo;

    @Override
    protected int getContentLayout() {
        return R.layout.activity_look_return;
    }

    @Override
    protected void initGui() {
        returnId = getIntent().getStringExtra("RETURN_ID");
        quavirenId = getIntent().getStringExtra("QUAVIREN_ID");
        orderNo = getIntent().getStringExtra("ORDER_NO");
        webview_title_text.setText("售后详情");
    }

    @Override
    protected void initAction() {
    }

    @Override
    protected void initData() {
    }
}
