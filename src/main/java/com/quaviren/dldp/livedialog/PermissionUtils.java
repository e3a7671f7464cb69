/*
 * Tells whether the app may draw overlay windows, using the check that fits the running Android
 * version.
 */
package com.quaviren.dldp.livedialog;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.provider.Settings;

public class PermissionUtils {

    /** Whether the app may draw its floating live window over other apps. */
    public static boolean hasPermission(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            return Settings.canDrawOverlays(context);
        }
        // Settings.canDrawOverlays exists only from API 23, so older versions check the manifest
        // permission instead.
        return context.checkCallingOrSelfPermission(Manifest.permission.SYSTEM_ALERT_WINDOW) == PackageManager.PERMISSION_GRANTED;
    }
}
