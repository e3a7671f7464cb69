/*
 * Group-buy list screen: the shared title-only layout with a fixed title, and nothing loaded.
 */
package com.quaviren.dldp.activity;

import com.quaviren.dldp.R;
import com.quaviren.dldp.activity.base.BABaseActivity;

/**
 * The group buys; opened by Display.goTuanList.
 */
public class TuanListActivity extends BABaseActivity {
    @Override
    protected int getContentLayout() {
        return R.layout.activity_title_only;
    }

    @Override
    protected void initGui() {
        webview_title_text.setText("拼团");
    }

    @Override
    protected void initAction() {
    }

    @Override
    protected void initData() {
    }
}
