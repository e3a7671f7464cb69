/*
 * Formats Unix seconds as a yyyy-MM-dd date in the device's default time zone, after scaling to
 * the milliseconds that Date expects.
 */
package com.quaviren.dldp.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class Util {

    /** A Unix time in seconds as the date "yyyy-MM-dd". */
    public static String convert2(long seconds) {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date(seconds * 1000));
    }
}
