// Stand-in for the SmartRefreshLayout 1.x library (com.scwang.smartrefresh.layout), written for this app; not the library's code.
package com.scwang.smartrefresh.layout.header;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

/** The line of text shown above the content while it refreshes. */
public class ClassicsHeader extends TextView {

    public ClassicsHeader(Context context) {
        this(context, null);
    }

    public ClassicsHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
        int pad = (int) (12 * getResources().getDisplayMetrics().density);
        setPadding(pad, pad, pad, pad);
        setGravity(Gravity.CENTER);
        setBackgroundColor(0xFFF2F2F2);
        setTextColor(0xFF666666);
        // Fixed in every state; SmartRefreshLayout's header changes its title with the refresh
        // state.
        setText("正在刷新...");
    }
}
