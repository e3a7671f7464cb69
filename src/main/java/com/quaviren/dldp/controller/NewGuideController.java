/*
 * Asks the server for a share QR picture's URL and returns it as text through say.
 */
package com.quaviren.dldp.controller;

import com.quaviren.dldp.constants.ServiceUrlManager;

/** The app's share QR codes. */
public class NewGuideController extends BaseController {

    /**
     * getAPPUrl: code (Constant.CODE_HOME / CODE_PRODUCT), id (the leader's or the product's), type
     * ("checkin", "product"), extra; answers the QR picture's URL.
     */
    public void getAppUrl(int code, String id, String type, String extra, IServiece.IString callback) {
        // code goes as decimal text, e.g. CODE_PRODUCT becomes "2". A null type or extra is left
        // out.
        say(ServiceUrlManager.getAPPUrl, "二维码", callback, () -> getAppUrl(code, id, type, extra, callback),
                "code", String.valueOf(code), "id", id, "type", type, "extra", extra);
    }
}
