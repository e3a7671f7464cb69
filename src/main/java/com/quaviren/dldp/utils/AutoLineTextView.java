/*
 * Applies a two-line limit with an ending ellipsis to a TextView it is handed; the class holds no
 * state.
 */
package com.quaviren.dldp.utils;

import android.text.TextUtils;
import android.widget.TextView;

/**
 * Line limits for product names.
 */
public class AutoLineTextView {

    /** Shows the text on at most two lines, ending in "…" when it is longer. */
    public static void setTwoMiss(TextView textView) {
        textView.setMaxLines(2);
        textView.setEllipsize(TextUtils.TruncateAt.END);
    }
}
