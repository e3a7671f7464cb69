/*
 * A GridLayoutManager that only refuses vertical scrolling; layout and horizontal behaviour stay
 * as the superclass has them.
 */
package com.quaviren.dldp.xrecyclerview;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;

/**
 * The picture grid of the forms: a GridLayoutManager that lays out every row (the RecyclerView
 * wraps its content inside a scrolling form) and leaves scrolling to the form.
 */
public class FullyGridLayoutManager extends GridLayoutManager {

    public FullyGridLayoutManager(Context context, int spanCount, int orientation, boolean reverseLayout) {
        super(context, spanCount, orientation, reverseLayout);
    }

    @Override
    public boolean canScrollVertically() {
        // With false the RecyclerView neither scrolls vertically nor claims vertical drags, which
        // the enclosing scrolling view then receives.
        return false;
    }
}
