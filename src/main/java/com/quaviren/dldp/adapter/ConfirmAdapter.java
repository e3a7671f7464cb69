/*
 * Maps each pay_list entry's type code to a Chinese label and writes it into tv_pay_name; the row
 * shows nothing else.
 */
package com.quaviren.dldp.adapter;

import android.content.Context;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quaviren.dldp.R;
import com.quaviren.dldp.entity.OrderPayPayListVo;

import java.util.List;

/**
 * The pay-method rows of ConfirmDialog, one per pay_list entry, named after its type.
 */
public class ConfirmAdapter extends BaseQuickAdapter<OrderPayPayListVo, BaseViewHolder> {

    public ConfirmAdapter(Context context, int layoutResId, @Nullable List<OrderPayPayListVo> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderPayPayListVo item) {
        // The label depends on type alone; no other field of OrderPayPayListVo is shown.
        helper.setText(R.id.tv_pay_name, payName(item.getType()));
    }

    /**
     * The pay types the order screens handle; an unknown type shows as it is.
     */
    private static String payName(String type) {
        // Guards the switch, since switching on a null String throws NullPointerException.
        // Example: "alipay" shows 支付宝支付, while an unlisted "card" shows card.
        if (type == null) return "";
        switch (type) {
            case "weixin":
                return "微信支付";
            case "alipay":
                return "支付宝支付";
            case "balance":
                return "余额支付";
            case "offline":
                return "线下支付";
            case "test":
                return "测试支付";
            default:
                return type;
        }
    }
}
