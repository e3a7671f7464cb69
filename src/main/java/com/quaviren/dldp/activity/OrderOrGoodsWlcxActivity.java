/*
 * Reuses WuliuInfoActivity's page and trace loading and changes only where the request data comes
 * from. initGui reads the courier code and the number from the intent, and initData sends them as
 * "type" and "express_no" to ORDER_DETAILS_WLCX.
 */
package com.quaviren.dldp.activity;

import com.quaviren.dldp.constants.ServiceUrlManager;

/**
 * The logistics of one parcel; opened by Display.goLogisticMsg with TYPE (the courier's code)
 * and EXPRESS_NO. Lists its trace as WuliuInfoActivity does.
 */
public class OrderOrGoodsWlcxActivity extends WuliuInfoActivity {
    private String type;
    private String expressNo;

    @Override
    protected void initGui() {
        type = getIntent().getStringExtra("TYPE");
        expressNo = getIntent().getStringExtra("EXPRESS_NO");
        webview_title_text.setText("物流查询");
    }

    @Override
    protected void initData() {
        loadTrace(ServiceUrlManager.ORDER_DETAILS_WLCX, "type", type, "express_no", expressNo);
    }
}
