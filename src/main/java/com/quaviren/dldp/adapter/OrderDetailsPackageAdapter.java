/*
 * Lists an order's parcels in a ListView. getView inflates item_order_package only when there is
 * no recycled row, then writes the parcel label and the tracking number. setPackage_list swaps in
 * the whole list and redraws, and a null list shows no rows.
 */
package com.quaviren.dldp.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.quaviren.dldp.R;
import com.quaviren.dldp.entity.OrderDetailsPackageListVo;

import java.util.List;

/**
 * The parcels of an order, one row each with its courier code and tracking number; the host
 * opens the tracking screen on a tap.
 */
public class OrderDetailsPackageAdapter extends BaseAdapter {
    private final Context context;
    private List<OrderDetailsPackageListVo> package_list;

    public OrderDetailsPackageAdapter(Context context, List<OrderDetailsPackageListVo> package_list) {
        this.context = context;
        this.package_list = package_list;
    }

    public void setPackage_list(List<OrderDetailsPackageListVo> package_list) {
        this.package_list = package_list;
        // Without this call the ListView keeps the old count and the old rows.
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return package_list == null ? 0 : package_list.size();
    }

    @Override
    public Object getItem(int position) {
        return package_list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are just positions, so they are not stable across setPackage_list.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // attachToRoot is false because the ListView attaches the row itself; a recycled
            // convertView is reused and fully rewritten below.
            convertView = LayoutInflater.from(context).inflate(R.layout.item_order_package, parent, false);
        }
        // Position 0 reads as parcel 1. A null code or number shows as empty text instead of the
        // word null.
        OrderDetailsPackageListVo vo = package_list.get(position);
        ((TextView) convertView.findViewById(R.id.tv_package_name)).setText("包裹" + (position + 1) + "  " + (vo.getExpress_code() == null ? "" : vo.getExpress_code()));
        ((TextView) convertView.findViewById(R.id.tv_package_no)).setText("运单号：" + (vo.getExpress_no() == null ? "" : vo.getExpress_no()));
        return convertView;
    }
}
