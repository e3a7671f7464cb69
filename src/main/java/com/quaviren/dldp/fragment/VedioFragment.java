/*
 * Supplies fragment_vedio as the tab layout, and its initView does nothing, so the tab shows only
 * that static layout.
 */
package com.quaviren.dldp.fragment;

import com.quaviren.dldp.R;
import com.quaviren.dldp.fragment.base.BaseFragment2;

/**
 * A tab of MainActivity (store_nav_list page path .../shop/videoSlide?comfrom=2); selecting it
 * opens the video screen instead.
 */
public class VedioFragment extends BaseFragment2 {
    @Override
    public int getMianLayout() {
        return R.layout.fragment_vedio;
    }

    @Override
    public void initView() {
    }
}
