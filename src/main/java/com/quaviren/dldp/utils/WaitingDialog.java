/*
 * A modal progress dialog built from a fixed layout and style. Outside taps do not close it, but
 * the back key still can unless the caller calls setCancelable(false).
 */
package com.quaviren.dldp.utils;

import android.app.Dialog;
import android.content.Context;

import com.quaviren.dldp.R;

/**
 * The "loading" dialog shown while a request runs: a spinner and a line of text; it cannot be
 * cancelled by a tap outside.
 */
public class WaitingDialog extends Dialog {

    public WaitingDialog(Context context) {
        super(context, R.style.WaitingDialogStyle);
        setContentView(R.layout.utils_waiting_dialog);
        setCanceledOnTouchOutside(false);
    }
}
