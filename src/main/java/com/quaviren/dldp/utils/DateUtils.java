/*
 * Turns a millisecond timestamp held as text into a readable date and time.
 */
package com.quaviren.dldp.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class DateUtils {

    /** Formats a time given in milliseconds (as text) as "yyyy-MM-dd HH:mm:ss"; "" when it is not a number. */
    public static String formatDate(String millis) {
        try {
            // A new SimpleDateFormat is made on every call because that class is not thread-safe;
            // the time zone is the device default.
            return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date(Long.parseLong(millis)));
        } catch (NumberFormatException e) {
            return "";
        }
    }
}
