/*
 * Reuses CollectAdapter's cell binding with select mode always off, so any checkbox in the layout
 * stays hidden.
 */
package com.quaviren.dldp.adapter;

import androidx.annotation.Nullable;

import com.quaviren.dldp.bean.CollectBean;

import java.util.List;

/**
 * The favourites grid: the same cell as CollectAdapter without selection, plus the cart icon
 * iv_sheet of its layout, whose clicks the host registers.
 */
public class GoodsCollectAdapter extends CollectAdapter {
    public GoodsCollectAdapter(int layoutResId, @Nullable List<CollectBean.ProductListBean> data) {
        super(layoutResId, data, false);
    }
}
