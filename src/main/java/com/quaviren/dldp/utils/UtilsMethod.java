/*
 * Copies text to the system clipboard as a plain-text clip labelled "text", replacing what was
 * there, then confirms with a short toast.
 */
package com.quaviren.dldp.utils;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

public class UtilsMethod {

    /** Puts the text on the clipboard and tells the user. */
    public static void CopyToClipboard(Context context, String text) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText("text", text));
        ToastTools.showShort("已复制到剪贴板");
    }
}
