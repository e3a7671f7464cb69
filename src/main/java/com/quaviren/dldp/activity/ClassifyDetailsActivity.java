package com.quaviren.dldp.activity;

import com.quaviren.dldp.R;
import com.quaviren.dldp.activity.base.BABaseActivity;

/**
 * The product list of a category, a group or a keyword; opened by Display.goClassifyDetails
 * (GET_ID, GET_KEY, IS_FENZU) and Display.goProlist (none, or KEYWORD).
 */
public class ClassifyDetailsActivity extends BABaseActivity {
    private String getId;
    private String getKey;
    private boolean isFenzu;
    private String keyword;

    @Override
    protected int getContentLayout() {
        return R.layout.activity_classify_details;
    }

    @Override
    protected void initGui() {
        getId = getIntent().getStringExtra("GET_ID");
        getKey = getIntent().getStringExtra("GET_KEY");
        isFenzu = getIntent().getBooleanExtra("IS_FENZU", false);
        keyword = getIntent().getStringExtra("KEYWORD");
        webview_title_text.setText("商品列表");
    }

    @Override
    protected void initAction() {
    }

    @Override
    protected void initData() {
    }
}
