/*
 * Supplies fragment_vip2 as the tab layout; initView is empty, so this tab shows nothing beyond
 * that static layout.
 */
package com.quaviren.dldp.fragment;

import com.quaviren.dldp.R;
import com.quaviren.dldp.fragment.base.BaseFragment2;

/**
 * A tab of MainActivity (store_nav_list page path equity or membersDetails.php, gift stores and
 * store type 2).
 */
public class VIP2Fragment extends BaseFragment2 {
    @Override
    public int getMianLayout() {
        return R.layout.fragment_vip2;
    }

    @Override
    public void initView() {
    }
}
