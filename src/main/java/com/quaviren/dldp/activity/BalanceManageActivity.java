/*
 * Shows the shared title-only layout with a fixed title; the action and data hooks of the base
 * class do nothing.
 */
package com.quaviren.dldp.activity;

import com.quaviren.dldp.R;
import com.quaviren.dldp.activity.base.BABaseActivity;

/**
 * The balance screen; opened from AgentStoreFragment.
 */
public class BalanceManageActivity extends BABaseActivity {
    @Override
    protected int getContentLayout() {
        return R.layout.activity_title_only;
    }

    @Override
    protected void initGui() {
        webview_title_text.setText("余额管理");
    }

    @Override
    protected void initAction() {
    }

    @Override
    protected void initData() {
    }
}
