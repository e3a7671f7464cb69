// Plain stand-in for the NotchScreenTool library (com.smarx.notchlib) so the code runs. Not the library's code.
package com.smarx.notchlib;

import android.app.Activity;

/** Answers at once that the screen has no notch. */
public class NotchScreenManager {

    private static final NotchScreenManager INSTANCE = new NotchScreenManager();

    public static NotchScreenManager getInstance() {
        return INSTANCE;
    }

    public void getNotchInfo(Activity activity, INotchScreen.NotchScreenCallback callback) {
        // The activity is ignored; the library inspects the device.
        callback.onResult(new INotchScreen.NotchScreenInfo());
    }
}
