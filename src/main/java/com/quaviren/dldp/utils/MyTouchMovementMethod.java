/*
 * Passes taps in a TextView on to its clickable spans.
 */
package com.quaviren.dldp.utils;

import android.text.Selection;
import android.text.Spannable;
import android.text.method.LinkMovementMethod;
import android.view.MotionEvent;
import android.widget.TextView;

/**
 * Lets the clickable spans of a TextView receive taps, without the selection highlight that
 * LinkMovementMethod leaves on the tapped span.
 */
public class MyTouchMovementMethod extends LinkMovementMethod {

    @Override
    public boolean onTouchEvent(TextView widget, Spannable buffer, MotionEvent event) {
        boolean handled = super.onTouchEvent(widget, buffer, event);
        // The selection is removed after every event, including the one LinkMovementMethod marks,
        // which drops the highlight; the returned value still tells whether a span took the event.
        Selection.removeSelection(buffer);
        return handled;
    }
}
