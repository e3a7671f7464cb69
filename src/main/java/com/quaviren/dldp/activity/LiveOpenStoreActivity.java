/*
 * Inflates the shared title-only layout and sets a fixed title; no actions or data are wired.
 */
package com.quaviren.dldp.activity;

import com.quaviren.dldp.R;
import com.quaviren.dldp.activity.base.BABaseActivity;

/**
 * Open a live store; opened by Display.goLiveOpenStore.
 */
public class LiveOpenStoreActivity extends BABaseActivity {
    @Override
    protected int getContentLayout() {
        return R.layout.activity_title_only;
    }

    @Override
    protected void initGui() {
        webview_title_text.setText("直播开店");
    }

    @Override
    protected void initAction() {
    }

    @Override
    protected void initData() {
    }
}
