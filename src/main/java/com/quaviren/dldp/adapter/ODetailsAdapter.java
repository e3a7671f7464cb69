/*
 * Binds the name–value pairs of an order's details into rows. A copy icon is shown on every row
 * except those whose name contains "时间" or "支付方式".
 */
package com.quaviren.dldp.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quaviren.dldp.R;
import com.quaviren.dldp.bean.ODetailsBean;

import java.util.List;

public class ODetailsAdapter extends BaseQuickAdapter<ODetailsBean, BaseViewHolder> {
    public ODetailsAdapter(int layoutResId, @Nullable List<ODetailsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ODetailsBean item) {
        try {
            // The icon is shown by default, then hidden for the two name patterns. A null name
            // throws, and the empty catch leaves the key and value texts unset in this call.
            helper.setGone(R.id.imagecopy, false);
            if (item.getName().contains("时间")) {
                helper.setGone(R.id.imagecopy, true);
            }
            if (item.getName().contains("支付方式")) {
                helper.setGone(R.id.imagecopy, true);
            }
            helper.setText(R.id.tv_key, "" + item.getName());
            helper.setText(R.id.tv_value, "" + item.getContent());
        }catch (Exception e){

        }
    }
}
