/*
 * Shows PropertyListBean items as label/value rows through BaseQuickAdapter, one row per item in
 * the layout given to the constructor.
 */
package com.quaviren.dldp.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quaviren.dldp.R;
import com.quaviren.dldp.entity.PropertyListBean;

import java.util.List;

/**
 * Reservation or pickup details as "name: value" rows.
 */
public class YuyueAdapter extends BaseQuickAdapter<PropertyListBean, BaseViewHolder> {
    public YuyueAdapter(int layoutResId, @Nullable List<PropertyListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PropertyListBean item) {
        // A null name or value is shown as empty text, not as the word null.
        helper.setText(R.id.tv_name, item.getName() == null ? "" : item.getName());
        helper.setText(R.id.tv_value, item.getValue() == null ? "" : item.getValue());
    }
}
