/*
 * Shop page screen on the shared title-only layout with a fixed title. It does not read page_id or
 * SHOP_ID here.
 */
package com.quaviren.dldp.activity;

import com.quaviren.dldp.R;
import com.quaviren.dldp.activity.base.BABaseActivity;

/**
 * A page of the shop; opened by Display.goWebPage with page_id, and by
 * ShopDetailCouponAdapter with SHOP_ID when the coupon belongs to another store.
 */
public class ShopDetailsActivity extends BABaseActivity {

    @Override
    protected int getContentLayout() {
        return R.layout.activity_title_only;
    }

    @Override
    protected void initGui() {
        webview_title_text.setText("店铺");
    }

    @Override
    protected void initAction() {
    }

    @Override
    protected void initData() {
    }
}
