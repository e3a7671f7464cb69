/*
 * Flash sale screen on the shared title-only layout with a fixed title.
 */
package com.quaviren.dldp.activity;

import com.quaviren.dldp.R;
import com.quaviren.dldp.activity.base.BABaseActivity;

/**
 * A flash sale; opened by Display.goSeckill with skillId_TAG.
 */
public class SeckillActivity extends BABaseActivity {
    /**
     * The intent extra key callers use for the sale id. The field is public and non-final, so
     * senders and readers depend on it staying unchanged.
     */
    public static String skillId_TAG = "SkillId_TAG";

    @Override
    protected int getContentLayout() {
        return R.layout.activity_title_only;
    }

    @Override
    protected void initGui() {
        webview_title_text.setText("秒杀");
    }

    @Override
    protected void initAction() {
    }

    @Override
    protected void initData() {
    }
}
