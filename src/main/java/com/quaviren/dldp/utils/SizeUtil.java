/*
 * Builds GradientDrawable backgrounds and converts dp to px. Most overloads go through shape,
 * which sets a solid fill and one corner radius in px. The View and Context overloads first
 * convert their dp arguments with dip2px. Several overloads also pad the view as a side effect.
 * Only getRoundDrawable(int, int, View, int[]) sets the drawable as the background itself; the
 * others return it for the caller to apply.
 */
package com.quaviren.dldp.utils;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewGroup;

import com.quaviren.dldp.constants.Constant;

/**
 * Backgrounds drawn in code (mostly in the store's main colour) and size helpers. Radii and paddings
 * given together with a View or Context are dp; the others are px.
 */
public class SizeUtil {

    public static int dip2px(Context context, float dp) {
        // Adding 0.5 before truncation rounds to the nearest pixel: 10dp at density 2.75 is 27.5 +
        // 0.5, giving 28px.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    private static GradientDrawable shape(int fill, float radiusPx) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(fill);
        drawable.setCornerRadius(radiusPx);
        return drawable;
    }

    /** Sets the view's padding from left, top, right, bottom in dp. */
    private static void padding(View view, int[] dp) {
        Context c = view.getContext();
        // dp must hold at least four values, read as left, top, right, bottom; a shorter array
        // throws ArrayIndexOutOfBoundsException.
        view.setPadding(dip2px(c, dp[0]), dip2px(c, dp[1]), dip2px(c, dp[2]), dip2px(c, dp[3]));
    }

    /** Main-colour fill with corners of radius px. */
    public static Drawable getRoundDrawable(int radius) {
        return shape(Constant.getMaincolor(), radius);
    }

    /** Main-colour fill with corners of radius dp. */
    public static Drawable getRoundDrawable(View view, int radius) {
        return shape(Constant.getMaincolor(), dip2px(view.getContext(), radius));
    }

    /** Main-colour fill with corners of radius dp; pads the view by paddingDp (left, top, right, bottom). */
    public static Drawable getRoundDrawable(View view, int radius, int[] paddingDp) {
        padding(view, paddingDp);
        return getRoundDrawable(view, radius);
    }

    /** Fill of the given colour, corner radii in dp (top-left, top-right, bottom-right, bottom-left). */
    public static Drawable getRoundDrawable(Context context, int color, int[] radiiDp) {
        // GradientDrawable takes an x and a y radius per corner, so each dp radius fills two
        // slots. i / 2 maps indices 0 and 1 to corner 0, indices 2 and 3 to corner 1, and so on.
        // {8,8,0,0} rounds only the top corners.
        float[] radii = new float[8];
        for (int i = 0; i < 8; i++) {
            radii[i] = dip2px(context, radiiDp[i / 2]);
        }
        // The uniform radius of 0 is replaced by setCornerRadii on the next line.
        GradientDrawable drawable = shape(color, 0);
        drawable.setCornerRadii(radii);
        return drawable;
    }

    /** Sets (and returns) the view's background: the colour with corners of radius dp, padding in dp. */
    public static Drawable getRoundDrawable(int color, int radius, View view, int[] paddingDp) {
        Drawable drawable = shape(color, dip2px(view.getContext(), radius));
        padding(view, paddingDp);
        view.setBackground(drawable);
        return drawable;
    }

    /** Main-colour fill with the eight corner radii (x, y per corner) in px. */
    public static Drawable setRoundDrawable(float[] radii) {
        GradientDrawable drawable = shape(Constant.getMaincolor(), 0);
        // radii must hold eight values: x and y pairs for top-left, top-right, bottom-right and
        // bottom-left, in that order.
        drawable.setCornerRadii(radii);
        return drawable;
    }

    /** Transparent fill with a 1dp main-colour border and 3dp corners; pads the view (dp). */
    public static Drawable getStrokDrawable(View view, int left, int top, int right, int bottom) {
        padding(view, new int[]{left, top, right, bottom});
        return getStrok(view, 3, Constant.getMaincolor());
    }

    /** Transparent fill with a 1dp border of the colour and corners of radius dp. */
    public static Drawable getStrok(View view, int radius, int color) {
        GradientDrawable drawable = shape(Color.TRANSPARENT, dip2px(view.getContext(), radius));
        // The stroke width is converted as well, so the border stays 1dp, which is 3px at density
        // 3.
        drawable.setStroke(dip2px(view.getContext(), 1), color);
        return drawable;
    }

    /** Sets the view's width to dp. */
    public static void setWidth(Context context, int dp, View view) {
        setWidth2(context, dip2px(context, dp), view);
    }

    /** Sets the view's width to px. */
    public static void setWidth2(Context context, int px, View view) {
        // getLayoutParams returns null for a view that has none yet, so call this once the view is
        // in a layout.
        ViewGroup.LayoutParams params = view.getLayoutParams();
        params.width = px;
        // The params are set again, not just changed in place, because setLayoutParams is what
        // requests the new layout.
        view.setLayoutParams(params);
    }
}
