package com.quaviren.dldp.activity;

import com.quaviren.dldp.R;
import com.quaviren.dldp.activity.base.BABaseActivity;

/**
 * The recorded video of a live; opened by Display.goLiveVideo with live_id, video_url,
 * anchor_id and subscirbe (the key is spelled so).
 */
public class LiveVideoActivity extends BABaseActivity {
    private String liveId;
    private String videoUrl;
    private String anchorId;
    private int subscribe;

    @Override
    protected int getContentLayout() {
        return R.layout.activity_live_video;
    }

    @Override
    protected void initGui() {
        liveId = getIntent().getStringExtra("live_id");
        videoUrl = getIntent().getStringExtra("video_url");
        anchorId = getIntent().getStringExtra("anchor_id");
        subscribe = getIntent().getIntExtra("subscirbe", 0);
        webview_title_text.setText("直播回放");
    }

    @Override
    protected void initAction() {
    }

    @Override
    protected void initData() {
    }
}
