/*
 * Plain public static fields shared by the whole process act as the app's session and
 * configuration. Nothing here guards or saves them, so each reader sees whatever was written last.
 * BaseController.post overwrites StoreId on a 30001 answer, just before that request is retried.
 * getMaincolor turns the themeColor text into a colour int, with a fallback.
 */
package com.quaviren.dldp.constants;

import android.graphics.Color;

/**
 * The app's shared state and fixed values. MyApplication fills the session fields at start, the
 * screens and controllers update the rest as answers arrive.
 */
public class Constant {

    /** The shop this build serves; a 30001 answer replaces it. */
    public static String StoreId = "8";
    /** WeChat app id of the build registered with WeChat (none here). */
    public static String WxAppID = "";
    /** Merchant id and signing key of the current WeChat payment, copied from the pay answer. */
    public static String WxMchID = "";
    public static String WxAppPrivate = "";
    /** Return address and order number of the payment in progress. */
    public static String payReturnUrl = "";
    public static String pay_cancel_order_no = "";
    /** 0: the payment was started from an order screen. */
    public static int payFromType = 0;

    /** Session */
    public static boolean isLogin = false;
    /** RegisterActivity (phone and code) is the login screen; LoginActivity only opens. */
    public static boolean newLogin = true;
    public static boolean isTourist = false;
    public static boolean wxAuthed = false;
    public static String user_phone = "";
    /** 1: a member of the shop */
    public static int is_member = 0;

    /** Store */
    public static String store_type = "";
    /**
     * storeType is an int kept beside the text store_type; they are separate fields and nothing
     * here keeps them in step.
     */
    public static int storeType = 0;
    public static int is_gift = 0;
    public static String store_icon = "";
    public static String store_name = "";
    public static String physical_title = "";
    public static String physical_id = "";
    public static String leader_id = "";

    /** Theme: "#rrggbb" from the home navigation; navigatorBarType "0" paints the title bar in it. */
    public static String themeColor = "";
    public static String navigatorBarType = "0";
    /** MainActivity switches to its home tab on its next onResume. */
    public static boolean goHome = false;

    /** Screen width in pixels, set at start. */
    public static int width;
    /** The device's position and address. */
    public static double lontitude;
    public static double latitude;
    public static String address = "";

    /** Request code of the map screen; its callers check requestCode == 2. */
    public static final int RESULT_OK = 2;
    /** Kinds of the app's QR codes (NewGuideController.getAppUrl): the home page, a product. */
    public static final int CODE_HOME = 1;
    public static final int CODE_PRODUCT = 2;
    /** Extra key of the group label that GroupCodeSaveActivity shows. */
    public static final String label = "label";

    /** The theme colour, or the shop's default red while none (or a malformed one) is set. */
    public static int getMaincolor() {
        // parseColor throws a RuntimeException for text it cannot read, such as the initial empty
        // value or "ff4f4f" without its '#', and the catch returns the fallback. "#1e90ff" parses
        // to 0xFF1E90FF.
        try {
            return Color.parseColor(themeColor);
        } catch (RuntimeException e) {
            return 0xFFFF4F4F;
        }
    }
}
