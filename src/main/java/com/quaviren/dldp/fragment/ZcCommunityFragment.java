/*
 * Supplies fragment_zc_community as the tab layout; initView is empty, so the tab shows only that
 * static layout.
 */
package com.quaviren.dldp.fragment;

import com.quaviren.dldp.R;
import com.quaviren.dldp.fragment.base.BaseFragment2;

/**
 * A tab of MainActivity (store_nav_list page path .../SHOPKEEPER/pages/shop/index).
 */
public class ZcCommunityFragment extends BaseFragment2 {
    @Override
    public int getMianLayout() {
        return R.layout.fragment_zc_community;
    }

    @Override
    public void initView() {
    }
}
