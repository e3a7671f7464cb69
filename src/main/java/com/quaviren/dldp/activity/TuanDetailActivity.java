/*
 * Group-buy detail screen on the shared title-only layout with a fixed title. It has no actions or
 * data loading.
 */
package com.quaviren.dldp.activity;

import com.quaviren.dldp.R;
import com.quaviren.dldp.activity.base.BABaseActivity;

/**
 * A group buy; opened by Display.goTuan with tuanId_TAG.
 */
public class TuanDetailActivity extends BABaseActivity {
    public static String tuanId_TAG = "TuanId_TAG";

    @Override
    protected int getContentLayout() {
        return R.layout.activity_title_only;
    }

    @Override
    protected void initGui() {
        webview_title_text.setText("拼团详情");
    }

    @Override
    protected void initAction() {
    }

    @Override
    protected void initData() {
    }
}
