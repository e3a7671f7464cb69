package com.quaviren.dldp.activity;

import com.quaviren.dldp.R;
import com.quaviren.dldp.activity.base.BABaseActivity;

/**
 * The logistics of an order; opened by Display.goLogisticMsg with TYPE and EXPRESS_NO.
 */
public class OrderOrGoodsWlcxActivity extends BABaseActivity {
    private String type;
    private String expressNo;

    @Override
    protected int getContentLayout() {
        return R.layout.activity_order_or_goods_wlcx;
    }

    @Override
    protected void initGui() {
        type = getIntent().getStringExtra("TYPE");
        expressNo = getIntent().getStringExtra("EXPRESS_NO");
        webview_title_text.setText("物流查询");
    }

    @Override
    protected void initAction() {
    }

    @Override
    protected void initData() {
    }
}
