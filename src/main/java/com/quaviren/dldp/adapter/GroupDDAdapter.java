/*
 * Writes the order number and contact phone of each community order, and styles btn_status from
 * community_status.
 */
package com.quaviren.dldp.adapter;

import android.graphics.Color;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quaviren.dldp.R;
import com.quaviren.dldp.bean.GroupDdBean;
import com.quaviren.dldp.constants.Constant;

import java.util.List;

/**
 * A leader's community orders: order number and the buyer's phone (iv_phone dials it), and the
 * status button btn_status, which acts only while community_status is "1".
 */
public class GroupDDAdapter extends BaseQuickAdapter<GroupDdBean.OrderListBean, BaseViewHolder> {
    public GroupDDAdapter(int layoutResId, @Nullable List<GroupDdBean.OrderListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GroupDdBean.OrderListBean item) {
        helper.setText(R.id.tv_order_no, "订单号：" + item.getOrder_no());
        helper.setText(R.id.tv_address_tel, "联系电话：" + (item.getAddress_tel() == null ? "" : item.getAddress_tel()));
        // Calling equals on the literal makes a null status count as not open. Any value other
        // than "1", for example "2", shows 已确认 in grey.
        boolean open = "1".equals(item.getCommunity_status());
        helper.setText(R.id.btn_status, open ? "确认到货" : "已确认");
        // Text and colour are both set on every bind, so a recycled cell never keeps the other
        // state.
        helper.getView(R.id.btn_status).setBackgroundColor(open ? Constant.getMaincolor() : Color.parseColor("#CCCCCC"));
    }
}
