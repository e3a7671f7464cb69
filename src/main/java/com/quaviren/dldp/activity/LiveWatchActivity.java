package com.quaviren.dldp.activity;

import com.quaviren.dldp.R;
import com.quaviren.dldp.activity.base.BABaseActivity;

/**
 * The live room; opened by Display.goLive and LiveUtils with live_id, cover_img and
 * (optionally) is_no_speak.
 */
public class LiveWatchActivity extends BABaseActivity {
    private String liveId;
    private String coverImg;
    private boolean isNoSpeak;

    @Override
    protected int getContentLayout() {
        return R.layout.activity_live_watch;
    }

    @Override
    protected void initGui() {
        liveId = getIntent().getStringExtra("live_id");
        coverImg = getIntent().getStringExtra("cover_img");
        isNoSpeak = getIntent().getBooleanExtra("is_no_speak", false);
        webview_title_text.setText("直播间");
    }

    @Override
    protected void initAction() {
    }

    @Override
    protected void initData() {
    }
}
