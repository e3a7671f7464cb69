package com.quaviren.dldp.activity;

import com.quaviren.dldp.R;
import com.quaviren.dldp.activity.base.BABaseActivity;
import com.quaviren.dldp.entity.UserAddressVo;

/**
 * Pick a place on the map; opened for a result by Display.goMap with UserAddressVo.
 */
public class MapViewActivity extends BABaseActivity {
    private UserAddressVo addressVo;

    @Override
    protected int getContentLayout() {
        return R.layout.activity_map_view;
    }

    @Override
    protected void initGui() {
        addressVo = (UserAddressVo) getIntent().getSerializableExtra("UserAddressVo");
        webview_title_text.setText("选择位置");
    }

    @Override
    protected void initAction() {
    }

    @Override
    protected void initData() {
    }
}
