/*
 * RecyclerView adapter that shows the nav images of one image-ad block described by configBean. In
 * banner mode it reports Integer.MAX_VALUE items and maps each position onto the real list with a
 * modulo, so the items repeat. Each bind loads the image with Glide, rounded when the configured
 * border radius is non-zero, and shows the title only when there is one. It then sets the item
 * width according to displayStyle. Clicks are forwarded to the optional ItemClick listener with
 * the wrapped index.
 */
package com.quaviren.dldp.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.quaviren.dldp.R;
import com.quaviren.dldp.constants.Constant;
import com.quaviren.dldp.entity.ContentImageAdNavListVo;
import com.quaviren.dldp.entity.home.ImageAd2;
import com.quaviren.dldp.event.ItemClick;
import com.quaviren.dldp.utils.SizeUtil;
import com.quaviren.dldp.utils.glide.GlideRoundTransform;

import java.util.List;

public class C_ImageAd2RvAdapter extends RecyclerView.Adapter<C_ImageAd2RvAdapter.ViewHolder> {
    private List<ContentImageAdNavListVo> list;
    private Context context;
    private ItemClick itemClickLitener;
    private int max_weight;
    private int height;
    /**
     * Supplies the border radius, display style, fill type and the nav list that backs the items.
     */
    private ImageAd2.ContentBean configBean;
    private boolean isBanner = false;
    private String field_type;

    public C_ImageAd2RvAdapter(Context context, ImageAd2.ContentBean configBean, int max_weight, int height) {
        this.context = context;
        this.max_weight = max_weight;
        this.height = height;
        this.configBean = configBean;
        list = configBean.getNav_list();

        this.field_type = field_type;
    }

    /**
     * getItemCount reads this flag to choose between the real item count and the endless count.
     */
    public void setBanner(boolean banner) {
        isBanner = banner;
    }

    public void setItemClickLitener(ItemClick itemClickLitener) {
        this.itemClickLitener = itemClickLitener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_c_image_ad2, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public int getItemCount() {
        // In banner mode positions are reduced modulo list.size(), so the list must not be empty
        // once items are bound.
        return isBanner ? Integer.MAX_VALUE : list.size();
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int postion) {
        // Holders are marked non-recyclable, so RecyclerView does not put them back into its pool
        // for reuse.
        holder.setIsRecyclable(false);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClickLitener != null) {
                    // The wrapped index is reported; for example, with 3 items, position 7 gives 7
                    // % 3 = 1, the second item.
                    itemClickLitener.itemClick(holder.itemView, postion % list.size());
                }
            }
        });
        ContentImageAdNavListVo imageAd = list.get(postion % list.size());
        double radius = configBean.getBorderRadius();
        int displayStyle = configBean.getDisplayStyle();
        // A fill type of "1" crops to fill; any other value, including null, fits the whole image.
        if (configBean.getFillType() != null && configBean.getFillType().equals("1")) {
            holder.ivAd2Img.setScaleType(ImageView.ScaleType.CENTER_CROP);
        } else {
            holder.ivAd2Img.setScaleType(ImageView.ScaleType.FIT_CENTER);
        }
        // This runs after the fill-type check, so style 4 always fits the whole image whatever the
        // fill type says.
        if (displayStyle == 4){
            holder.ivAd2Img.setScaleType(ImageView.ScaleType.FIT_CENTER);
        }
        // With a non-zero radius the container gets 10 of horizontal padding on each side and the
        // radius is cut to an int, so 8.6 becomes 8. A radius of zero loads the image plain and
        // leaves the padding alone.
        if (radius != 0) {
            holder.rl_ad2.setPadding(10,0,10,0);
            Glide.with(context)
                    .load(imageAd.getImage())
                    .placeholder(R.drawable.empty_default)
                    .error(R.drawable.empty_default)
                    .transform(new GlideRoundTransform(context, (int) radius))
                    .into(holder.ivAd2Img);
        } else {
            Glide.with(context)
                    .load(imageAd.getImage())
                    .placeholder(R.drawable.empty_default)
                    .error(R.drawable.empty_default)
                    .into(holder.ivAd2Img);
        }

        // A null or empty title hides the text view; otherwise it is filled and shown again, since
        // a previous bind may have hidden it.
        if (imageAd.getTitle() == null || imageAd.getTitle().isEmpty()) {
            holder.tvAd2Title.setVisibility(View.GONE);
        } else {
            holder.tvAd2Title.setText(imageAd.getTitle());
            holder.tvAd2Title.setVisibility(View.VISIBLE);
        }
        // Styles 6, 7 and 8 split Constant.width among at most 2, 3 or 4 items. With a width of
        // 1080 and 3 items, style 8 divides by min(3, 4) = 3, giving 360. Other styles not listed
        // leave the width unchanged.
        switch (displayStyle) {
            case 6:
                SizeUtil.setWidth2(context, Constant.width/(list.size()<2?list.size():2),holder.itemView);
                break;
            case 7:
                SizeUtil.setWidth2(context, Constant.width/(list.size()<3?list.size():3),holder.itemView);
                break;
            case 8:
                SizeUtil.setWidth2(context, Constant.width/(list.size()<4?list.size():4),holder.itemView);
                break;
            case 5:
                SizeUtil.setWidth2(context, Constant.width-150,holder.itemView);
                break;
            case 4:
                // Style 4 converts the width to dp first and uses setWidth rather than setWidth2.
                // A width of 1080 at density 3 gives 360, so the value passed is 210.
                int dp = px2dp(context, Constant.width);
                SizeUtil.setWidth(context, dp-150, holder.itemView);
                holder.tvAd2Title.setTextSize(9);
                holder.tvAd2Title.setBackgroundColor(context.getResources().getColor(R.color.transparent));
                break;
            default:
                break;
        }
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.rl_ad2)
        RelativeLayout rl_ad2;
        @BindView(R.id.iv_ad2_img)
        ImageView ivAd2Img;
        @BindView(R.id.tv_ad2_title)
        TextView tvAd2Title;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Divides by the screen density and adds 0.5 before the int cast, which rounds positive values
     * to the nearest whole number. For example, 100 px at density 1.5 gives 66.67 + 0.5, which
     * becomes 67.
     */
    public static int px2dp(Context context, float pxValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (pxValue / scale + 0.5f);
    }
}
