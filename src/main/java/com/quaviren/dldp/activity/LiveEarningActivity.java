/*
 * Inflates the shared title-only layout and sets a fixed title; its action and data hooks are
 * empty.
 */
package com.quaviren.dldp.activity;

import com.quaviren.dldp.R;
import com.quaviren.dldp.activity.base.BABaseActivity;

/**
 * Live earnings; opened by Display.goLiveEarning.
 */
public class LiveEarningActivity extends BABaseActivity {
    @Override
    protected int getContentLayout() {
        return R.layout.activity_title_only;
    }

    @Override
    protected void initGui() {
        webview_title_text.setText("直播收益");
    }

    @Override
    protected void initAction() {
    }

    @Override
    protected void initData() {
    }
}
