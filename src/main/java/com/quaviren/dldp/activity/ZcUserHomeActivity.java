/*
 * Registers a user's home page under an ARouter path. initGui injects the uid extra and sets a
 * fixed title on the shared title-only layout.
 */
package com.quaviren.dldp.activity;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.quaviren.dldp.R;
import com.quaviren.dldp.activity.base.BABaseActivity;
import com.quaviren.dldp.arouter.ARouterConstants;

/**
 * A user's (an anchor's) home page; opened through ARouter by LiveFinishActivity with uid.
 */
@Route(path = ARouterConstants.ZCUSERHOMEACTIVITY)
public class ZcUserHomeActivity extends BABaseActivity {
    @Autowired
    String uid;

    @Override
    protected int getContentLayout() {
        return R.layout.activity_title_only;
    }

    @Override
    protected void initGui() {
        // inject must run before uid is read; otherwise uid stays null.
        ARouter.getInstance().inject(this);
        webview_title_text.setText("个人主页");
    }

    @Override
    protected void initAction() {
    }

    @Override
    protected void initData() {
    }
}
