// Stand-in for the Android-PickerView library (com.bigkoo.pickerview), written for this app; not the library's code.
package com.bigkoo.pickerview.view;

import android.app.AlertDialog;
import android.content.Context;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

/** A plain dialog holding a row of wheels, with 取消 and 确定; 确定 reports the choice. */
public abstract class BasePickerView {

    protected final Context context;
    protected final LinearLayout wheels;
    private final boolean centered;
    private AlertDialog dialog;

    protected BasePickerView(Context context, boolean centered) {
        this.context = context;
        this.centered = centered;
        wheels = new LinearLayout(context);
        wheels.setGravity(Gravity.CENTER);
    }

    /** A new wheel at the end of the row; setValues fills it. */
    protected NumberPicker addWheel() {
        NumberPicker wheel = new NumberPicker(context);
        wheel.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        wheels.addView(wheel, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        return wheel;
    }

    /** Replaces the values of a wheel, keeping its position where it still fits. */
    protected static void setValues(NumberPicker wheel, String[] values) {
        int keep = Math.min(wheel.getValue(), Math.max(values.length - 1, 0));
        wheel.setDisplayedValues(null);
        wheel.setMinValue(0);
        wheel.setMaxValue(Math.max(values.length - 1, 0));
        wheel.setDisplayedValues(values.length == 0 ? new String[]{""} : values);
        wheel.setValue(keep);
    }

    protected abstract void onSubmit();

    /**
     * This stub always uses an AlertDialog, moved to the bottom when not centered, whereas the
     * library adds its own panel to the activity's decor view unless dialog mode is on.
     */
    public void show() {
        if (dialog == null) {
            dialog = new AlertDialog.Builder(context).setView(wheels)
                    .setNegativeButton("取消", null)
                    .setPositiveButton("确定", (d, which) -> onSubmit())
                    .create();
            if (!centered) {
                dialog.getWindow().setGravity(Gravity.BOTTOM);
            }
        }
        dialog.show();
    }

    public void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    public boolean isShowing() {
        return dialog != null && dialog.isShowing();
    }
}
