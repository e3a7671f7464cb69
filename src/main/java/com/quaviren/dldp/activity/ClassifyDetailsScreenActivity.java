/*
 * Inflates the shared title-only layout and sets a fixed title; the action and data hooks are left
 * empty.
 */
package com.quaviren.dldp.activity;

import com.quaviren.dldp.R;
import com.quaviren.dldp.activity.base.BABaseActivity;

/**
 * Filter a category; opened for a result by Display.goClassifyDetailScreen with ID and
 * CHOOSE_STR.
 */
public class ClassifyDetailsScreenActivity extends BABaseActivity {

    @Override
    protected int getContentLayout() {
        return R.layout.activity_title_only;
    }

    @Override
    protected void initGui() {
        webview_title_text.setText("筛选");
    }

    @Override
    protected void initAction() {
    }

    @Override
    protected void initData() {
    }
}
