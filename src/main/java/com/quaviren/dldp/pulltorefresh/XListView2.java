/*
 * Subclasses XListView without changing anything; both constructors pass straight through, so all
 * refresh and load-more behaviour is inherited.
 */
package com.quaviren.dldp.pulltorefresh;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The order list's XListView (one per status page of AllOrderActivity); it behaves as XListView.
 */
public class XListView2 extends XListView {

    public XListView2(Context context) {
        super(context);
    }

    public XListView2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
