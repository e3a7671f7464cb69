/*
 * Extends MyListView without adding behaviour, so it too measures to the full height of its rows
 * inside a scroll view.
 */
package com.quaviren.dldp.scrollview;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The full-height list of the VIP screen's gift products; see MyListView.
 */
public class ListViewForScrollView extends MyListView {

    public ListViewForScrollView(Context context) {
        super(context);
    }

    public ListViewForScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
