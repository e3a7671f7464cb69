// Stand-in for the Android-PickerView library (com.bigkoo.pickerview), written for this app; not the library's code.
package com.bigkoo.pickerview.view;

import android.content.Context;
import android.view.View;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.Locale;

/** Wheels for year, month, day, hour, minute and second (those that type[i] turns on), starting at now. */
public class TimePickerView extends BasePickerView {

    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};
    private static final String[] UNITS = {"年", "月", "日", "时", "分", "秒"};
    private static final int FIRST_YEAR = 1900;
    // calendar value at wheel position 0, number shown there, and the number of positions (days vary)
    private static final int[] BASE = {FIRST_YEAR, 0, 1, 0, 0, 0};
    private static final int[] SHOWN = {FIRST_YEAR, 1, 1, 0, 0, 0};
    private static final int[] COUNT = {201, 12, 0, 24, 60, 60};

    private final OnTimeSelectListener listener;
    private final NumberPicker[] fields = new NumberPicker[6];

    public TimePickerView(Context context, boolean[] type, boolean dialog, OnTimeSelectListener listener) {
        super(context, dialog);
        this.listener = listener;
        Calendar now = Calendar.getInstance();
        for (int i = 0; i < fields.length; i++) {
            fields[i] = addWheel();
            fields[i].setVisibility(type[i] ? View.VISIBLE : View.GONE);
            int count = i == 2 ? now.getActualMaximum(Calendar.DAY_OF_MONTH) : COUNT[i];
            setValues(fields[i], labels(i, count));
            fields[i].setValue(now.get(FIELDS[i]) - BASE[i]);
        }
        NumberPicker.OnValueChangeListener days = (w, old, value) -> setValues(fields[2], labels(2,
                new GregorianCalendar(fields[0].getValue() + BASE[0], fields[1].getValue(), 1)
                        .getActualMaximum(Calendar.DAY_OF_MONTH)));
        fields[0].setOnValueChangedListener(days);
        fields[1].setOnValueChangedListener(days);
    }

    private static String[] labels(int field, int count) {
        String[] labels = new String[count];
        for (int i = 0; i < count; i++) {
            labels[i] = String.format(Locale.ROOT, "%02d%s", SHOWN[field] + i, UNITS[field]);
        }
        return labels;
    }

    @Override
    protected void onSubmit() {
        Calendar c = Calendar.getInstance();
        c.set(Calendar.MILLISECOND, 0);
        for (int i = 0; i < fields.length; i++) {
            c.set(FIELDS[i], fields[i].getValue() + BASE[i]);
        }
        listener.onTimeSelect(c.getTime(), wheels);
    }
}
