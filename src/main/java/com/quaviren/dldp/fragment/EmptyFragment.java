/*
 * Shows a placeholder tab: the base fragment inflates fragment_empty, and initView does nothing,
 * so the tab has only that static layout.
 */
package com.quaviren.dldp.fragment;

import com.quaviren.dldp.R;
import com.quaviren.dldp.fragment.base.BaseFragment2;

/**
 * The tab of MainActivity for a coupon link without a coupon id.
 */
public class EmptyFragment extends BaseFragment2 {
    @Override
    public int getMianLayout() {
        return R.layout.fragment_empty;
    }

    @Override
    public void initView() {
    }
}
