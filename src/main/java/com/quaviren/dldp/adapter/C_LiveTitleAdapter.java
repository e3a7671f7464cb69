/*
 * Renders a row of channel titles from the list and keeps exactly one of them selected. A parallel
 * selectList of booleans marks the selected position and selectItem remembers its index.
 * initSelect rebuilds both whenever the list is set, so the first channel starts selected. Tapping
 * an item moves the selection through setSelect and refreshes every row, so the bold 15sp title
 * and the main-color tv_title_bg1 view follow it. The view and position are then passed to the
 * optional ItemClick listener.
 */
package com.quaviren.dldp.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quaviren.dldp.R;
import com.quaviren.dldp.constants.Constant;
import com.quaviren.dldp.entity.home.LiveConponmentBean;
import com.quaviren.dldp.event.ItemClick;

import java.util.ArrayList;
import java.util.List;

/**
 * 插入直播适配器
 */
public class C_LiveTitleAdapter extends RecyclerView.Adapter{

    private Context context;
    private List<LiveConponmentBean.ContentBean.ArrChannelBean> list;
    private ItemClick itemClick;
    private List<Boolean> selectList;
    /**
     * Index of the single true entry in selectList; setSelect uses it to clear the old selection
     * without scanning the list.
     */
    private int selectItem = 0;

    public C_LiveTitleAdapter(Context context, List<LiveConponmentBean.ContentBean.ArrChannelBean> list){
        this.context = context;
        this.list = list;
        initSelect();
    }

    public ItemClick getItemClick() {
        return itemClick;
    }

    public void setItemClick(ItemClick itemClick) {
        this.itemClick = itemClick;
    }

    public void setList(List<LiveConponmentBean.ContentBean.ArrChannelBean> list){
        this.list = list;
        initSelect();
        notifyDataSetChanged();
    }

    /**
     * Rebuilds selectList to one false per channel, sets index 0 to true and resets selectItem to
     * 0. On a null or empty list nothing is touched, and getItemCount is then 0, so no row is
     * bound against stale flags.
     */
    private void initSelect() {
        if(list != null && list.size()>0){
            if(selectList == null){
                selectList = new ArrayList<>();
            }
            selectList.clear();
            selectItem = 0;
            for (int i = 0; i < list.size(); i++) {
                selectList.add(false);
            }
            selectList.set(0,true);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(context).inflate(R.layout.shop_details_item_group_goods4_title, null);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // selectList must have as many entries as list; the constructor and setList replace both
        // together.
        LiveConponmentBean.ContentBean.ArrChannelBean model = list.get(position);
        if (holder instanceof ViewHolder) {
            ViewHolder myHolder = (ViewHolder) holder;
            myHolder.llStyle1.setVisibility(View.VISIBLE);
            myHolder.llStyle2.setVisibility(View.GONE);
            myHolder.llStyle3.setVisibility(View.GONE);
            myHolder.tvTitle1.setText(model.getChannel_rename());
            myHolder.tvTitleBg1.setVisibility(selectList.get(position) ? View.VISIBLE:View.GONE);
            myHolder.tvTitleBg1.setBackgroundColor(Constant.getMaincolor());

            if(selectList.get(position)){
                myHolder.tvTitle1.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                myHolder.tvTitle1.setTextSize(15);
            }else{
                myHolder.tvTitle1.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                myHolder.tvTitle1.setTextSize(14);
            }
            //6个时设置等宽
            if(list.size() <= 6){
                ViewGroup.LayoutParams params = myHolder.llStyle1.getLayoutParams();
                params.width = Constant.width / list.size();
                myHolder.llStyle1.setLayoutParams(params);
            }
        }
        // position is captured at bind time; the full refresh in setSelect rebinds every row, so
        // the listeners are attached again with the new state.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The selection moves before the listener runs, so the listener already sees the
                // new selected item.
                setSelect(position);
                if(itemClick !=null){
                    itemClick.itemClick(v, position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return list == null?0:list.size();
    }

    /**
     * Clears the previous flag, marks index and redraws all rows. Example: selectItem 0, tap on 3
     * → entry 0 false, entry 3 true, selectItem 3.
     */
    private void setSelect(int index) {
        if(selectList != null && selectList.size()>0){
            selectList.set(selectItem, false);
            selectItem = index;
            selectList.set(index, true);
            notifyDataSetChanged();
        }
    }

    @Override
    public long getItemId(int position) {
        // Item ids are simply the positions.
        return position;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ll_style1)
        LinearLayout llStyle1;
        @BindView(R.id.tv_title1)
        TextView tvTitle1;
        @BindView(R.id.tv_title_bg1)
        View tvTitleBg1;
        @BindView(R.id.ll_style2)
        RelativeLayout llStyle2;
        @BindView(R.id.ll_style3)
        RelativeLayout llStyle3;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
