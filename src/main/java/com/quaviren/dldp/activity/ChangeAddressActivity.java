/*
 * Shows the shared title-only layout, choosing between two fixed titles by the extras it was
 * opened with.
 */
package com.quaviren.dldp.activity;

import com.quaviren.dldp.R;
import com.quaviren.dldp.activity.base.BABaseActivity;

/**
 * Add or edit a delivery address; opened for a result by Display.editAddress (with the
 * UserAddressVo to edit) and Display.addAddress, both with dingwei_only.
 */
public class ChangeAddressActivity extends BABaseActivity {
    @Override
    protected int getContentLayout() {
        return R.layout.activity_title_only;
    }

    @Override
    protected void initGui() {
        // The title depends only on whether a UserAddressVo extra is present: Display.editAddress
        // passes one and gets the edit title, Display.addAddress does not and gets the add title.
        webview_title_text.setText(getIntent().hasExtra("UserAddressVo") ? "编辑收货地址" : "新增收货地址");
    }

    @Override
    protected void initAction() {
    }

    @Override
    protected void initData() {
    }
}
