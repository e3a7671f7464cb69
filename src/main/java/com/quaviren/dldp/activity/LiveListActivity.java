/*
 * Hosts a RvLiveListFragment in the empty_view container of its layout and is registered under the
 * LIVELISTACTIVITY router path. The title back icon closes the screen.
 */
package com.quaviren.dldp.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.quaviren.dldp.arouter.ARouterConstants;
import android.os.Bundle;
import android.view.View;

import butterknife.OnClick;

import com.quaviren.dldp.R;
import com.quaviren.dldp.activity.base.BABaseActivity;
import com.quaviren.dldp.fragment.RvLiveListFragment;

@Route(path = ARouterConstants.LIVELISTACTIVITY)
public class LiveListActivity extends BABaseActivity {
    private RvLiveListFragment mLiveListFragment;

    @Override
    protected int getContentLayout() {
        return R.layout.activity_live_list;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
    @Override
    protected void initGui() {

    }

    @Override
    protected void initAction() {
      // A new fragment replaces whatever the container holds. commitAllowingStateLoss lets the
      // commit go through even after the state has been saved.
      mLiveListFragment=new RvLiveListFragment();
      getSupportFragmentManager().beginTransaction()
                .replace(R.id.empty_view,mLiveListFragment)
                .commitAllowingStateLoss();
    }

    @Override
    protected void initData() {

    }


    @OnClick(R.id.iv_title_back)
    public void onCusViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_title_back:
                finish();
                break;
        }
    }
}
