/*
 * Wraps the presale requests in BaseController's helpers. Each passes a call to itself as the
 * retry, so a 30001 answer rebuilds and resends it with the same arguments.
 */
package com.quaviren.dldp.controller;

import com.quaviren.dldp.constants.ServiceUrlManager;
import com.quaviren.dldp.entity.PresaleDetail;

/** The shop's activities: presales. */
public class ActivityController extends BaseController {

    /** presale_detail: presale_id; the presale with its product, specs and the user's deposit orders. */
    public void getPresaleDetail(String presale_id, IServiece.IPresaleDetail callback) {
        bean(ServiceUrlManager.presale_detail, "预售详情", PresaleDetail.class, callback, () -> getPresaleDetail(presale_id, callback),
                "presale_id", presale_id);
    }

    /** presale_add: presale_id, product_id, sku_id, quantity; answers the deposit order's order_no. */
    public void getPresaleOrder(String presale_id, String product_id, String sku_id, int quantity, IServiece.IString callback) {
        // quantity goes as decimal text, e.g. 2 becomes "2". A null sku_id is left out of the body
        // by params.
        say(ServiceUrlManager.presale_add, "预售下单", callback, () -> getPresaleOrder(presale_id, product_id, sku_id, quantity, callback),
                "presale_id", presale_id, "product_id", product_id, "sku_id", sku_id, "quantity", String.valueOf(quantity));
    }
}
