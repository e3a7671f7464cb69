/*
 * Personal centre screen: the shared title-only layout with a fixed title, and no actions or data
 * loading.
 */
package com.quaviren.dldp.activity;

import com.quaviren.dldp.R;
import com.quaviren.dldp.activity.base.BABaseActivity;

/**
 * The personal centre; opened by Display.goUserCenter.
 */
public class UserCenterActivity extends BABaseActivity {
    @Override
    protected int getContentLayout() {
        return R.layout.activity_title_only;
    }

    @Override
    protected void initGui() {
        webview_title_text.setText("个人中心");
    }

    @Override
    protected void initAction() {
    }

    @Override
    protected void initData() {
    }
}
