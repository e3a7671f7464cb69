/*
 * Shows the shared title-only layout with a fixed title and keeps the extra key as a static field.
 */
package com.quaviren.dldp.activity;

import com.quaviren.dldp.R;
import com.quaviren.dldp.activity.base.BABaseActivity;

/**
 * A bargain activity; opened by Display.goBargin with barginId_TAG.
 */
public class BarginActivity extends BABaseActivity {
    /**
     * Static but not final, so it can be reassigned at run time; callers use it as the extra key.
     */
    public static String barginId_TAG = "BarginId_TAG";

    @Override
    protected int getContentLayout() {
        return R.layout.activity_title_only;
    }

    @Override
    protected void initGui() {
        webview_title_text.setText("砍价");
    }

    @Override
    protected void initAction() {
    }

    @Override
    protected void initData() {
    }
}
