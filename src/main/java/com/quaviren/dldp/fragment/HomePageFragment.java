package com.quaviren.dldp.fragment;

import com.quaviren.dldp.R;
import com.quaviren.dldp.fragment.base.BaseFragment2;

/**
 * A tab of MainActivity (store_nav_list page path home.php, and any path no other tab matches).
 */
public class HomePageFragment extends BaseFragment2 {
    @Override
    public int getMianLayout() {
        return R.layout.fragment_home_page;
    }

    @Override
    public void initView() {
    }
}
