/*
 * Builds each BannerView page on demand. instantiateItem creates a fresh ImageView, has Glide load
 * the item's image into it and adds it to the pager at full size; destroyItem removes it, so pages
 * are never reused. The ImageView is returned as the page key and matched by identity in
 * isViewFromObject.
 */
package com.quaviren.dldp.adapter.base;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.quaviren.dldp.R;
import com.quaviren.dldp.entity.ContentImageAdNavListVo;
import com.quaviren.dldp.utils.glide.GlideRoundTransform;

import java.util.List;

/**
 * The pages of a BannerView: one picture per nav item, its corners rounded by `radius` dp (0 keeps
 * them square). Taps are the banner's to report.
 */
public class ImageNormalAdapter2 extends PagerAdapter {
    private final Context context;
    private final List<ContentImageAdNavListVo> list;
    private final int radius;

    public ImageNormalAdapter2(Context context, List<ContentImageAdNavListVo> list, int radius) {
        this.context = context;
        this.list = list;
        this.radius = radius;
    }

    @Override
    public int getCount() {
        return list == null ? 0 : list.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        ImageView imageView = new ImageView(context);
        // Centre-crop fills the page whatever the picture's shape and cuts off the overhang.
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // The same drawable shows while loading and when loading fails, so a page is never left
        // blank.
        RequestBuilder<Drawable> request = Glide.with(context).load(list.get(position).getImage())
                .placeholder(R.drawable.empty_default).error(R.drawable.empty_default);
        // A negative radius also skips the transform and leaves the corners square.
        if (radius > 0) {
            request = request.transform(new GlideRoundTransform(context, radius));
        }
        request.into(imageView);
        container.addView(imageView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        return imageView;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }
}
