/*
 * Stand-in for the QR code scanner screen. Scanning needs a device camera, which this build does not
 * drive: the screen opens with its title and a note, and scans nothing.
 */
package com.quaviren.dldp.zxing.android;

import com.quaviren.dldp.R;
import com.quaviren.dldp.activity.base.BABaseActivity;

/**
 * Opened by GroupHxActivity's scan button.
 */
public class CaptureActivity extends BABaseActivity {

    /**
     * BABaseActivity inflates this layout.
     */
    @Override
    protected int getContentLayout() {
        return R.layout.activity_capture;
    }

    @Override
    protected void initGui() {
        // webview_title_text is inherited from BABaseActivity; the title text is the only thing
        // this screen sets.
        webview_title_text.setText("扫一扫");
    }

    /**
     * No handlers are wired and nothing is loaded, so the screen shows only its layout and title.
     */
    @Override
    protected void initAction() {
    }

    @Override
    protected void initData() {
    }
}
