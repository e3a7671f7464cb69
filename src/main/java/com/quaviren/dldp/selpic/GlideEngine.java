/*
 * Implements PictureSelector's ImageEngine with Glide through one shared instance. Plain, folder
 * and grid loads go straight into an ImageView at fixed sizes. The preview load fetches a Bitmap
 * first, reports loading start and end to the callback, and then shows the picture in either the
 * long-image view or the ImageView.
 */
package com.quaviren.dldp.selpic;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.PointF;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.target.ImageViewTarget;
import com.luck.picture.lib.R;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.listener.OnImageCompleteCallback;
import com.luck.picture.lib.tools.MediaUtils;
import com.luck.picture.lib.widget.longimage.ImageSource;
import com.luck.picture.lib.widget.longimage.ImageViewState;
import com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView;

/**
 * PictureSelector's image loading done by Glide.
 */
public class GlideEngine implements ImageEngine {

    /**
     * Created lazily on the first createGlideEngine call; after that, every call returns this same
     * object.
     */
    private static GlideEngine instance;

    private GlideEngine() {
    }

    public static GlideEngine createGlideEngine() {
        if (instance == null) {
            instance = new GlideEngine();
        }
        return instance;
    }

    @Override
    public void loadImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView) {
        Glide.with(context).load(url).into(imageView);
    }

    /** Preview: a very long picture goes to the zoomable long-image view, any other to the ImageView. */
    @Override
    public void loadImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView,
                          SubsamplingScaleImageView longImageView, OnImageCompleteCallback callback) {
        // asBitmap is needed because the width and height must be known before choosing which view
        // shows the picture.
        Glide.with(context).asBitmap().load(url).into(new ImageViewTarget<Bitmap>(imageView) {
            @Override
            public void onLoadStarted(@Nullable android.graphics.drawable.Drawable placeholder) {
                super.onLoadStarted(placeholder);
                if (callback != null) {
                    callback.onShowLoading();
                }
            }

            @Override
            public void onLoadFailed(@Nullable android.graphics.drawable.Drawable errorDrawable) {
                super.onLoadFailed(errorDrawable);
                if (callback != null) {
                    callback.onHideLoading();
                }
            }

            @Override
            protected void setResource(@Nullable Bitmap bitmap) {
                // Loading is marked finished before the null check, so the callback hears the end
                // even when no bitmap arrives.
                if (callback != null) {
                    callback.onHideLoading();
                }
                if (bitmap == null) {
                    return;
                }
                // A picture counts as long only when a long-image view was given and
                // MediaUtils.isLongImg accepts its width and height.
                boolean longImage = longImageView != null && MediaUtils.isLongImg(bitmap.getWidth(), bitmap.getHeight());
                // The two visibilities are set opposite each other, so exactly one view shows the
                // picture.
                imageView.setVisibility(longImage ? View.GONE : View.VISIBLE);
                if (longImageView != null) {
                    longImageView.setVisibility(longImage ? View.VISIBLE : View.GONE);
                }
                if (longImage) {
                    longImageView.setQuickScaleEnabled(true);
                    longImageView.setZoomEnabled(true);
                    // The cached bitmap is reused, and the view starts at the point (0, 0) with
                    // scale and orientation 0.
                    longImageView.setImage(ImageSource.cachedBitmap(bitmap), new ImageViewState(0, new PointF(0, 0), 0));
                } else {
                    imageView.setImageBitmap(bitmap);
                }
            }
        });
    }

    @Override
    public void loadFolderImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView) {
        // Folder covers are loaded at 180 by 180, cropped to fill, and given corners rounded by 8
        // pixels.
        Glide.with(context).asBitmap().load(url).override(180, 180)
                .transform(new CenterCrop(), new RoundedCorners(8))
                .placeholder(R.drawable.picture_image_placeholder).into(imageView);
    }

    @Override
    public void loadGridImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView) {
        // Grid cells are loaded at 200 by 200 and center-cropped, with the library's placeholder
        // shown until the image arrives.
        Glide.with(context).load(url).override(200, 200).centerCrop()
                .placeholder(R.drawable.picture_image_placeholder).into(imageView);
    }
}
