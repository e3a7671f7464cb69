/*
 * Share poster screen on the shared title-only layout with a fixed title. It has no actions or
 * data loading.
 */
package com.quaviren.dldp.activity;

import com.quaviren.dldp.R;
import com.quaviren.dldp.activity.base.BABaseActivity;

/**
 * A share poster; opened by Display.goSharePoster (product picture, name, prices, mini
 * program path, id, shareType, activity_type) and Display.shareLive (path, id, shareType).
 */
public class SharePosterActivity extends BABaseActivity {
    /**
     * Extra keys that callers put product picture, name, prices, mini program path and id under.
     * Each value is the key's own name, and all of them are public non-final statics.
     */
    public static String propic_TAG = "Propic_TAG";
    public static String proname_TAG = "Proname_TAG";
    public static String proprice_TAG = "Proprice_TAG";
    public static String oriproprice_TAG = "Oriproprice_TAG";
    public static String path_TAG = "Path_TAG";
    public static String id_TAG = "Id_TAG";

    @Override
    protected int getContentLayout() {
        return R.layout.activity_title_only;
    }

    @Override
    protected void initGui() {
        webview_title_text.setText("分享海报");
    }

    @Override
    protected void initAction() {
    }

    @Override
    protected void initData() {
    }
}
