/*
 * Gives a ListView a fixed height equal to all its rows, so that it can sit inside another
 * scrolling view.
 */
package com.quaviren.dldp.utils;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;
import android.widget.ListView;

public class ListviewHelper {

    /**
     * Measures every row of the list and sets the list's height to their sum plus the dividers, so
     * a list inside a ScrollView shows all its rows. Returns that height in px.
     */
    public static int getTotalHeightofListView(ListView listView) {
        ListAdapter adapter = listView.getAdapter();
        if (adapter == null) {
            return 0;
        }
        // Once the list has been laid out, rows are measured no wider than it; before layout its
        // width is 0 and rows take any width they ask for.
        int width = View.MeasureSpec.makeMeasureSpec(listView.getWidth(),
                listView.getWidth() > 0 ? View.MeasureSpec.AT_MOST : View.MeasureSpec.UNSPECIFIED);
        int total = 0;
        for (int i = 0; i < adapter.getCount(); i++) {
            View item = adapter.getView(i, null, listView);
            // An unspecified height lets each row report its full natural height.
            item.measure(width, View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            total += item.getMeasuredHeight();
        }
        ViewGroup.LayoutParams params = listView.getLayoutParams();
        // Dividers sit only between rows, so 4 rows of 100 px with 2 px dividers give 400 + 2 × 3
        // = 406 px; an empty adapter gives 0.
        params.height = total + listView.getDividerHeight() * Math.max(adapter.getCount() - 1, 0);
        listView.setLayoutParams(params);
        return params.height;
    }
}
