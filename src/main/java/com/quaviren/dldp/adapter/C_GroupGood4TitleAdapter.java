/*
 * Adapter for a row of group titles in which exactly one title is marked as selected. selectList
 * holds one flag per title and selectItem the index of the true flag; initSelect rebuilds both
 * whenever the list is set. title_style picks one of three layouts that every row contains, and
 * getView shows only that one. Tapping a row calls setSelect, which moves the true flag and
 * redraws all rows.
 */
package com.quaviren.dldp.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quaviren.dldp.R;
import com.quaviren.dldp.constants.Constant;
import com.quaviren.dldp.utils.SizeUtil;

import java.util.ArrayList;
import java.util.List;

public class C_GroupGood4TitleAdapter extends BaseAdapter {
    private Context context;
    private List<String> list;
    /**
     * Kept parallel to list: same length, one flag per title, and only the flag at selectItem is
     * true.
     */
    private List<Boolean> selectList;
    /**
     * 2 and 3 select those layouts; any other value, including the default 0, uses the first
     * layout.
     */
    private int title_style =0;

    /**
     * Must point at the true flag so that setSelect can clear it before marking the new one.
     */
    private int selectItem=0;

    public C_GroupGood4TitleAdapter(Context context, List<String> list, int style) {
        this.context = context;
        this.list = list;
        this.title_style = style;
        initSelect();
    }

    /**
     * Replacing the titles always moves the selection back to the first title before redrawing.
     */
    public void setList(List<String> list) {
        this.list = list;
        initSelect();
        notifyDataSetChanged();
    }

    /**
     * Resets the flags to one false flag per title and then marks the first one true. A null or
     * empty list leaves selectList unset, which is harmless because getCount is then 0.
     */
    private void initSelect() {
        if (list!=null&&list.size()>0){
            // The existing list object is reused and cleared rather than replaced.
            if (selectList == null)selectList = new ArrayList<>();
            selectList.clear();
            // Resetting this keeps it in line with the flag set true just below.
            selectItem = 0;
            for (int i = 0; i < list.size(); i++) {
                selectList.add(false);
            }
            selectList.set(0, true);
        }
    }

    @Override
    public int getCount() {
        return list == null ? 0 : list.size();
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
        final ViewHolder holder;
        // A recycled row already carries its ViewHolder as tag, so views are looked up only when a
        // row is first inflated.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.shop_details_item_group_goods4_title, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        String title_name = list.get(position);
        // Each case shows its own layout and hides the other two, because a recycled row may have
        // shown any of them before.
        switch (title_style){
            case 2:
                holder.llStyle1.setVisibility(View.GONE);
                holder.llStyle2.setVisibility(View.VISIBLE);
                holder.llStyle3.setVisibility(View.GONE);
                holder.tvTitle2.setText(title_name);
                // The selected title gets white text over its visible background; the others get
                // black text with the background hidden.
                holder.tvTitle2.setTextColor(selectList.get(position)?Color.WHITE:Color.BLACK);
                holder.tvTitleBg2.setVisibility(selectList.get(position)?View.VISIBLE:View.GONE);
                // Rounded background built with a value of 40 on every bind.
                holder.tvTitleBg2.setBackground(SizeUtil.getRoundDrawable(holder.tvTitleBg2,40));
                break;
            case 3:
                holder.llStyle1.setVisibility(View.GONE);
                holder.llStyle2.setVisibility(View.GONE);
                holder.llStyle3.setVisibility(View.VISIBLE);
                holder.tvTitle3.setText(title_name);
                holder.tvTitle3.setTextColor(selectList.get(position)?Color.WHITE:Color.BLACK);
                holder.tvTitleBg3.setVisibility(selectList.get(position)?View.VISIBLE:View.GONE);
                holder.tvTitleBg3.setBackgroundColor(Constant.getMaincolor());
                break;
            default:
                holder.llStyle1.setVisibility(View.VISIBLE);
                holder.llStyle2.setVisibility(View.GONE);
                holder.llStyle3.setVisibility(View.GONE);
                holder.tvTitle1.setText(title_name);
                // In the default style only the background view's visibility marks the selection;
                // the text colour is left unchanged.
                holder.tvTitleBg1.setVisibility(selectList.get(position)?View.VISIBLE:View.GONE);
                holder.tvTitleBg1.setBackgroundColor(Constant.getMaincolor());
                break;
        }

        // The listener is replaced on every call so that a recycled row reports its current
        // position.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setSelect(position);
            }
        });
        return convertView;
    }

    /**
     * Example: with selectItem 0, tapping row 2 clears flag 0, sets flag 2, stores 2 and redraws
     * every row. Tapping the row that is already selected clears and sets the same flag, then
     * redraws anyway. With no flags it does nothing.
     */
    private void setSelect(int position){
       if (selectList!=null&&selectList.size()>0){
           selectList.set(selectItem, false);
           selectItem=position;
           selectList.set(selectItem, true);
           notifyDataSetChanged();
       }
    }

     /**
      * Static, so it keeps no reference to the adapter; the views of all three layouts are bound
      * in every row.
      */
     static class ViewHolder {
        @BindView(R.id.tv_title1)
        TextView tvTitle1;
        @BindView(R.id.tv_title_bg1)
        View tvTitleBg1;
        @BindView(R.id.ll_style1)
        LinearLayout llStyle1;

        @BindView(R.id.tv_title2)
        TextView tvTitle2;
        @BindView(R.id.tv_title_bg2)
        View tvTitleBg2;
        @BindView(R.id.ll_style2)
        RelativeLayout llStyle2;

        @BindView(R.id.tv_title3)
        TextView tvTitle3;
        @BindView(R.id.tv_title_bg3)
        View tvTitleBg3;
        @BindView(R.id.ll_style3)
        RelativeLayout llStyle3;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }

    }
}
