/*
 * Draws the write-off search result through BaseQuickAdapter: convert fills one row from an
 * OrderListBean, and the title the screen set marks where a group starts.
 */
package com.quaviren.dldp.adapter;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quaviren.dldp.R;
import com.quaviren.dldp.bean.SelffetchOrderBean;
import com.quaviren.dldp.constants.Constant;

import java.util.List;

/**
 * Pickup orders found by a write-off code: a section title where the host set one ("当前订单",
 * "更多订单"), the order number and the write-off button tv_dd.
 */
public class SelffetchAdapter extends BaseQuickAdapter<SelffetchOrderBean.OrderListBean, BaseViewHolder> {
    public SelffetchAdapter(int layoutResId, @Nullable List<SelffetchOrderBean.OrderListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SelffetchOrderBean.OrderListBean item) {
        // Rows with no title hide the header, so only rows the screen titled show one; a null
        // title and an empty one both count as no title.
        helper.setGone(R.id.tv_group_title, TextUtils.isEmpty(item.getTitle()));
        helper.setText(R.id.tv_group_title, item.getTitle() == null ? "" : item.getTitle());
        helper.setText(R.id.tv_order_no, "订单号：" + item.getOrder_no());
        helper.getView(R.id.tv_dd).setBackgroundColor(Constant.getMaincolor());
    }
}
