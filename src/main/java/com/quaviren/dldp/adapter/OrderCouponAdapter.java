/*
 * Binds each CouponBean to one coupon row in a BaseQuickAdapter list. Each row shows the name, the
 * face value in the app's main color, the usage threshold, the expiry text and the type tips. Type
 * "1", "2" or "3" picks the icon_coupon_shop, icon_coupon_dp or icon_coupon_live icon. The icon is
 * tinted in a type color when is_enable is "1" and in gray otherwise. is_enable also controls
 * whether the row is clickable, whether the disable reason shows, and whether the selection mark
 * can appear.
 */
package com.quaviren.dldp.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quaviren.dldp.R;
import com.quaviren.dldp.constants.Constant;
import com.quaviren.dldp.entity.CouponBean;
import com.quaviren.dldp.utils.DrawableTintUtil;

import java.util.List;

public class OrderCouponAdapter extends BaseQuickAdapter<CouponBean, BaseViewHolder> {

    Context mcontext;
    int size;

    /**
     * The layout id and data go to the base adapter; context and byWhereSize are only stored in
     * fields.
     */
    public OrderCouponAdapter(Context context, int layoutResId, List<CouponBean> data, int byWhereSize) {
        super(layoutResId, data);
        mcontext = context;
        size = byWhereSize;
    }

    @Override
    protected void convert(BaseViewHolder helper, CouponBean item) {
        // Every step below sits inside one try, so an exception at any step ends binding for this
        // row there, and the views handled by later steps keep the values they already held.
        try {
            helper.setText(R.id.coupon_name, item.getCname());
            // With a null face value the money text is not set at all, so a recycled row keeps its
            // previous amount.
            if (item.getFace_money() != null) {
                helper.setText(R.id.coupon_money, "￥" + item.getFace_money());
            }
            // The comparison is numeric, so "0" and "0.00" both show "无门槛", while "100" shows
            // "满100元可以用". A missing or non-numeric limit counts as 0, so the rest of the row
            // is still bound.
            double limitMoney = 0;
            try {
                limitMoney = Double.parseDouble(item.getLimit_money());
            } catch (Exception e) {
            }
            if (limitMoney == 0) {
                helper.setText(R.id.tv_limit_money, "无门槛");
            } else {
                // The threshold text uses the original string, not the parsed number, so "100.00"
                // is shown as "满100.00元可以用".
                helper.setText(R.id.tv_limit_money, "满" + item.getLimit_money() + "元可以用");
            }
            helper.setText(R.id.tv_time, "有效期至" + item.getEnd_time());
            // Concatenating with an empty string always gives text to set, even when typetips is
            // null.
            helper.setText(R.id.tv_storename, "" + item.getTypetips());
            helper.setTextColor(R.id.coupon_money, Constant.getMaincolor());
            // Only types "1", "2" and "3" set the icon; any other type leaves the status image as
            // it was.
            switch (item.getType()) {
                case "1":
                    if (item.getIs_enable().equals("1")) {
                        helper.setImageDrawable(R.id.tv_status, DrawableTintUtil.tintDrawable(getContext().getDrawable(R.drawable.icon_coupon_shop), getContext().getColor(R.color.colorPrimaryDark)));
                    } else {
                        helper.setImageDrawable(R.id.tv_status, DrawableTintUtil.tintDrawable(getContext().getDrawable(R.drawable.icon_coupon_shop), getContext().getColor(R.color.gray)));
                    }
                    break;
                case "2":
                    if (item.getIs_enable().equals("1")) {
                        helper.setImageDrawable(R.id.tv_status, DrawableTintUtil.tintDrawable(getContext().getDrawable(R.drawable.icon_coupon_dp), getContext().getColor(R.color.green)));
                    } else {
                        helper.setImageDrawable(R.id.tv_status, DrawableTintUtil.tintDrawable(getContext().getDrawable(R.drawable.icon_coupon_dp), getContext().getColor(R.color.gray)));
                    }
                    break;
                case "3":
                    if (item.getIs_enable().equals("1")) {
                        helper.setImageDrawable(R.id.tv_status, DrawableTintUtil.tintDrawable(getContext().getDrawable(R.drawable.icon_coupon_live), getContext().getColor(R.color.red)));
                    } else {
                        helper.setImageDrawable(R.id.tv_status, DrawableTintUtil.tintDrawable(getContext().getDrawable(R.drawable.icon_coupon_live), getContext().getColor(R.color.gray)));
                    }
                    break;
            }
            // Only the exact string "0" takes this branch; any other is_enable value makes the row
            // clickable and hides the reason block.
            if (item.getIs_enable().equals("0")) {
                helper.itemView.setClickable(false);
                String disable_reason = item.getDisable_reason();
                // A null or empty reason hides the reason block rather than showing it blank.
                if (disable_reason != null && !disable_reason.isEmpty()) {
                    helper.setGone(R.id.ll_nouse, false);
                    helper.setText(R.id.tv_nouse_reason, disable_reason);
                } else {
                    helper.setGone(R.id.ll_nouse, true);
                }
            } else {
                helper.itemView.setClickable(true);
                helper.setGone(R.id.ll_nouse, true);
            }
            helper.setGone(R.id.iv_sel, true);
            // Both flags must be "1" for the mark to show: check "1" with is_enable "1" shows it,
            // while check "1" with is_enable "0" hides it.
            if (item.getCheck().equals("1") && item.getIs_enable().equals("1")) {
                helper.setGone(R.id.iv_sel, false);
            } else {
                helper.setGone(R.id.iv_sel, true);
            }
        } catch (Exception e) {

        }
    }
}
