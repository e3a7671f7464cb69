/*
 * Lists an order's amount adjustments as rows of a name and a signed amount in an AdapterView.
 * Views are reused through convertView, with the ViewHolder kept in the view tag. The adapter owns
 * its list: the constructor starts it empty, and setList copies the given items in and refreshes.
 */
package com.quaviren.dldp.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quaviren.dldp.R;
import com.quaviren.dldp.bean.AmountDetailBean;

import java.util.ArrayList;
import java.util.List;

public class DiscountDetailAdapter extends BaseAdapter {

    private Context context;
    private List<AmountDetailBean> list;

    /**
     * The list argument is not stored; rows appear only after setList is called.
     */
    public DiscountDetailAdapter(Context context, List<AmountDetailBean> list){
        this.context = context;
        this.list = new ArrayList<>();
    }

    /**
     * Copies the elements, so later changes to the caller's list don't reach the adapter; a null
     * argument throws from addAll.
     */
    public void setList(List<AmountDetailBean> list) {
        this.list.clear();
        this.list.addAll(list);
        this.notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // On first use the view is inflated and its holder is stored as the tag; recycled views
        // get the holder back from the tag.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_order_detail_discount, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.tvDicountName.setText(list.get(position).getName()+"");
        // Type "add" shows the price as it is and "del" adds a leading minus, e.g. "-¥5.00"; other
        // types set no amount text.
        switch (list.get(position).getType()){
            case "add":
                holder.tvDiscountMoney.setText("¥"+list.get(position).getPrice());
                break;
            case "del":
                holder.tvDiscountMoney.setText("-¥"+list.get(position).getPrice());
                break;
        }
        return convertView;
    }

    public class ViewHolder {
        @BindView(R.id.tv_dicount_name)
        TextView tvDicountName;
        @BindView(R.id.tv_discount_money)
        TextView tvDiscountMoney;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
