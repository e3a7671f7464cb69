/*
 * Produces recoloured drawables for icons that must follow a colour chosen at run time.
 */
package com.quaviren.dldp.utils;

import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;

import androidx.core.graphics.drawable.DrawableCompat;

public class DrawableTintUtil {

    /**
     * Returns a tinted copy of the drawable; other users of the same resource keep their colour.
     */
    public static Drawable tintDrawable(Drawable drawable, int color) {
        // mutate() gives this drawable its own state first, so the tint does not spread through
        // the constant state it shares with other drawables.
        Drawable wrapped = DrawableCompat.wrap(drawable.mutate());
        DrawableCompat.setTintList(wrapped, ColorStateList.valueOf(color));
        return wrapped;
    }
}
