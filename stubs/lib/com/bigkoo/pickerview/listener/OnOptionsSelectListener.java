// Stand-in for the Android-PickerView library (com.bigkoo.pickerview), written for this app; not the library's code.
package com.bigkoo.pickerview.listener;

import android.view.View;

public interface OnOptionsSelectListener {

    /** The chosen index of each level (0 for a level that is not shown). */
    void onOptionsSelect(int options1, int options2, int options3, View v);
}
