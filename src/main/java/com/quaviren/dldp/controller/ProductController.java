/*
 * Sends the shop's order requests. Each public method builds form fields and hands them to post,
 * along with a tag, a retry lambda that calls the same method again with the same arguments, and a
 * success and a failure handler. The order actions all go through json, which sends only order_no
 * and passes the reply through object to IJson.success. The code and upload calls parse the raw
 * body with Gson instead, so their beans keep the err_msg wrapper.
 */
package com.quaviren.dldp.controller;

import com.google.gson.Gson;
import com.lidroid.xutils.http.RequestParams;
import com.quaviren.dldp.bean.FileUploadBean;
import com.quaviren.dldp.constants.ServiceUrlManager;
import com.quaviren.dldp.entity.HxCode;
import com.quaviren.dldp.entity.QrCode;

import java.io.File;

/** An order's details, its write-off codes and actions, and file uploads. */
public class ProductController extends BaseController {

    /** ORDER_DETAILS: order_no; err_msg (order, products, buttons, payment...). */
    public void getOrderMsg(String order_no, IServiece.IJson callback) {
        json(ServiceUrlManager.ORDER_DETAILS, "订单详情", order_no, callback, () -> getOrderMsg(order_no, callback));
    }

    /** ALL_ORDER_QXDD (cancel): order_no. */
    public void cancelOrder(String order_no, IServiece.IJson callback) {
        json(ServiceUrlManager.ALL_ORDER_QXDD, "取消订单", order_no, callback, () -> cancelOrder(order_no, callback));
    }

    /** ALL_ORDER_JYWC (complete): order_no. */
    public void completeOrder(String order_no, IServiece.IJson callback) {
        json(ServiceUrlManager.ALL_ORDER_JYWC, "交易完成", order_no, callback, () -> completeOrder(order_no, callback));
    }

    /** ALL_ORDER_QRSH (confirm receipt): order_no. */
    public void confirmReceive(String order_no, IServiece.IJson callback) {
        json(ServiceUrlManager.ALL_ORDER_QRSH, "确认收货", order_no, callback, () -> confirmReceive(order_no, callback));
    }

    /** cancleDel (cancel an unpaid order and drop it): order_no. */
    public void cancleDel(String order_no, IServiece.IJson callback) {
        json(ServiceUrlManager.cancleDel, "取消订单", order_no, callback, () -> cancleDel(order_no, callback));
    }

    /** ALL_ORDER_QRSH (confirm receipt): order_no; the message. */
    public void confirm_sh(String order_no, IServiece.IString callback) {
        // Delegates to a new OrderController, so unlike confirmReceive no retry lambda is built
        // here and the callback receives a String.
        new OrderController().getOrderQrshMsg(order_no, callback);
    }

    /** get_hxcode: order_no; the order's write-off codes (the whole answer as HxCode). */
    public void getHxCode(String order_no, IServiece.IHxCode callback) {
        // Uses body rather than answer because HxCode models the whole reply, err_msg wrapper
        // included.
        post(ServiceUrlManager.get_hxcode, params("order_no", order_no), "核销码", () -> getHxCode(order_no, callback),
                (answer, body) -> callback.success(new Gson().fromJson(body, HxCode.class)), callback::faied);
    }

    /**
     * get_hxcode: type ("0" the whole order, "1" one code) and item_no (the order_no or the card_no);
     * the whole answer as QrCode, err_msg being the QR picture's URL.
     */
    public void getQrCode(String type, String item_no, IServiece.IQrCode callback) {
        // Uses the same endpoint as getHxCode but sends type and item_no instead of order_no, e.g.
        // type "1" with a card_no taken from HxCode's write_off_code list.
        post(ServiceUrlManager.get_hxcode, params("type", type, "item_no", item_no), "核销二维码", () -> getQrCode(type, item_no, callback),
                (answer, body) -> callback.success(new Gson().fromJson(body, QrCode.class)), callback::faied);
    }

    /**
     * file_upload, multipart: the file and its mime type; the whole answer as FileUploadBean
     * (err_msg.url). May be called from a worker thread; the callback arrives on the main thread.
     */
    public void fileUpload(File file, String mime, IServiece.IFlieUpload callback) {
        // The mime type is an ordinary string field, and the File is added afterwards with
        // addBodyParameter, which makes xUtils send the request as multipart.
        RequestParams params = params("mime", mime);
        params.addBodyParameter("file", file);
        post(ServiceUrlManager.file_upload, params, "上传文件", () -> fileUpload(file, mime, callback),
                (answer, body) -> callback.onSuccess(new Gson().fromJson(body, FileUploadBean.class)), callback::onFailure);
    }

    /**
     * Shared by the five order actions. The retry is whatever lambda the caller built, so each
     * action retries itself rather than this helper.
     */
    private void json(String url, String tag, String order_no, IServiece.IJson callback, Runnable retry) {
        post(url, params("order_no", order_no), tag, retry, (answer, body) -> callback.success(object(answer)), callback::faied);
    }
}
