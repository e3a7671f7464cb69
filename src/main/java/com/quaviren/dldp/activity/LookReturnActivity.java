/*
 * Inflates the shared title-only layout and sets a fixed title; the extras its caller passes are
 * not read in this class.
 */
package com.quaviren.dldp.activity;

import com.quaviren.dldp.R;
import com.quaviren.dldp.activity.base.BABaseActivity;

/**
 * The details of an after-sale request; opened by Display.lookReturn with RETURN_ID,
 * QUAVIREN_ID and ORDER_NO.
 */
public class LookReturnActivity extends BABaseActivity {

    @Override
    protected int getContentLayout() {
        return R.layout.activity_title_only;
    }

    @Override
    protected void initGui() {
        webview_title_text.setText("售后详情");
    }

    @Override
    protected void initAction() {
    }

    @Override
    protected void initData() {
    }
}
