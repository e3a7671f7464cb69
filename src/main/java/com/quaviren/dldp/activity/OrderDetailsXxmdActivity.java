/*
 * Only sets the title 线下门店 on the shared title-only layout; its action and data steps are empty,
 * so nothing else is shown.
 */
package com.quaviren.dldp.activity;

import com.quaviren.dldp.R;
import com.quaviren.dldp.activity.base.BABaseActivity;

/**
 * The physical stores; opened by Display.goPhysicalStore.
 */
public class OrderDetailsXxmdActivity extends BABaseActivity {
    @Override
    protected int getContentLayout() {
        return R.layout.activity_title_only;
    }

    @Override
    protected void initGui() {
        webview_title_text.setText("线下门店");
    }

    @Override
    protected void initAction() {
    }

    @Override
    protected void initData() {
    }
}
