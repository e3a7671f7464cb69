/*
 * Lists an order item's buyer messages, read-only, in the shared list-dialog layout. Each
 * PropertyListBean becomes one row, and only the close button reacts, by calling the listener.
 */
package com.quaviren.dldp.utils.alert;

import android.app.Dialog;
import android.content.Context;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.quaviren.dldp.R;
import com.quaviren.dldp.entity.PropertyListBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows the buyer's messages of an order item as "name：value" rows; the close button goes to
 * OnResultListener.Cancel.
 */
public class AlertDialogOrderMsg extends Dialog {

    private OnResultListener listener;

    public AlertDialogOrderMsg(Context context, int theme, List<PropertyListBean> messages) {
        super(context, theme);
        setContentView(R.layout.utils_list_dialog);
        List<String> rows = new ArrayList<>();
        // A null list shows an empty dialog instead of throwing.
        if (messages != null) {
            for (PropertyListBean message : messages) {
                // A null name or value appears as the text "null".
                rows.add(message.getName() + "：" + message.getValue());
            }
        }
        ((TextView) findViewById(R.id.list_dialog_title)).setText("留言信息");
        ((ListView) findViewById(R.id.list_dialog_list)).setAdapter(new ArrayAdapter<>(context, R.layout.utils_list_dialog_item, rows));
        TextView close = findViewById(R.id.list_dialog_button);
        close.setText("关闭");
        close.setOnClickListener(v -> {
            // Without a listener the close button does nothing, and the dialog stays open.
            if (listener != null) {
                listener.Cancel();
            }
        });
    }

    public void setOnResultListener(OnResultListener listener) {
        this.listener = listener;
    }

    public interface OnResultListener {
        void Cancel();
    }
}
