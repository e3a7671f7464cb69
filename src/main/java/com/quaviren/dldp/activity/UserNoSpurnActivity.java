/*
 * Registers the barred-from-live screen under an ARouter path, so the live-room check can send the
 * user here by path. It shows the shared title-only layout with a fixed title and has no actions
 * or data loading.
 */
package com.quaviren.dldp.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.quaviren.dldp.R;
import com.quaviren.dldp.activity.base.BABaseActivity;
import com.quaviren.dldp.arouter.ARouterConstants;

/**
 * Shown instead of the live room to a user who is barred from it; opened through ARouter
 * by Display.getLiveInfo.
 */
@Route(path = ARouterConstants.USERNOSPURNACTIVITY)
public class UserNoSpurnActivity extends BABaseActivity {
    @Override
    protected int getContentLayout() {
        return R.layout.activity_title_only;
    }

    @Override
    protected void initGui() {
        webview_title_text.setText("禁止进入直播间");
    }

    @Override
    protected void initAction() {
    }

    @Override
    protected void initData() {
    }
}
