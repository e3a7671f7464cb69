/*
 * Wholesale store screen on the shared title-only layout with a fixed title. It has no actions or
 * data loading.
 */
package com.quaviren.dldp.activity;

import com.quaviren.dldp.R;
import com.quaviren.dldp.activity.base.BABaseActivity;

/**
 * A wholesale store; opened by Display.goWholesale with wholesale_store_id_TAG.
 */
public class WholesaleListActivity extends BABaseActivity {
    /**
     * The extra key for the wholesale store id. Its value is the key's own name.
     */
    public static String wholesale_store_id_TAG = "Wholesale_store_id_TAG";

    @Override
    protected int getContentLayout() {
        return R.layout.activity_title_only;
    }

    @Override
    protected void initGui() {
        webview_title_text.setText("批发市场");
    }

    @Override
    protected void initAction() {
    }

    @Override
    protected void initData() {
    }
}
