/*
 * Withdrawal records screen: the shared title-only layout with a fixed title, and no actions or
 * data loading.
 */
package com.quaviren.dldp.activity;

import com.quaviren.dldp.R;
import com.quaviren.dldp.activity.base.BABaseActivity;

/**
 * The withdrawal records; opened by Display.goCashRecord.
 */
public class SelfCashRecordActivity extends BABaseActivity {
    @Override
    protected int getContentLayout() {
        return R.layout.activity_title_only;
    }

    @Override
    protected void initGui() {
        webview_title_text.setText("提现记录");
    }

    @Override
    protected void initAction() {
    }

    @Override
    protected void initData() {
    }
}
