/*
 * Registers the community screen under an ARouter path. It shows the shared title-only layout with
 * a fixed title and has no actions or data loading.
 */
package com.quaviren.dldp.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.quaviren.dldp.R;
import com.quaviren.dldp.activity.base.BABaseActivity;
import com.quaviren.dldp.arouter.ARouterConstants;

/**
 * The community screen; opened through ARouter by Display.goZc.
 */
@Route(path = ARouterConstants.ZCACTIVITY)
public class ZcActivity extends BABaseActivity {
    @Override
    protected int getContentLayout() {
        return R.layout.activity_title_only;
    }

    @Override
    protected void initGui() {
        webview_title_text.setText("社区");
    }

    @Override
    protected void initAction() {
    }

    @Override
    protected void initData() {
    }
}
