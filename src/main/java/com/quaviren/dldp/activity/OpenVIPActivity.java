package com.quaviren.dldp.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.BindView;
import butterknife.OnClick;

import com.quaviren.dldp.R;
import com.quaviren.dldp.activity.base.BABaseActivity;
import com.quaviren.dldp.scrollview.ListViewForScrollView;

/**
 * Open a membership; opened by Display.goOpenVIP for gift stores and store type 2. The views are
 * bound by OpenVIPActivity_ViewBinding; only the back button acts yet.
 */
public class OpenVIPActivity extends BABaseActivity {
    @BindView(R.id.scrollView)
    NestedScrollView scrollView;
    @BindView(R.id.btn_bar_back)
    ImageView btnBarBack;
    @BindView(R.id.tv_bar_title)
    TextView tvBarTitle;
    @BindView(R.id.rl_action_bar)
    RelativeLayout rlActionBar;
    @BindView(R.id.iv_vip_info)
    ImageView ivVipInfo;
    @BindView(R.id.iv_calculator)
    ImageView iv_calculator;
    @BindView(R.id.lv_gift_pro)
    ListViewForScrollView lvGiftPro;
    @BindView(R.id.tv2)
    TextView tv2;
    @BindView(R.id.tv3)
    TextView tv3;
    @BindView(R.id.ll_calculator)
    LinearLayout ll_calculator;
    @BindView(R.id.btn_open_now)
    TextView btnOpenNow;

    @Override
    protected int getContentLayout() {
        return R.layout.activity_open_vip;
    }

    @Override
    protected void initGui() {
    }

    @Override
    protected void initAction() {
    }

    @Override
    protected void initData() {
    }

    @OnClick({R.id.btn_bar_back, R.id.btn_open_now, R.id.btn_rule_intro, R.id.btn_get_now,
            R.id.btn_member_calculater})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.btn_bar_back) {
            finish();
        }
    }
}
