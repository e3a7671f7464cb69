/*
 * Shows a list dialog for picking one area. The constructor copies each AreaVo's name into an
 * ArrayAdapter in the order of the given list, so the position sent to onItemClick indexes
 * straight back into that list. The listener is called for both item taps and the cancel button;
 * the dialog never dismisses itself.
 */
package com.quaviren.dldp.utils.alert;

import android.app.Dialog;
import android.content.Context;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.quaviren.dldp.R;
import com.quaviren.dldp.utils.address.AreaVo;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the names of provinces (type 1), cities (2) or districts (3) to pick one; the picked
 * position goes to OnResultListener.onItemClick, the cancel button to Cancel.
 */
public class AlertDialogAddress extends Dialog {

    private static final String[] TITLES = {"选择省份", "选择城市", "选择区县"};
    private OnResultListener listener;

    /**
     * A type from 1 to 3 picks the matching title; any other value falls back to a generic one.
     */
    public AlertDialogAddress(Context context, int theme, List<AreaVo> areas, int type) {
        super(context, theme);
        setContentView(R.layout.utils_list_dialog);
        List<String> names = new ArrayList<>();
        for (AreaVo area : areas) {
            names.add(area.getName());
        }
        ((TextView) findViewById(R.id.list_dialog_title)).setText(type >= 1 && type <= 3 ? TITLES[type - 1] : "选择地区");
        ListView list = findViewById(R.id.list_dialog_list);
        list.setAdapter(new ArrayAdapter<>(context, R.layout.utils_list_dialog_item, names));
        // A tap before setOnResultListener is ignored, and the dialog stays open.
        list.setOnItemClickListener((parent, view, position, id) -> {
            if (listener != null) {
                listener.onItemClick(position);
            }
        });
        TextView cancel = findViewById(R.id.list_dialog_button);
        cancel.setText("取消");
        cancel.setOnClickListener(v -> {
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

        void onItemClick(int position);
    }
}
