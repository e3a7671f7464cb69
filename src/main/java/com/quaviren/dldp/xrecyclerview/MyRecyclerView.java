/*
 * Measures with a very large AT_MOST height so all items are laid out and the view is as tall as
 * their sum, and turns nested scrolling off so drags go to the scrolling parent.
 */
package com.quaviren.dldp.xrecyclerview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A RecyclerView as tall as all its items and without its own scrolling, for lists nested in a
 * scrolling parent (an order's products inside the order list or the order details page).
 */
public class MyRecyclerView extends RecyclerView {

    public MyRecyclerView(Context context) {
        // Chains to the two-argument constructor so views built in code also get nested scrolling
        // turned off.
        this(context, null);
    }

    public MyRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setNestedScrollingEnabled(false);
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        // The parent's height spec is dropped. MAX_VALUE >> 2 fits the 30 bits a MeasureSpec keeps
        // for size; MAX_VALUE itself would spill into the mode bits.
        super.onMeasure(widthSpec, MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST));
    }
}
