/*
 * Only sets the title 新人专享 on the shared title-only layout; its action and data steps are empty,
 * so nothing else is shown.
 */
package com.quaviren.dldp.activity;

import com.quaviren.dldp.R;
import com.quaviren.dldp.activity.base.BABaseActivity;

/**
 * Offers for new users; opened by Display.goNewEnjoy.
 */
public class NewEnjoyActivity extends BABaseActivity {
    @Override
    protected int getContentLayout() {
        return R.layout.activity_title_only;
    }

    @Override
    protected void initGui() {
        webview_title_text.setText("新人专享");
    }

    @Override
    protected void initAction() {
    }

    @Override
    protected void initData() {
    }
}
