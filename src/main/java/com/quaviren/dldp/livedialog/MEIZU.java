/*
 * Detects Meizu devices: true when the build display string mentions flyme in any letter case, or
 * the manufacturer is meizu.
 */
package com.quaviren.dldp.livedialog;

import android.os.Build;

/**
 * Meizu's Flyme system, whose overlay-permission screen takes no package URI.
 */
public class MEIZU {

    public static boolean isMeizuFlymeOS() {
        return Build.DISPLAY != null && Build.DISPLAY.toLowerCase().contains("flyme")
                || "meizu".equalsIgnoreCase(Build.MANUFACTURER);
    }
}
