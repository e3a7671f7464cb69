/*
 * Shows the shared title-only layout with one fixed title for every way it is opened; the action
 * and data hooks are empty.
 */
package com.quaviren.dldp.activity;

import com.quaviren.dldp.R;
import com.quaviren.dldp.activity.base.BABaseActivity;

/**
 * The product list of a category, a group or a keyword; opened by Display.goClassifyDetails
 * (GET_ID, GET_KEY, IS_FENZU) and Display.goProlist (none, or KEYWORD).
 */
public class ClassifyDetailsActivity extends BABaseActivity {
    @Override
    protected int getContentLayout() {
        return R.layout.activity_title_only;
    }

    @Override
    protected void initGui() {
        webview_title_text.setText("商品列表");
    }

    @Override
    protected void initAction() {
    }

    @Override
    protected void initData() {
    }
}
