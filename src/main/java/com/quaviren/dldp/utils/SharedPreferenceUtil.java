/*
 * Thin accessors over one private SharedPreferences file named "shop", opened through the
 * application instance on every call. Writes use apply, so later reads in this process see them at
 * once while the disk write happens asynchronously.
 */
package com.quaviren.dldp.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.quaviren.dldp.application.MyApplication;

/** The app's saved values, all in one SharedPreferences file. */
public class SharedPreferenceUtil {

    private static final String TOKEN = "token";

    private static SharedPreferences prefs() {
        return MyApplication.getInstance().getSharedPreferences("shop", Context.MODE_PRIVATE);
    }

    /** The session token sent as "Authorization: Bearer ..."; "" when logged out. */
    public static String getToken() {
        return prefs().getString(TOKEN, "");
    }

    public static void setToken(String token) {
        // SharedPreferences treats a null value as a removal, so getToken then returns its default
        // again.
        prefs().edit().putString(TOKEN, token).apply();
    }

    public static int getIntFromShared(String key, int defValue) {
        return prefs().getInt(key, defValue);
    }

    public static String getStringFromShared(String key, String defValue) {
        return prefs().getString(key, defValue);
    }

    public static void setIntToShared(String key, int value) {
        prefs().edit().putInt(key, value).apply();
    }

    public static void setStringToShared(String key, String value) {
        prefs().edit().putString(key, value).apply();
    }
}
