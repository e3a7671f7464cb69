// Plain stand-in for the Baidu map SDK (com.baidu.mapapi) so the code runs; it draws no map. Not the library's code.
package com.baidu.mapapi.map;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** The place of a map on screen; an empty frame that follows the host's life cycle calls. */
public class MapView extends FrameLayout {

    public MapView(Context context) {
        this(context, null);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Empty here, while the Baidu SDK's MapView resumes its map rendering in onResume and pauses
     * it in onPause.
     */
    public void onResume() {
    }

    public void onPause() {
    }

    public void onDestroy() {
        removeAllViews();
    }
}
