/*
 * Binds write-off code entries into list rows: the card number with a "_1" suffix, an optional
 * password line, and a status-dependent part. A redeemed entry shows a used marker and the store
 * where it was redeemed; any other entry shows the unused button instead. The button's text color
 * and stroked background come from the main color in Constant.
 */
package com.quaviren.dldp.adapter;

import android.view.View;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quaviren.dldp.R;
import com.quaviren.dldp.constants.Constant;
import com.quaviren.dldp.entity.HxCode;
import com.quaviren.dldp.utils.SizeUtil;

import java.util.List;

public class HxCodeAdapter extends BaseQuickAdapter<HxCode.ErrMsgBean.WriteOffCodeBean, BaseViewHolder> {
    public HxCodeAdapter(int layoutResId, @Nullable List<HxCode.ErrMsgBean.WriteOffCodeBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HxCode.ErrMsgBean.WriteOffCodeBean item) {
        //核销码
        helper.setText(R.id.hx_code, item.getCard_no() + "_1");
        //密码
        if (item.getCard_pwd() != null && !item.getCard_pwd().equals(""))
        {
            // Each branch sets visibility explicitly because rows are recycled. A row that showed
            // a password must hide it again when the next item has none, whether null or empty.
            helper.getView(R.id.hxm_password).setVisibility(View.VISIBLE);
            helper.setText(R.id.hxm_password, "密码:"+item.getCard_pwd());
        }else {
            helper.getView(R.id.hxm_password).setVisibility(View.GONE);
        }
        //使用门店
        if (item.getStatus().equals("2")) {
            //已核销
            helper.getView(R.id.img_yhx).setVisibility(View.VISIBLE);
            // Status "2" is the redeemed case; any other value falls to the unredeemed branch. A
            // null status throws here, since this method has no try block.
            helper.getView(R.id.hx_img).setVisibility(View.GONE);
            helper.getView(R.id.user_shop).setVisibility(View.VISIBLE);
            helper.setText(R.id.user_shop,"使用门店:" + item.getPhysical_name());

        } else {
            //未核销
            helper.getView(R.id.img_yhx).setVisibility(View.GONE);
            helper.getView(R.id.hx_img).setVisibility(View.VISIBLE);
            helper.getView(R.id.user_shop).setVisibility(View.GONE);
        }
        helper.
                setTextColor(R.id.hx_img, Constant.getMaincolor());
        // The background drawable is rebuilt from the view itself on every bind, with 30 and the
        // main color passed to SizeUtil.getStrok.
        helper.getView(R.id.hx_img).setBackground(SizeUtil.getStrok(helper.getView(R.id.hx_img), 30, Constant.getMaincolor()));
    }
}
