// Plain stand-in for the Baidu map SDK (com.baidu.mapapi) so the code runs. Not the library's code.
package com.baidu.mapapi;

import android.content.Context;

/** The map SDK's hold on the application. */
public class BMapManager {

    /** The running application (what the SDK keeps once initialised), or null if there is none. */
    public static Context getContext() {
        try {
            return (Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            return null;
        }
    }
}
