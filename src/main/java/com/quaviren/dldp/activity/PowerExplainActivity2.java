package com.quaviren.dldp.activity;

import com.quaviren.dldp.R;
import com.quaviren.dldp.activity.base.BABaseActivity;

/**
 * The member benefits of gift stores and store type 2; opened by Display.goVIP.
 */
public class PowerExplainActivity2 extends BABaseActivity {
    @Override
    protected int getContentLayout() {
        return R.layout.activity_power_explain2;
    }

    @Override
    protected void initGui() {
        webview_title_text.setText("会员权益");
    }

    @Override
    protected void initAction() {
    }

    @Override
    protected void initData() {
    }
}
