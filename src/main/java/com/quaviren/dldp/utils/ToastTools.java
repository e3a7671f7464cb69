/*
 * Shows short or long toasts with the application context, so callers need no Context of their
 * own. Error30001 holds a shared message text.
 */
package com.quaviren.dldp.utils;

import android.widget.Toast;

import com.quaviren.dldp.application.MyApplication;

public class ToastTools {

    /** Reported when the server keeps answering 30001 (wrong store) after the retries. */
    public static final String Error30001 = "店铺信息有误，请稍后重试";

    public static void showShort(String text) {
        Toast.makeText(MyApplication.getInstance(), text, Toast.LENGTH_SHORT).show();
    }

    public static void showLong(String text) {
        Toast.makeText(MyApplication.getInstance(), text, Toast.LENGTH_LONG).show();
    }
}
