/*
 * Shows the shared title-only layout with a fixed title; nothing is wired in its action or data
 * hooks.
 */
package com.quaviren.dldp.activity;

import com.quaviren.dldp.R;
import com.quaviren.dldp.activity.base.BABaseActivity;

/**
 * The former login screen, opened by Display.goLogin when Constant.newLogin is false
 * (RegisterActivity is the login screen otherwise).
 */
public class LoginActivity extends BABaseActivity {
    @Override
    protected int getContentLayout() {
        return R.layout.activity_title_only;
    }

    @Override
    protected void initGui() {
        webview_title_text.setText("登录");
    }

    @Override
    protected void initAction() {
    }

    @Override
    protected void initData() {
    }
}
