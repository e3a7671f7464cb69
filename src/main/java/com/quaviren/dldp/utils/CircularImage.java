/*
 * Subclasses CircleImageView with nothing added; each constructor hands its arguments straight to
 * the parent, so the view can be built in code or inflated from layout XML.
 */
package com.quaviren.dldp.utils;

import android.content.Context;
import android.util.AttributeSet;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * A round avatar/logo image.
 */
public class CircularImage extends CircleImageView {

    public CircularImage(Context context) {
        super(context);
    }

    public CircularImage(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CircularImage(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
