/*
 * Registers under an ARouter path and shows the title-only layout with a fixed title. ARouter
 * injection fills live_id and cover_img from the extras of the launching request.
 */
package com.quaviren.dldp.activity;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.quaviren.dldp.R;
import com.quaviren.dldp.activity.base.BABaseActivity;
import com.quaviren.dldp.arouter.ARouterConstants;

/**
 * Asks for the invitation code of a live; opened through ARouter by Display.goLiveWatch
 * with live_id and cover_img.
 */
@Route(path = ARouterConstants.LIVECODEACTIVITY)
public class LiveCodeActivity extends BABaseActivity {
    /**
     * These fields are package-private rather than private because ARouter's generated injector
     * assigns them directly; they stay null until inject runs.
     */
    @Autowired
    String live_id;
    @Autowired
    String cover_img;

    @Override
    protected int getContentLayout() {
        return R.layout.activity_title_only;
    }

    @Override
    protected void initGui() {
        // Injection runs before the title is set, so the two fields are filled from this point on.
        ARouter.getInstance().inject(this);
        webview_title_text.setText("输入邀请码");
    }

    @Override
    protected void initAction() {
    }

    @Override
    protected void initData() {
    }
}
