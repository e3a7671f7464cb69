/*
 * Shows the shared title-only layout with a fixed title; nothing is wired in the action or data
 * hooks.
 */
package com.quaviren.dldp.activity;

import com.quaviren.dldp.R;
import com.quaviren.dldp.activity.base.BABaseActivity;

/**
 * Withdraw cash; opened by Display.goCashSelf.
 */
public class CashWithDrawalActivity extends BABaseActivity {
    @Override
    protected int getContentLayout() {
        return R.layout.activity_title_only;
    }

    @Override
    protected void initGui() {
        webview_title_text.setText("提现");
    }

    @Override
    protected void initAction() {
    }

    @Override
    protected void initData() {
    }
}
