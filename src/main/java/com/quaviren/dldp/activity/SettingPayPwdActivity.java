/*
 * Registers the payment-password screen under an ARouter path, so payment code can open it by
 * path. It shows the shared title-only layout with a fixed title and has no actions or data
 * loading.
 */
package com.quaviren.dldp.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.quaviren.dldp.R;
import com.quaviren.dldp.activity.base.BABaseActivity;
import com.quaviren.dldp.arouter.ARouterConstants;

/**
 * Set the payment password; opened through ARouter when paying by balance without one.
 */
@Route(path = ARouterConstants.SETTINGPAYPWDACTIVITY)
public class SettingPayPwdActivity extends BABaseActivity {
    @Override
    protected int getContentLayout() {
        return R.layout.activity_title_only;
    }

    @Override
    protected void initGui() {
        webview_title_text.setText("设置支付密码");
    }

    @Override
    protected void initAction() {
    }

    @Override
    protected void initData() {
    }
}
