// Stand-in for the Android-PickerView library (com.bigkoo.pickerview), written for this app; not the library's code.
package com.bigkoo.pickerview.view;

import android.content.Context;
import android.view.View;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;

import java.util.Collections;
import java.util.List;

/** One wheel of options, or two linked ones (the second list depends on the first choice). */
public class OptionsPickerView extends BasePickerView {

    private final OnOptionsSelectListener listener;
    private final NumberPicker wheel1, wheel2;
    private List<?> options1 = Collections.emptyList();
    private List<? extends List<?>> options2;

    public OptionsPickerView(Context context, OnOptionsSelectListener listener) {
        super(context, false);
        this.listener = listener;
        wheel1 = addWheel();
        wheel2 = addWheel();
        wheel1.setOnValueChangedListener((w, old, now) -> setValues(wheel2, texts(level2(now))));
    }

    public void setPicker(List<?> options1) {
        setPicker(options1, null);
    }

    public void setPicker(List<?> options1, List<? extends List<?>> options2) {
        this.options1 = options1 == null ? Collections.emptyList() : options1;
        this.options2 = options2;
        setValues(wheel1, texts(this.options1));
        setValues(wheel2, texts(level2(wheel1.getValue())));
        wheel2.setVisibility(options2 == null ? View.GONE : View.VISIBLE);
    }

    private List<?> level2(int option1) {
        return options2 != null && option1 < options2.size() ? options2.get(option1) : Collections.emptyList();
    }

    private static String[] texts(List<?> items) {
        String[] texts = new String[items.size()];
        for (int i = 0; i < texts.length; i++) {
            // Items show their String.valueOf text here, whereas the library shows
            // getPickerViewText() for items that implement IPickerViewData.
            texts[i] = String.valueOf(items.get(i));
        }
        return texts;
    }

    @Override
    protected void onSubmit() {
        if (!options1.isEmpty()) {
            // The third index is always 0 in this stub, which has only two wheels, whereas the
            // library can fill it from a third linked level.
            listener.onOptionsSelect(wheel1.getValue(), options2 == null ? 0 : wheel2.getValue(), 0, wheels);
        }
    }
}
