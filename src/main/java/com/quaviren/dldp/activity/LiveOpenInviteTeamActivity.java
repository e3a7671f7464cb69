/*
 * Shows the shared title-only layout with a fixed title; the LIVE_TYPE extra its caller passes is
 * not read in this class.
 */
package com.quaviren.dldp.activity;

import com.quaviren.dldp.R;
import com.quaviren.dldp.activity.base.BABaseActivity;

/**
 * Open live streaming for a team; opened by Display.goOpenLiveTeam with LIVE_TYPE.
 */
public class LiveOpenInviteTeamActivity extends BABaseActivity {
    @Override
    protected int getContentLayout() {
        return R.layout.activity_title_only;
    }

    @Override
    protected void initGui() {
        webview_title_text.setText("直播团队");
    }

    @Override
    protected void initAction() {
    }

    @Override
    protected void initData() {
    }
}
