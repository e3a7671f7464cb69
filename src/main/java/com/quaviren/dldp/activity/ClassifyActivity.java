/*
 * Inflates its own category layout with a fixed title; the class itself wires no actions and loads
 * no data.
 */
package com.quaviren.dldp.activity;

import com.quaviren.dldp.R;
import com.quaviren.dldp.activity.base.BABaseActivity;

/**
 * The category screen (its body is ClassifyFragment); opened by Display.goClassify.
 */
public class ClassifyActivity extends BABaseActivity {
    @Override
    protected int getContentLayout() {
        // Unlike the other simple screens this uses activity_classify rather than the shared
        // title-only layout, so the screen's content lives in that layout.
        return R.layout.activity_classify;
    }

    @Override
    protected void initGui() {
        webview_title_text.setText("分类");
    }

    @Override
    protected void initAction() {
    }

    @Override
    protected void initData() {
    }
}
