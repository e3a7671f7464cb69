package com.quaviren.dldp.activity;

import com.quaviren.dldp.R;
import com.quaviren.dldp.activity.base.BABaseActivity;
import com.quaviren.dldp.entity.ContentGoodsGroup01Vo;

import java.util.List;

/**
 * The goods groups of a page component; opened by Display.goSlideMenu.
 */
public class SlideMenuActivity extends BABaseActivity {
    private String groupType;
    private int titleStyle;
    private int btnType;
    private String btnText;
    private List<ContentGoodsGroup01Vo> goodsGroupList;

    @Override
    protected int getContentLayout() {
        return R.layout.activity_slide_menu;
    }

    @SuppressWarnings("unchecked")
    @Override
    protected void initGui() {
        groupType = getIntent().getStringExtra("group_type");
        titleStyle = getIntent().getIntExtra("title_style", 0);
        btnType = getIntent().getIntExtra("btn_type", 0);
        btnText = getIntent().getStringExtra("btn_text");
        goodsGroupList = (List<ContentGoodsGroup01Vo>) getIntent().getSerializableExtra("goods_group_list");
        webview_title_text.setText("商品分组");
    }

    @Override
    protected void initAction() {
    }

    @Override
    protected void initData() {
    }
}
