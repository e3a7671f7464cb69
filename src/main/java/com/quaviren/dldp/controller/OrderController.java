/*
 * Order requests through BaseController. The list page comes back as a bean and the actions as
 * err_msg text through say; each passes itself as its 30001 retry.
 */
package com.quaviren.dldp.controller;

import com.quaviren.dldp.bean.LogisticsTraceBean;
import com.quaviren.dldp.constants.ServiceUrlManager;
import com.quaviren.dldp.entity.AllOrderListVo;

/** The order list and its actions; each action answers with a message. */
public class OrderController extends BaseController {

    /** ALL_ORDER_LIST: tab (0 all, 1 to pay, 2 to ship, 3 to receive, 4 completed), page, keyword (optional). */
    public void allOrderPage(int tab, int page, String keyword, IServiece.IAllOrderListVo callback) {
        // keyword may be null, and params then leaves it out. tab and page go as decimal text,
        // e.g. tab 2 and page 1 become "2" and "1".
        bean(ServiceUrlManager.ALL_ORDER_LIST, "全部订单", AllOrderListVo.class, callback, () -> allOrderPage(tab, page, keyword, callback),
                "tab", String.valueOf(tab), "page", String.valueOf(page), "keyword", keyword);
    }

    /** ALL_ORDER_QXDD (cancel): order_no. */
    public void getOrderQxddMsg(String order_no, IServiece.IString callback) {
        say(ServiceUrlManager.ALL_ORDER_QXDD, "取消订单", callback, () -> getOrderQxddMsg(order_no, callback), "order_no", order_no);
    }

    /** ALL_ORDER_QRSH (confirm receipt): order_no. */
    public void getOrderQrshMsg(String order_no, IServiece.IString callback) {
        say(ServiceUrlManager.ALL_ORDER_QRSH, "确认收货", callback, () -> getOrderQrshMsg(order_no, callback), "order_no", order_no);
    }

    /** ALL_ORDER_JYWC (complete): order_no. */
    public void getOrderJywcMsg(String order_no, IServiece.IString callback) {
        say(ServiceUrlManager.ALL_ORDER_JYWC, "交易完成", callback, () -> getOrderJywcMsg(order_no, callback), "order_no", order_no);
    }

    /** del_order: order_no. */
    public void delOrder(String order_no, IServiece.IString callback) {
        say(ServiceUrlManager.del_order, "删除订单", callback, () -> delOrder(order_no, callback), "order_no", order_no);
    }

    /** presaleAdd (the presale's final-payment order): order_id; answers the new order's order_no. */
    public void presaleAdd(String order_id, IServiece.IString callback) {
        // The name sent is order_id, not order_no, even though the answer is an order_no.
        say(ServiceUrlManager.presaleAdd, "预售尾款", callback, () -> presaleAdd(order_id, callback), "order_id", order_id);
    }

    /** getLogisticsTrace (order_no) or ORDER_DETAILS_WLCX (type, express_no): err_msg is the trace. */
    public void getLogisticsTrace(String url, IServiece.OnResult<LogisticsTraceBean> callback, String... pairs) {
        // The caller picks the url and its pairs, e.g. (getLogisticsTrace, "order_no", n) or
        // (ORDER_DETAILS_WLCX, "type", t, "express_no", n). The retry keeps the same varargs, so a
        // resend uses the same pairs.
        bean(url, "物流信息", LogisticsTraceBean.class, callback, () -> getLogisticsTrace(url, callback, pairs), pairs);
    }
}
