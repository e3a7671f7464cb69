/*
 * Shows the shared title-only layout with a fixed title; no action or data is wired in this class.
 */
package com.quaviren.dldp.activity;

import com.quaviren.dldp.R;
import com.quaviren.dldp.activity.base.BABaseActivity;

/**
 * A live that has not started yet; opened by Display.goLiveBook with live_id.
 */
public class LiveBookActivity extends BABaseActivity {

    @Override
    protected int getContentLayout() {
        return R.layout.activity_title_only;
    }

    @Override
    protected void initGui() {
        webview_title_text.setText("直播预约");
    }

    @Override
    protected void initAction() {
    }

    @Override
    protected void initData() {
    }
}
