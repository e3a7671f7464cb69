/*
 * Shows the product screen as the shared title-only layout with a fixed title. It sets no actions
 * and loads no data, so the extras that callers pass are not read here.
 */
package com.quaviren.dldp.activity;

import com.quaviren.dldp.R;
import com.quaviren.dldp.activity.base.BABaseActivity;

/**
 * A product; opened by Display.goProDetail and Display.jumpParseUrl with PRODUCT_ID,
 * PRODUCT_NAME and, depending on the caller, STORE_ID, live_id, limited or isJf.
 */
public class ProductDetailsActivity extends BABaseActivity {
    @Override
    protected int getContentLayout() {
        return R.layout.activity_title_only;
    }

    @Override
    protected void initGui() {
        webview_title_text.setText("商品详情");
    }

    @Override
    protected void initAction() {
    }

    @Override
    protected void initData() {
    }
}
