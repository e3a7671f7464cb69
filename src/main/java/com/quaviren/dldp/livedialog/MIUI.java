/*
 * Detects Xiaomi devices by manufacturer, and opens MIUI's per-app permission editor or, failing
 * that, the standard app-details screen.
 */
package com.quaviren.dldp.livedialog;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

/**
 * Xiaomi's MIUI, which keeps its own floating-window permission before Android 6.
 */
public class MIUI {

    public static boolean rom() {
        return "xiaomi".equalsIgnoreCase(android.os.Build.MANUFACTURER);
    }

    /** Opens MIUI's permission editor for this app, or the app's system settings when it is missing. */
    public static void req(Context context) {
        Intent intent = new Intent("miui.intent.action.APP_PERM_EDITOR")
                .putExtra("extra_pkgname", context.getPackageName());
        // A null result means no activity handles MIUI's action, and starting it would throw
        // ActivityNotFoundException, hence the fallback.
        if (intent.resolveActivity(context.getPackageManager()) == null) {
            intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:" + context.getPackageName()));
        }
        // NEW_TASK lets this start from a context that is not an Activity.
        context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }
}
