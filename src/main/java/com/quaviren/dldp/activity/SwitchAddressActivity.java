package com.quaviren.dldp.activity;

import com.quaviren.dldp.R;
import com.quaviren.dldp.activity.base.BABaseActivity;

/**
 * The delivery addresses; opened by Display.goReceiveGoodAddr and, for a result, by
 * Display.goReceiveGoodAddEd with the TheWinningDetailAct marker.
 */
public class SwitchAddressActivity extends BABaseActivity {
    private String from;

    @Override
    protected int getContentLayout() {
        return R.layout.activity_switch_address;
    }

    @Override
    protected void initGui() {
        from = getIntent().getStringExtra("TheWinningDetailAct");
        webview_title_text.setText("收货地址");
    }

    @Override
    protected void initAction() {
    }

    @Override
    protected void initData() {
    }
}
