/*
 * Converts a dp value to pixels by delegating to SizeUtil.dip2px.
 */
package com.quaviren.dldp.livedialog;

import android.content.Context;

import com.quaviren.dldp.utils.SizeUtil;

public class DensityUtil {

    public static int dp2px(Context context, int dp) {
        return SizeUtil.dip2px(context, dp);
    }
}
