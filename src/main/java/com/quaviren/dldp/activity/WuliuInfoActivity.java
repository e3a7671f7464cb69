package com.quaviren.dldp.activity;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.quaviren.dldp.R;
import com.quaviren.dldp.activity.base.BABaseActivity;
import com.quaviren.dldp.arouter.ARouterConstants;

/**
 * The logistics of an order; opened through ARouter by OrderDetailsActivity and
 * AllOrderAdapter with order_no.
 */
@Route(path = ARouterConstants.WULIUINFOACTIVITY)
public class WuliuInfoActivity extends BABaseActivity {
    @Autowired
    String order_no;

    @Override
    protected int getContentLayout() {
        return R.layout.activity_wuliu_info;
    }

    @Override
    protected void initGui() {
        ARouter.getInstance().inject(this);
        webview_title_text.setText("物流信息");
    }

    @Override
    protected void initAction() {
    }

    @Override
    protected void initData() {
    }
}
