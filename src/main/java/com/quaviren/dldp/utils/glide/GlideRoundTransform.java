/*
 * Centre-crops a bitmap to the requested size and then rounds its corners, with the radius
 * converted from dp to pixels once in the constructor. equals, hashCode and the disk cache key all
 * include that pixel radius, so transforms built with different radii are cached apart while equal
 * radii share entries.
 */
package com.quaviren.dldp.utils.glide;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;
import com.quaviren.dldp.utils.SizeUtil;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

/**
 * Glide transformation: crops the picture to the target's size and rounds its corners by dp.
 */
public class GlideRoundTransform extends BitmapTransformation {

    private static final String ID = "com.quaviren.dldp.utils.glide.GlideRoundTransform";
    private final int radius;

    public GlideRoundTransform(Context context, int dp) {
        // The pixel value depends on the density of the given context and stays fixed for this
        // instance.
        radius = SizeUtil.dip2px(context, dp);
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        // Cropping first puts the rounded corners on the final bitmap; rounding first would let
        // the crop cut the corners away.
        return TransformationUtils.roundedCorners(pool, TransformationUtils.centerCrop(pool, toTransform, outWidth, outHeight), radius);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof GlideRoundTransform && ((GlideRoundTransform) o).radius == radius;
    }

    @Override
    public int hashCode() {
        // Equal radii give equal hashes, which keeps this in step with equals.
        return ID.hashCode() + radius;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        // The radius is appended as decimal text, so a radius of 24 feeds the ID followed by "24".
        messageDigest.update((ID + radius).getBytes(StandardCharsets.UTF_8));
    }
}
