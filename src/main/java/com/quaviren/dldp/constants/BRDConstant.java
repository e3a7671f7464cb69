/*
 * Holds broadcast action names and a helper that sends the order-list one. setPackage limits
 * delivery to receivers inside this app's own package.
 */
package com.quaviren.dldp.constants;

import android.content.Context;
import android.content.Intent;

/** Broadcast actions between screens (receivers register through Context.registerReceiver). */
public class BRDConstant {

    /** Tells the order confirmation screen to refresh. */
    public static final String ORDER_FOR_GOODS_ACTIVITY_BRD = "com.quaviren.dldp.ORDER_FOR_GOODS_ACTIVITY_BRD";
    /** Tells the order list that an order changed. */
    public static final String ALL_ORDER_ACTIVITY_BRD = "com.quaviren.dldp.ALL_ORDER_ACTIVITY_BRD";

    /**
     * Sends ALL_ORDER_ACTIVITY_BRD with no extras, so receivers learn only that something changed.
     */
    public static void allOrderActivityBRD(Context context) {
        context.sendBroadcast(new Intent(ALL_ORDER_ACTIVITY_BRD).setPackage(context.getPackageName()));
    }
}
