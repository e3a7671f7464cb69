/*
 * Only sets the title 更多 on the shared title-only layout; its action and data steps are empty, so
 * nothing else is shown.
 */
package com.quaviren.dldp.activity;

import com.quaviren.dldp.R;
import com.quaviren.dldp.activity.base.BABaseActivity;

/**
 * More functions; opened by Display.moreActivity.
 */
public class MoreActivity extends BABaseActivity {
    @Override
    protected int getContentLayout() {
        return R.layout.activity_title_only;
    }

    @Override
    protected void initGui() {
        webview_title_text.setText("更多");
    }

    @Override
    protected void initAction() {
    }

    @Override
    protected void initData() {
    }
}
