/*
 * Binds community leader entries into list rows. Each row loads the avatar with Glide and shows
 * the community name and address. It also computes the distance from the device coordinates held
 * in Constant to the entry's parsed longitude and latitude. A distance of zero is shown as a
 * failed location lookup instead of a number.
 */
package com.quaviren.dldp.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quaviren.dldp.R;
import com.quaviren.dldp.bean.ComLeaderBean;
import com.quaviren.dldp.constants.Constant;
import com.quaviren.dldp.utils.address.GetDistanceUtils;

import java.util.List;

public class GroupAddressAdapter extends BaseQuickAdapter<ComLeaderBean.LeaderListBean, BaseViewHolder> {
    public GroupAddressAdapter(int layoutResId, @Nullable List<ComLeaderBean.LeaderListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ComLeaderBean.LeaderListBean item) {
        try {
            ImageView imageView = helper.getView(R.id.iv_icon);
            Glide.with(getContext()).load(item.getAvatar()).into(imageView);
            helper.setText(R.id.tv_name, item.getCommunity_name());
            // Longitude comes before latitude for both points. A null or non-numeric lng or lat
            // throws here. The empty catch then leaves this row's distance and address texts unset
            // in this call.
            double distance = GetDistanceUtils.getDistance(Constant.lontitude, Constant.latitude, Double.parseDouble(item.getLng()), Double.parseDouble(item.getLat()));
            // Exactly zero is read as missing device coordinates, so an entry at the device's own
            // position also shows the failure text.
            if (distance != 0) {
                helper.setText(R.id.tv_address_juli, "距离" + distance + "km");
            } else {
                helper.setText(R.id.tv_address_juli, "位置获取失败,无法计算距离");
            }
            helper.setText(R.id.tv_address, "" + item.getAddress());
        } catch (Exception e) {

        }
    }
}
