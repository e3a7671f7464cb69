/*
 * Only sets the title 会员卡 on the shared title-only layout; its action and data steps are empty, so
 * nothing else is shown.
 */
package com.quaviren.dldp.activity;

import com.quaviren.dldp.R;
import com.quaviren.dldp.activity.base.BABaseActivity;

/**
 * The member card; opened by Display.goVipCard.
 */
public class MyMemberCardActivity extends BABaseActivity {
    @Override
    protected int getContentLayout() {
        return R.layout.activity_title_only;
    }

    @Override
    protected void initGui() {
        webview_title_text.setText("会员卡");
    }

    @Override
    protected void initAction() {
    }

    @Override
    protected void initData() {
    }
}
