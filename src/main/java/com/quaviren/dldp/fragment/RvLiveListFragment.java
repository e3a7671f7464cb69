package com.quaviren.dldp.fragment;

import com.quaviren.dldp.R;
import com.quaviren.dldp.fragment.base.BaseFragment2;

/**
 * A tab of MainActivity (store_nav_list page path /liveVideo/liveVideoList), also the body of
 * LiveListActivity.
 */
public class RvLiveListFragment extends BaseFragment2 {
    @Override
    public int getMianLayout() {
        return R.layout.fragment_rv_live_list;
    }

    @Override
    public void initView() {
    }
}
