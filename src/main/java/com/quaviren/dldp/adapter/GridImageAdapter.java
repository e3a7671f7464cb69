/*
 * Holds a media list and a cell cap. getItemCount and getItemViewType together place one add cell
 * after the media while the cap is not reached, and onBindViewHolder fills either kind from the
 * same item layout. setList keeps the caller's list without notifying, so callers must call
 * notifyDataSetChanged themselves, and getData returns that same list.
 */
package com.quaviren.dldp.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.quaviren.dldp.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Thumbnails of picked pictures or videos, followed by an "add" cell while fewer than selectMax
 * are picked. A tap on a thumbnail goes to OnItemClicked.onItemClick, a tap on the add cell to
 * onImgClick, or to onAddPicClickListener when no OnItemClicked is set.
 */
public class GridImageAdapter extends RecyclerView.Adapter<GridImageAdapter.ViewHolder> {
    /**
     * Both view types use item_grid_image; the type only decides how onBindViewHolder fills the
     * cell.
     */
    private static final int TYPE_ADD = 1;
    private static final int TYPE_MEDIA = 2;
    private final Context context;
    private final onAddPicClickListener addPicClickListener;
    private List<LocalMedia> list = new ArrayList<>();
    /**
     * setSelectMax changes the cap without a redraw, so the add cell appears or vanishes only on
     * the next notify.
     */
    private int selectMax = 9;
    private OnItemClicked onItemClicked;

    public GridImageAdapter(Context context, onAddPicClickListener addPicClickListener) {
        this.context = context;
        this.addPicClickListener = addPicClickListener;
    }

    public void setSelectMax(int selectMax) {
        this.selectMax = selectMax;
    }

    /**
     * A null list becomes empty, so getItemCount and binding never see null.
     */
    public void setList(List<LocalMedia> list) {
        this.list = list == null ? new ArrayList<>() : list;
    }

    public List<LocalMedia> getData() {
        return list;
    }

    public void setOnItemClickListener(OnItemClicked onItemClicked) {
        this.onItemClicked = onItemClicked;
    }

    @Override
    public int getItemCount() {
        // Example: 3 media with selectMax 9 give 4 cells, the fourth being the add cell; 9 media
        // give 9 cells and no add cell. With selectMax 0 and an empty list, nothing shows.
        return list.size() < selectMax ? list.size() + 1 : list.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Position list.size() exists only when getItemCount added the add cell, so a media cell
        // is never marked as add.
        return position == list.size() ? TYPE_ADD : TYPE_MEDIA;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_grid_image, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Holders are reused, so the add cell resets the video badge and picture that a media bind
        // may have set.
        if (getItemViewType(position) == TYPE_ADD) {
            holder.tvVideo.setVisibility(View.GONE);
            holder.ivImage.setImageResource(R.drawable.add_product_img);
            holder.itemView.setOnClickListener(v -> {
                if (onItemClicked != null) {
                    onItemClicked.onImgClick();
                } else if (addPicClickListener != null) {
                    addPicClickListener.onAddPicClick();
                }
            });
            return;
        }
        LocalMedia media = list.get(position);
        // Android Q copies a picked file to a private path; saved answers carry only a URL in path.
        String path = TextUtils.isEmpty(media.getAndroidQToPath()) ? media.getPath() : media.getAndroidQToPath();
        Glide.with(context).load(path).centerCrop()
                .placeholder(R.drawable.empty_default).error(R.drawable.empty_default)
                .into(holder.ivImage);
        // The badge shows for video mime types and is reset to GONE for pictures, because holders
        // are recycled.
        holder.tvVideo.setVisibility(PictureMimeType.isHasVideo(media.getMimeType()) ? View.VISIBLE : View.GONE);
        holder.itemView.setOnClickListener(v -> {
            if (onItemClicked != null) {
                // getAdapterPosition reads the position at click time, so removals since binding
                // are accounted for; it is NO_POSITION (-1) if the item is gone.
                onItemClicked.onItemClick(v, holder.getAdapterPosition());
            }
        });
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final ImageView ivImage;
        final TextView tvVideo;

        ViewHolder(View view) {
            super(view);
            ivImage = view.findViewById(R.id.iv_grid_image);
            tvVideo = view.findViewById(R.id.tv_grid_video);
        }
    }

    public interface onAddPicClickListener {
        void onAddPicClick();
    }

    public interface OnItemClicked {
        void onItemClick(View v, int position);

        void onImgClick();
    }
}
