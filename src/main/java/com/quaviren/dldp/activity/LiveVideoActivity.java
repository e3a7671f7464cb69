/*
 * Shows the shared title-only layout with a fixed title; the action and data hooks are left empty.
 */
package com.quaviren.dldp.activity;

import com.quaviren.dldp.R;
import com.quaviren.dldp.activity.base.BABaseActivity;

/**
 * The recorded video of a live; opened by Display.goLiveVideo with live_id, video_url,
 * anchor_id and subscirbe (the key is spelled so).
 */
public class LiveVideoActivity extends BABaseActivity {

    @Override
    protected int getContentLayout() {
        return R.layout.activity_title_only;
    }

    @Override
    protected void initGui() {
        webview_title_text.setText("直播回放");
    }

    @Override
    protected void initAction() {
    }

    @Override
    protected void initData() {
    }
}
