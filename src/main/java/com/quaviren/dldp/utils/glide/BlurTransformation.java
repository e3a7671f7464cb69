/*
 * Blurs a bitmap for Glide in three steps: a filtered downscale to one eighth of each side, a
 * horizontal box-blur pass and a vertical one over the small pixel array, and a copy into a pooled
 * ARGB_8888 bitmap. The result keeps the reduced size whatever outWidth and outHeight ask for.
 * equals, hashCode and the disk cache key all rest on the constant ID alone, so Glide treats every
 * instance as the same transformation and shares cached results between them.
 */
package com.quaviren.dldp.utils.glide;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

/**
 * Glide transformation that blurs a picture (for backgrounds): scaled down eight times, then a box
 * blur across and down.
 */
public class BlurTransformation extends BitmapTransformation {

    /**
     * Glide's disk cache key is this string only, so if SAMPLE or RADIUS change without this
     * string changing, Glide goes on using results cached under the old values.
     */
    private static final String ID = "com.quaviren.dldp.utils.glide.BlurTransformation.8.4";
    private static final int SAMPLE = 8;
    private static final int RADIUS = 4;

    public BlurTransformation(Context context) {
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        // Integer division with a floor of 1: a 100×20 picture becomes 12×2, and a 5-pixel-wide
        // one gets width 1 instead of 0, which createScaledBitmap rejects.
        int w = Math.max(1, toTransform.getWidth() / SAMPLE);
        int h = Math.max(1, toTransform.getHeight() / SAMPLE);
        int[] pixels = new int[w * h];
        Bitmap.createScaledBitmap(toTransform, w, h, true).getPixels(pixels, 0, w, 0, 0, w, h);
        // Two one-dimensional passes of a 9-pixel window (RADIUS 4 on each side) together average
        // a 9×9 square of the small picture.
        blur(pixels, w, h, true);
        blur(pixels, w, h, false);
        Bitmap result = pool.get(w, h, Bitmap.Config.ARGB_8888);
        result.setPixels(pixels, 0, w, 0, 0, w, h);
        return result;
    }

    /** One pass of the box blur: each pixel becomes the mean of its RADIUS neighbours on each side. */
    private static void blur(int[] pixels, int w, int h, boolean across) {
        // Each pass reads from this untouched copy, so pixels already averaged earlier in the line
        // do not feed into their neighbours' means.
        int[] source = pixels.clone();
        int lines = across ? h : w;
        int length = across ? w : h;
        for (int line = 0; line < lines; line++) {
            for (int i = 0; i < length; i++) {
                int a = 0, r = 0, g = 0, b = 0, n = 0;
                // The window is clipped at the ends, so n varies: with RADIUS 4, pixel 0 averages
                // pixels 0 to 4 (n = 5) and an inner pixel averages 9; n is never 0 because k = i
                // always lies inside.
                for (int k = Math.max(0, i - RADIUS); k <= Math.min(length - 1, i + RADIUS); k++, n++) {
                    int c = source[across ? line * w + k : k * w + line];
                    // Unsigned shift, since an opaque colour has its top bit set and >> would make
                    // the alpha negative.
                    a += c >>> 24;
                    r += (c >> 16) & 0xff;
                    g += (c >> 8) & 0xff;
                    b += c & 0xff;
                }
                // The means truncate and each stays within 0..255, so the shifted channels never
                // overlap; nine pixels of alpha 255 sum to 2295 and give 255 again.
                pixels[across ? line * w + i : i * w + line] = (a / n) << 24 | (r / n) << 16 | (g / n) << 8 | b / n;
            }
        }
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof BlurTransformation;
    }

    @Override
    public int hashCode() {
        return ID.hashCode();
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update(ID.getBytes(StandardCharsets.UTF_8));
    }
}
