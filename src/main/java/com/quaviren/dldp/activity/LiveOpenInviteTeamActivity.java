package com.quaviren.dldp.activity;

import com.quaviren.dldp.R;
import com.quaviren.dldp.activity.base.BABaseActivity;

/**
 * Open live streaming for a team; opened by Display.goOpenLiveTeam with LIVE_TYPE.
 */
public class LiveOpenInviteTeamActivity extends BABaseActivity {
    private int liveType;

    @Override
    protected int getContentLayout() {
        return R.layout.activity_live_open_invite_team;
    }

    @Override
    protected void initGui() {
        liveType = getIntent().getIntExtra("LIVE_TYPE", 0);
        webview_title_text.setText("直播团队");
    }

    @Override
    protected void initAction() {
    }

    @Override
    protected void initData() {
    }
}
