/*
 * Join screen for a group buy on the shared title-only layout with a fixed title. It has no
 * actions or data loading.
 */
package com.quaviren.dldp.activity;

import com.quaviren.dldp.R;
import com.quaviren.dldp.activity.base.BABaseActivity;

/**
 * Join a group buy; opened by Display.goTuanJoin with the tuan, team, item and product ids.
 */
public class TuanJoinActivity extends BABaseActivity {
    /**
     * The keys for the tuan, team, item and product id extras that Display.goTuanJoin sets. Each
     * value is the key's own name.
     */
    public static String tuanId_TAG = "TuanId_TAG";
    public static String teamId_TAG = "TeamId_TAG";
    public static String itemId_TAG = "ItemId_TAG";
    public static String productId_TAG = "ProductId_TAG";

    @Override
    protected int getContentLayout() {
        return R.layout.activity_title_only;
    }

    @Override
    protected void initGui() {
        webview_title_text.setText("参团");
    }

    @Override
    protected void initAction() {
    }

    @Override
    protected void initData() {
    }
}
