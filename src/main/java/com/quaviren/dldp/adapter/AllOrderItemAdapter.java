/*
 * RecyclerView adapter that lists the products of a single order, one row per ProductListBean.
 * Each bind fills the image, name, joined SKU text, price and quantity. It then decides from the
 * order's is_return flag and the item's statuses whether to show the return button and the type
 * label. A row click opens the order detail through Display with order_no_txt. An image click is
 * forwarded to the optional ItemClick listener with the row position. The return button starts
 * AllOrderApplyReturnActivity for that item.
 */
package com.quaviren.dldp.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quaviren.dldp.R;
import com.quaviren.dldp.activity.AllOrderApplyReturnActivity;
import com.quaviren.dldp.constants.Constant;
import com.quaviren.dldp.controller.Display;
import com.quaviren.dldp.entity.AllOrderListOrderListVo;
import com.quaviren.dldp.entity.ProductListBean;
import com.quaviren.dldp.entity.PropertyListBean;
import com.quaviren.dldp.event.ItemClick;
import com.quaviren.dldp.utils.DrawableTintUtil;
import com.quaviren.dldp.utils.SizeUtil;
import com.quaviren.dldp.utils.universalimageloader.core.ImageLoader;

import java.util.ArrayList;
import java.util.List;

public class AllOrderItemAdapter extends RecyclerView.Adapter<AllOrderItemAdapter.ViewHolder> {
    /**
     * Holds the constructor's own ArrayList filled from the caller's list, so adding or removing
     * items in the caller's list does not change what this adapter shows.
     */
    private List<ProductListBean> list;
    private Context context;
    /**
     * Optional; while it is null, taps on the product image do nothing.
     */
    private ItemClick itemClickLitener;
    private AllOrderListOrderListVo allOrderListOrderListVo;
    /**
     * Order number handed to display.goOrderDetail when any row is tapped.
     */
    private String order_no_txt;
    private Display display;
    /**
     * Label shown in tv_type; only used when it is non-null and non-empty.
     */
    private String type_name;

    public void setItemClickLitener(ItemClick itemClickLitener){
        this.itemClickLitener = itemClickLitener;
    }

    /**
     * The list argument must be non-null, since its size is read at once.
     */
    public AllOrderItemAdapter(Context context, List<ProductListBean> list, AllOrderListOrderListVo allOrderListOrderListVo, Display display, String order_no_txt, String type_name) {
        this.context = context;
        this.display = display;
        this.list = new ArrayList<>();
        this.order_no_txt = order_no_txt;
        for (int i = 0; i < list.size(); i++) {
            this.list.add(list.get(i));
        }
        this.allOrderListOrderListVo = allOrderListOrderListVo;
        this.type_name = type_name;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_all_oeder_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // Listeners are set again on every bind because holders are reused for other positions.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                display.goOrderDetail(order_no_txt);
            }
        });

        holder.adapter_all_oeder_item_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(itemClickLitener != null){
                    // Reports the position the row was bound with, captured in the final
                    // parameter.
                    itemClickLitener.itemClick(v,position);
                }
            }
        });

        holder.adapter_all_order_item_chakantuihuo.setBackground(SizeUtil.getRoundDrawable(holder.adapter_all_order_item_chakantuihuo, 10));
        holder.adapter_all_order_item_tuihuo.setBackground(SizeUtil.getRoundDrawable(holder.adapter_all_order_item_tuihuo, 10));
        ImageLoader.getInstance().displayImage(list.get(position).getImage(), holder.adapter_all_oeder_item_img);
        holder.adapter_all_oeder_item_name.setText(list.get(position).getName());
        List<PropertyListBean> sku_data_arr = list.get(position).getSku_data_arr();
        // Entries are joined as name:value with a newline between them; for example Color/Red and
        // Size/M give "Color:Red\nSize:M", with no trailing newline after the last entry.
        String textstr = "";
        if (sku_data_arr != null) {
            for (int i = 0; i < list.get(position).getSku_data_arr().size(); i++) {
                if (i == list.get(position).getSku_data_arr().size() - 1) {
                    textstr += list.get(position).getSku_data_arr().get(i).getName() + ":" + list.get(position).getSku_data_arr().get(i).getValue();
                } else {
                    textstr += list.get(position).getSku_data_arr().get(i).getName() + ":" + list.get(position).getSku_data_arr().get(i).getValue() + "\n";
                }
            }
        }

        holder.adapter_all_oeder_item_type.setText(textstr);
        // A null is_present or a value of "0" shows the plain price; any other value appends the
        // fixed suffix, so price 9.90 with is_present "1" becomes "￥9.90赠品".
        if (list.get(position).getIs_present() != null && list.get(position).getIs_present().equals("0")) {
            holder.adapter_all_oeder_item_price.setText("￥" + list.get(position).getPro_price());
        } else if (list.get(position).getIs_present() == null) {
            holder.adapter_all_oeder_item_price.setText("￥" + list.get(position).getPro_price());
        } else {
            holder.adapter_all_oeder_item_price.setText("￥" + list.get(position).getPro_price() + "赠品");
        }
        // Quantity is shown with an x prefix, e.g. "x2".
        holder.adapter_all_oeder_item_num.setText("x" + list.get(position).getPro_num());

        // The button and label logic below runs only for non-gift items whose return and rights
        // statuses are both present; otherwise these views are not touched in this bind.
        if (list.get(position).getReturn_status() != null && list.get(position).getRights_status() != null
                && list.get(position).getIs_present() != null && list.get(position).getIs_present().equals("0")) {
            // Spaces are removed from is_return before comparing, so " true" also counts. The
            // return button appears only when returns are allowed and the item's return_status is
            // not "2".
            if (allOrderListOrderListVo.getIs_return().replace(" ", "").equals("true") && !list.get(position).getReturn_status().equals("2")) {
                holder.adapter_all_order_item_tuihuo.setVisibility(View.VISIBLE);
                holder.adapter_all_order_item_tuihuo.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(context, AllOrderApplyReturnActivity.class);
                        // The order number comes from the order object here, not from
                        // order_no_txt.
                        intent.putExtra("ORDER_NO", allOrderListOrderListVo.getOrder_no_txt());
                        intent.putExtra("QUAVIREN_ID", list.get(position).getQuaviren_id());
                        context.startActivity(intent);
                    }
                });
            } else {
                holder.adapter_all_order_item_tuihuo.setVisibility(View.GONE);
            }
            // Both branches leave chakantuihuo hidden.
            if (list.get(position).getReturn_status() != null && !list.get(position).getReturn_status().equals("0")) {
                holder.adapter_all_order_item_chakantuihuo.setVisibility(View.GONE);
                holder.adapter_all_order_item_chakantuihuo.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                    }
                });
            } else {
                holder.adapter_all_order_item_chakantuihuo.setVisibility(View.GONE);
            }
            // This runs after the is_return check on purpose: a reservation value of "1" or "2"
            // hides the return button even if it was just shown. getIs_reservation must be
            // non-null to get here.
            if (list.get(position).getIs_reservation().equals("1") || list.get(position).getIs_reservation().equals("2")){
                holder.adapter_all_order_item_tuihuo.setVisibility(View.GONE);
            }
            if (type_name!=null&&type_name.length()>0){
                holder.tv_type.setVisibility(View.VISIBLE);
                holder.tv_type.setText(""+type_name);
                // The circle background is tinted with the app's main colour on each bind.
                holder.tv_type.setBackground(
                        DrawableTintUtil.tintDrawable(context.getDrawable(R.drawable.circle_main_bg), Constant.getMaincolor()));
            }
        }

    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.adapter_all_oeder_item_img)
        ImageView adapter_all_oeder_item_img;
        @BindView(R.id.adapter_all_oeder_item_name)
        TextView adapter_all_oeder_item_name;
        @BindView(R.id.adapter_all_oeder_item_type)
        TextView adapter_all_oeder_item_type;
        @BindView(R.id.adapter_all_oeder_item_price)
        TextView adapter_all_oeder_item_price;
        @BindView(R.id.adapter_all_oeder_item_num)
        TextView adapter_all_oeder_item_num;
        @BindView(R.id.adapter_all_order_item_tuihuo)
        TextView adapter_all_order_item_tuihuo;
        @BindView(R.id.adapter_all_order_item_chakantuihuo)
        TextView adapter_all_order_item_chakantuihuo;
        @BindView(R.id.tv_type)
        TextView tv_type;

        ViewHolder(View itemView) {
            super(itemView);
            // Fills the @BindView fields below from itemView by their ids.
            ButterKnife.bind(this, itemView);
        }
    }


}
