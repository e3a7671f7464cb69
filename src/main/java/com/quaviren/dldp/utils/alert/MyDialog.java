/*
 * Wraps a two-button confirmation layout. The constructor looks up the title, message and button
 * views once, colours OK in the store's main colour, and routes both clicks to a listener set
 * later. The setters only change text, so they work before or after show.
 */
package com.quaviren.dldp.utils.alert;

import android.app.Dialog;
import android.content.Context;
import android.widget.TextView;

import com.quaviren.dldp.R;
import com.quaviren.dldp.constants.Constant;

/**
 * A question with a title, a message and two buttons (cancel, OK). The buttons only report to the
 * OnResultListener; the caller dismisses the dialog.
 */
public class MyDialog extends Dialog {

    private final TextView title;
    private final TextView content;
    private final TextView cancel;
    private final TextView ok;
    private OnResultListener listener;

    public MyDialog(Context context, int theme) {
        super(context, theme);
        setContentView(R.layout.utils_my_dialog);
        title = findViewById(R.id.my_dialog_title);
        content = findViewById(R.id.my_dialog_content);
        cancel = findViewById(R.id.my_dialog_cancel);
        ok = findViewById(R.id.my_dialog_ok);
        // The main colour is read once, at construction, so a later change does not recolour a
        // dialog that already exists.
        ok.setTextColor(Constant.getMaincolor());
        cancel.setOnClickListener(v -> {
            // A click before setOnResultListener is ignored, and since nothing else dismisses the
            // dialog, it stays open.
            if (listener != null) {
                listener.Cancel();
            }
        });
        ok.setOnClickListener(v -> {
            if (listener != null) {
                listener.Ok();
            }
        });
    }

    public void setTextTitle(String text) {
        title.setText(text);
    }

    public void setTextContent(String text) {
        content.setText(text);
    }

    /** The cancel button's text. */
    public void setButtonContent(String text) {
        cancel.setText(text);
    }

    /** The OK button's text. */
    public void setButtonOk(String text) {
        ok.setText(text);
    }

    public void setOnResultListener(OnResultListener listener) {
        this.listener = listener;
    }

    public interface OnResultListener {
        void Ok();

        void Cancel();
    }
}
