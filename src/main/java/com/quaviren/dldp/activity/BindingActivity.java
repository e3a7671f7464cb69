/*
 * Inflates the shared title-only layout and sets a fixed title; both the action and data hooks are
 * empty.
 */
package com.quaviren.dldp.activity;

import com.quaviren.dldp.R;
import com.quaviren.dldp.activity.base.BABaseActivity;

/**
 * Bind an invitation code; opened by Display.goInviteCode (no login needed).
 */
public class BindingActivity extends BABaseActivity {
    @Override
    protected int getContentLayout() {
        return R.layout.activity_title_only;
    }

    @Override
    protected void initGui() {
        webview_title_text.setText("绑定邀请码");
    }

    @Override
    protected void initAction() {
    }

    @Override
    protected void initData() {
    }
}
