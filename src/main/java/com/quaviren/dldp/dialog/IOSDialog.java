/*
 * Shows a caller-given layout as a dialog whose size is fixed once in the constructor.
 */
package com.quaviren.dldp.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.ViewGroup;

/**
 * A centred dialog that shows the given layout; callers look its buttons up with findViewById and
 * wire them themselves.
 */
public class IOSDialog extends Dialog {

    public IOSDialog(Context context, int theme, int layoutRes) {
        super(context, theme);
        setContentView(layoutRes);
        // Four fifths of the screen's width, as tall as the content.
        int width = context.getResources().getDisplayMetrics().widthPixels * 4 / 5;
        // Multiplying before dividing keeps integer precision, so a 1080 px screen gives 864 px;
        // the height follows the layout.
        getWindow().setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);
    }
}
