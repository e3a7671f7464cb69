/*
 * Binds each product of a live room to a grid cell, sizing the picture square from the screen
 * width divided by columns. Three clicks go to one ILiveProClick with the holder's current
 * position. setList2 replaces the list and redraws. columns should match the grid's span count, or
 * pictures come out taller or shorter than the cell is wide.
 */
package com.quaviren.dldp.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.quaviren.dldp.R;
import com.quaviren.dldp.entity.ProductListBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Products linked to a live room, in a grid of `columns` columns with square pictures. A cell
 * opens the product, its "加购" button asks for the buy panel, and "看回放" (shown when the product has
 * a recorded video) plays the replay; all three go to ILiveProClick.
 */
public class LiveListProRvAdap extends RecyclerView.Adapter<LiveListProRvAdap.ViewHolder> {
    /**
     * May be null; getItemCount treats null as empty.
     */
    private List<ProductListBean> list;
    private final Activity activity;
    private final int columns;
    private ILiveProClick liveProClick;

    public LiveListProRvAdap(ArrayList<ProductListBean> list, Activity activity, int columns) {
        this.list = list;
        this.activity = activity;
        // Values below 1 become 1, so the width division in onCreateViewHolder never divides by
        // zero.
        this.columns = columns < 1 ? 1 : columns;
    }

    public void setLiveProClick(ILiveProClick liveProClick) {
        this.liveProClick = liveProClick;
    }

    /**
     * Keeps the caller's list itself, so later edits to it show on the next redraw.
     */
    public void setList2(List<ProductListBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(activity).inflate(R.layout.item_live_list_pro, parent, false);
        // Example: a 1080-pixel-wide screen with 2 columns gives a height of 540. Integer division
        // drops the remainder, so 1080 / 7 gives 154.
        int side = activity.getResources().getDisplayMetrics().widthPixels / columns;
        // The height is set once per holder at creation; binding never changes it.
        view.findViewById(R.id.iv_pro_img).getLayoutParams().height = side;
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ProductListBean bean = list.get(position);
        Glide.with(activity).load(bean.getImage()).centerCrop()
                .placeholder(R.drawable.empty_default).error(R.drawable.empty_default)
                .into(holder.ivImg);
        holder.tvName.setText(bean.getName() == null ? "" : bean.getName());
        holder.tvPrice.setText("¥" + (bean.getPro_price() == null ? "" : bean.getPro_price()));
        // The replay button shows only when there is at least one recorded video; a null list
        // counts as none.
        boolean hasVideo = bean.getRecordvideo() != null && bean.getRecordvideo().size() > 0;
        holder.tvVideo.setVisibility(hasVideo ? View.VISIBLE : View.GONE);
        // Listeners are reset on each bind and read getAdapterPosition at click time, so the host
        // gets the current index, or NO_POSITION (-1) if the item has been removed.
        holder.itemView.setOnClickListener(v -> {
            if (liveProClick != null) liveProClick.goProDetail(v, holder.getAdapterPosition());
        });
        holder.cart.setOnClickListener(v -> {
            if (liveProClick != null) liveProClick.showShopping(v, holder.getAdapterPosition());
        });
        holder.tvVideo.setOnClickListener(v -> {
            if (liveProClick != null) liveProClick.goLiveVideo(v, holder.getAdapterPosition());
        });
    }

    /**
     * Looks its views up once per holder, so binding does no findViewById.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        final ImageView ivImg;
        final View cart;
        final TextView tvName;
        final TextView tvPrice;
        final TextView tvVideo;

        ViewHolder(View view) {
            super(view);
            ivImg = view.findViewById(R.id.iv_pro_img);
            cart = view.findViewById(R.id.tv_pro_cart);
            tvName = view.findViewById(R.id.tv_pro_name);
            tvPrice = view.findViewById(R.id.tv_pro_price);
            tvVideo = view.findViewById(R.id.tv_pro_video);
        }
    }

    public interface ILiveProClick {
        void showShopping(View view, int position);

        void goProDetail(View view, int position);

        void goLiveVideo(View view, int position);
    }
}
