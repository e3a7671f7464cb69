// Stand-in for the SmartRefreshLayout 1.x library (com.scwang.smartrefresh.layout), written for this app; not the library's code.
package com.scwang.smartrefresh.layout.footer;

import android.content.Context;
import android.util.AttributeSet;

import com.scwang.smartrefresh.layout.header.ClassicsHeader;

/** The line of text shown below the content while more of it loads. */
public class ClassicsFooter extends ClassicsHeader {

    public ClassicsFooter(Context context) {
        this(context, null);
    }

    public ClassicsFooter(Context context, AttributeSet attrs) {
        super(context, attrs);
        // This text is fixed, whereas the library's footer changes its text with each load state.
        setText("正在加载...");
    }
}
