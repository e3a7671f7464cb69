package com.quaviren.dldp.activity;

import com.quaviren.dldp.R;
import com.quaviren.dldp.activity.base.BABaseActivity;

/**
 * A product; opened by Display.goProDetail and Display.jumpParseUrl with PRODUCT_ID,
 * PRODUCT_NAME and, depending on the caller, STORE_ID, live_id, limited or isJf.
 */
public class ProductDetailsActivity extends BABaseActivity {
    private String productId;
    private String productName;
    private String storeId;
    private String liveId;
    private boolean limited;
    private boolean isJf;

    @Override
    protected int getContentLayout() {
        return R.layout.activity_product_details;
    }

    @Override
    protected void initGui() {
        productId = getIntent().getStringExtra("PRODUCT_ID");
        productName = getIntent().getStringExtra("PRODUCT_NAME");
        storeId = getIntent().getStringExtra("STORE_ID");
        liveId = getIntent().getStringExtra("live_id");
        limited = getIntent().getBooleanExtra("limited", false);
        isJf = getIntent().getBooleanExtra("isJf", false);
        webview_title_text.setText("商品详情");
    }

    @Override
    protected void initAction() {
    }

    @Override
    protected void initData() {
    }
}
