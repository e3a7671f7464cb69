package com.quaviren.dldp.activity;

import com.quaviren.dldp.R;
import com.quaviren.dldp.activity.base.BABaseActivity;

/**
 * The user's fans; opened by Display.goMyFans.
 */
public class MyFansActivity extends BABaseActivity {
    @Override
    protected int getContentLayout() {
        return R.layout.activity_my_fans;
    }

    @Override
    protected void initGui() {
        webview_title_text.setText("我的粉丝");
    }

    @Override
    protected void initAction() {
    }

    @Override
    protected void initData() {
    }
}
