/*
 * Binds a user's coupons to rows showing the name, face value, spending threshold, validity text
 * and used or unused status. Every row uses a background picked by the adapter-wide status.
 * Validity is shown as relative (days after claiming) when type is "0" or missing, and otherwise
 * as an explicit start–end range. A tap reaches the OnItemClick callback only for coupons whose
 * isoffline is "1". setCoupon_list swaps the data and the status together but leaves the refresh
 * to the caller.
 */
package com.quaviren.dldp.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quaviren.dldp.R;
import com.quaviren.dldp.entity.CouponUser;

import java.util.List;

public class CouponUserAdapter extends RecyclerView.Adapter<CouponUserAdapter.ViewHolder> {

    /**
     * Chooses the background for every row: 1 and 2 have their own drawables and any other value
     * gets a third; it starts at 1.
     */
    private int status = 1;
    private Context context;
    private List<CouponUser> coupon_list;
    private OnItemClick onItemClick;

    public CouponUserAdapter(Context context, List<CouponUser> coupon_list,OnItemClick onItemClick){
        this.context = context;
        this.coupon_list = coupon_list;
        this.onItemClick = onItemClick;
    }

    /**
     * Does not notify; the caller must refresh the adapter after swapping.
     */
    public void setCoupon_list(List<CouponUser> coupon_list,int status) {
        this.coupon_list = coupon_list;
        this.status = status;
    }

    @Override
    public CouponUserAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating against the parent without attaching it keeps the layout's own LayoutParams.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_shop_detail_coupon,parent,false);
        CouponUserAdapter.ViewHolder viewHolder = new ViewHolder(view);
            return viewHolder;
    }

    @Override
    public void onBindViewHolder(CouponUserAdapter.ViewHolder holder, final int position) {
        final CouponUser couponUser = coupon_list.get(position);
        holder.tvName.setText(couponUser.getCname());
        holder.tvPrice.setText(couponUser.getFace_money()+" 券");
        // Only the exact text "0.00" counts as no threshold; "100.00" yields the "spend 100 yuan
        // to use" wording instead.
        String limit_money = couponUser.getLimit_money().equals("0.00")?"无条件使用":"满"+couponUser.getLimit_money()+"元使用";
        holder.tvLimitMoney.setText(limit_money);

        // A null type, late_begin or late_value falls back to "0", so a coupon with no type gets
        // the relative wording.
        String format = couponUser.getType()!=null?couponUser.getType():"0";
        String late_begin = couponUser.getLate_begin()!=null?couponUser.getLate_begin():"0";
        String late_value = couponUser.getLate_value()!=null?couponUser.getLate_value():"0";
        if(format.equals("0")){
            // late_begin "0" means the coupon is valid from the day it is claimed. Otherwise, e.g.
            // late_begin "2" and late_value "30" read as valid 2 days after claiming, for 30 days.
            if(late_begin.equals("0")){
                holder.tvTime.setText("领取后当天生效，"+"有效期"+late_value+"天");
            }else{
                holder.tvTime.setText("领取"+late_begin+"天后生效，"+"有效期"+late_value+"天");
            }
        }else {
            holder.tvTime.setText("有效期："+couponUser.getStart_time_str()+"至"+couponUser.getEnd_time_str());
        }

        // Only is_use "0" shows as unused; every other value shows as used.
        switch (couponUser.getIs_use()){
            case "0":
                holder.tv_coupon_status.setText("未使用");
                break;
            default:
                holder.tv_coupon_status.setText("已使用");
                break;
        }
        switch (status){
            case 1:
                holder.rl_coupon_user_bg.setBackground(context.getResources().getDrawable(R.drawable.coupon_bg2));
                break;
            case 2:
                holder.rl_coupon_user_bg.setBackground(context.getResources().getDrawable(R.drawable.coupon_bg3));
                break;
            default:
                holder.rl_coupon_user_bg.setBackground(context.getResources().getDrawable(R.drawable.coupon_bg4));
                break;
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Offline coupons ("1") are the only ones that call back, and they pass the
                // position captured at bind time.
                if(couponUser.getIsoffline().equals("1")){
                    if(onItemClick!=null){
                        onItemClick.clicked(position);
                    }
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return coupon_list==null?0:coupon_list.size();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.rl_coupon_user_bg)
        RelativeLayout rl_coupon_user_bg;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_price)
        TextView tvPrice;
        @BindView(R.id.tv_limit_money)
        TextView tvLimitMoney;
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.tv_coupon_status)
        TextView tv_coupon_status;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Callback that receives the adapter position of a tapped offline coupon.
     */
    public static abstract class OnItemClick{
        public abstract void clicked(int position);
    }

}
