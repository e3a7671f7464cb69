package com.quaviren.dldp.activity;

import com.quaviren.dldp.R;
import com.quaviren.dldp.activity.base.BABaseActivity;

/**
 * A share poster; opened by Display.goSharePoster (product picture, name, prices, mini
 * program path, id, shareType, activity_type) and Display.shareLive (path, id, shareType).
 */
public class SharePosterActivity extends BABaseActivity {
    public static String propic_TAG = "Propic_TAG";
    public static String proname_TAG = "Proname_TAG";
    public static String proprice_TAG = "Proprice_TAG";
    public static String oriproprice_TAG = "Oriproprice_TAG";
    public static String path_TAG = "Path_TAG";
    public static String id_TAG = "Id_TAG";

    private String propic;
    private String proname;
    private String proprice;
    private String oriproprice;
    private String path;
    private String id;
    private String shareType;
    private String activityType;

    @Override
    protected int getContentLayout() {
        return R.layout.activity_share_poster;
    }

    @Override
    protected void initGui() {
        propic = getIntent().getStringExtra(propic_TAG);
        proname = getIntent().getStringExtra(proname_TAG);
        proprice = getIntent().getStringExtra(proprice_TAG);
        oriproprice = getIntent().getStringExtra(oriproprice_TAG);
        path = getIntent().getStringExtra(path_TAG);
        id = getIntent().getStringExtra(id_TAG);
        shareType = getIntent().getStringExtra("shareType");
        activityType = getIntent().getStringExtra("activity_type");
        webview_title_text.setText("分享海报");
    }

    @Override
    protected void initAction() {
    }

    @Override
    protected void initData() {
    }
}
