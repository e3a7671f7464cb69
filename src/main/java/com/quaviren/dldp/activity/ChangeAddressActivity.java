package com.quaviren.dldp.activity;

import com.quaviren.dldp.R;
import com.quaviren.dldp.activity.base.BABaseActivity;
import com.quaviren.dldp.entity.UserAddressVo;

/**
 * Add or edit a delivery address; opened for a result by Display.editAddress (with the
 * UserAddressVo to edit) and Display.addAddress, both with dingwei_only.
 */
public class ChangeAddressActivity extends BABaseActivity {
    private UserAddressVo addressVo;
    private boolean dingweiOnly;

    @Override
    protected int getContentLayout() {
        return R.layout.activity_change_address;
    }

    @Override
    protected void initGui() {
        addressVo = (UserAddressVo) getIntent().getSerializableExtra("UserAddressVo");
        dingweiOnly = getIntent().getBooleanExtra("dingwei_only", false);
        webview_title_text.setText(addressVo == null ? "新增收货地址" : "编辑收货地址");
    }

    @Override
    protected void initAction() {
    }

    @Override
    protected void initData() {
    }
}
