/*
 * Shows a RecyclerView list of fan entries with avatar, user type, nickname, time added and a
 * progress bar driven by each fan's fans_num. The list can be swapped or shortened from outside,
 * and both changes refresh the whole list.
 */
package com.quaviren.dldp.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.quaviren.dldp.R;
import com.quaviren.dldp.constants.Constant;
import com.quaviren.dldp.entity.Myfans;
import com.quaviren.dldp.utils.CircularImage;

import java.util.List;

public class MyfansRvAdap  extends RecyclerView.Adapter<MyfansRvAdap.ViewHolder>{

    List<Myfans.FansListBean> list;
    Context context;

    public MyfansRvAdap(Context context, List<Myfans.FansListBean> list) {
        this.context = context;
        this.list = list;
    }

    /**
     * Replaces the reference, not the contents. A null list is allowed and shows as empty.
     */
    public void setList(List<Myfans.FansListBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    /**
     * Removes from the caller's list itself and redraws every row instead of animating one
     * removal. An index outside the list throws.
     */
    public void remove(int position){
        list.remove(position);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_my_fans, parent, false);
        ViewHolder itemHolder = new ViewHolder(view);
        return itemHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        Myfans.FansListBean fansListBean = list.get(position);
        Glide.with(context).load(fansListBean.getAvatar()).placeholder(R.drawable.icon_defult).error(R.drawable.icon_defult).into(holder.ivIcon);
        // Null fields fall back to fixed texts: "用户" for the type, and "..." for the nickname and
        // the time.
        holder.tvLevel.setText(fansListBean.getUser_type() != null ? fansListBean.getUser_type(): "用户");
        holder.tvName.setText(fansListBean.getNickname() != null ? fansListBean.getNickname() : "...");
        holder.tvTime.setText(fansListBean.getAdd_time() != null ? fansListBean.getAdd_time() : "...");
        // The bar is hidden when Constant.is_gift is 1 or Constant.storeType is 2, and shown
        // otherwise. Both flags are read on every bind.
        holder.pbLevel.setVisibility(Constant.is_gift == 1 || Constant.storeType == 2 ? View.GONE : View.VISIBLE);
        // Progress is set even when the bar is hidden.
        holder.pbLevel.setProgress(fansListBean.getFans_num());
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    @SuppressLint("NonConstantResourceId")
    static  class ViewHolder extends RecyclerView.ViewHolder{

        @BindView(R.id.iv_icon)
        CircularImage ivIcon;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.tv_level)
        TextView tvLevel;
        @BindView(R.id.pb_level)
        ProgressBar pbLevel;

        /**
         * ButterKnife fills the annotated fields from the row view once, when the holder is
         * created.
         */
        ViewHolder(View view){
            super(view);
            ButterKnife.bind(this, view);
        }
    }

}
