/*
 * Only sets the title 会员权益 on the shared title-only layout and shows nothing else.
 * PowerExplainActivity2 inherits this page unchanged, title included.
 */
package com.quaviren.dldp.activity;

import com.quaviren.dldp.R;
import com.quaviren.dldp.activity.base.BABaseActivity;

/**
 * The member benefits; opened by Display.goVIP and Display.goOpenVIP (stores that are
 * neither gift stores nor store type 2).
 */
public class PowerExplainActivity1 extends BABaseActivity {
    @Override
    protected int getContentLayout() {
        return R.layout.activity_title_only;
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
