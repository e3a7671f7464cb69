/*
 * Sends the shop's page, leader, pickup, favourite, form, coupon and buy-panel requests, mostly as
 * a single call to a BaseController helper. bean handles replies that Gson turns into a named
 * class, message and say handle replies that are only text, and post is used directly where the
 * body needs first, manager.resolveEntity or a custom handler. Each call passes a retry lambda
 * that reruns the same method with the same arguments. getBaiduAddress sends nothing through post:
 * it runs the platform Geocoder on ThreadPoolUtil and posts its result back to the main thread.
 */
package com.quaviren.dldp.controller;

import android.location.Address;
import android.location.Geocoder;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.lidroid.xutils.http.RequestParams;
import com.quaviren.dldp.application.MyApplication;
import com.quaviren.dldp.bean.BaiduAddressBean;
import com.quaviren.dldp.bean.CollectBean;
import com.quaviren.dldp.bean.ComLeaderBean;
import com.quaviren.dldp.bean.GroupDdBean;
import com.quaviren.dldp.bean.InputSubmitBean;
import com.quaviren.dldp.bean.LeadConfigBean;
import com.quaviren.dldp.bean.LeaderSwitchBean;
import com.quaviren.dldp.bean.LiuYanBean;
import com.quaviren.dldp.bean.OrderInfoBean;
import com.quaviren.dldp.bean.SelffetchOrderBean;
import com.quaviren.dldp.bean.UpdateOrderBean;
import com.quaviren.dldp.constants.ServiceUrlManager;
import com.quaviren.dldp.entity.BuyProductVo;
import com.quaviren.dldp.entity.NewGuide;
import com.quaviren.dldp.entity.ShopPersonalCenterYhqVo;
import com.quaviren.dldp.entity.UserAddressVo;
import com.quaviren.dldp.utils.ThreadPoolUtil;

import java.util.List;
import java.util.Map;

/** The shop's pages, community leaders and pickup, favourites, forms and the buy panel's data. */
public class PublicController extends BaseController {

    /** SHOP_MAIN: the store's home page (err_msg), which MainActivity hands to its tabs. */
    public void getMainMsg(IServiece.IMainMsg callback) {
        // Passes answer through object rather than parsing body into a bean; getWebPage below
        // feeds its IMainMsg callback the same way.
        post(ServiceUrlManager.SHOP_MAIN, params(), "首页", () -> getMainMsg(callback),
                (answer, body) -> callback.onSuccess(object(answer)), callback::onFailure);
    }

    /** web_page: page_id; the decorated page (err_msg). */
    public void getWebPage(String page_id, IServiece.IMainMsg callback) {
        post(ServiceUrlManager.web_page, params("page_id", page_id), "微页面", () -> getWebPage(page_id, callback),
                (answer, body) -> callback.onSuccess(object(answer)), callback::onFailure);
    }

    /** getCommunityLeaderShare: the leader's share poster. */
    public void getCommunityLeaderShare(IServiece.ICommunityLeaderShare callback) {
        bean(ServiceUrlManager.getCommunityLeaderShare, "团长海报", CommunityLeaderShareBean.class, callback,
                () -> getCommunityLeaderShare(callback));
    }

    /** communityLeaderList: page, lat, lng ("" for none); the current leader and the nearby ones. */
    public void communityLeaderList(String page, String lat, String lng, IServiece.IGroupComLeader callback) {
        // The trailing arguments alternate name then value, so page, lat and lng become three form
        // fields.
        bean(ServiceUrlManager.communityLeaderList, "团长列表", ComLeaderBean.class, callback,
                () -> communityLeaderList(page, lat, lng, callback), "page", page, "lat", lat, "lng", lng);
    }

    /** switchLeader: physical_id, fx_store_id; makes that leader the user's pickup point. */
    public void switchLeader(String physical_id, String fx_store_id, IServiece.ILeaderSwitch callback) {
        bean(ServiceUrlManager.switchLeader, "切换团长", LeaderSwitchBean.class, callback,
                () -> switchLeader(physical_id, fx_store_id, callback), "physical_id", physical_id, "fx_store_id", fx_store_id);
    }

    /** getLeadConfig: the leader popup's settings. */
    public void getLeadConfig(IServiece.ILeaderConfig callback) {
        bean(ServiceUrlManager.getLeadConfig, "团长配置", LeadConfigBean.class, callback, () -> getLeadConfig(callback));
    }

    /** getNewGuide: first (1 on page load, 0 from the float button); the sharing guide. */
    public void getNewGuide(int first, IServiece.INewGuide callback) {
        // first turns the body into a single NewGuide. The failure text is dropped because
        // INewGuide.onFailure takes no argument, and getCollect below does the same.
        post(ServiceUrlManager.getNewGuide, params("first", String.valueOf(first)), "新人引导", () -> getNewGuide(first, callback),
                (answer, body) -> callback.onSuccess(first(NewGuide.class, body, "新人引导")), msg -> callback.onFailure());
    }

    /** getCollect: page; the user's favourite products. */
    public void getCollect(int page, IServiece.ICollcet callback) {
        post(ServiceUrlManager.getCollect, params("page", String.valueOf(page)), "我的收藏", () -> getCollect(page, callback),
                (answer, body) -> callback.onSuccess(first(CollectBean.class, body, "我的收藏")), msg -> callback.onFailure());
    }

    /** selffetchOrderInfo: code (the pickup code); the order and the user's other pickup orders. */
    public void selffetchOrderInfo(String code, IServiece.ISelffetch callback) {
        bean(ServiceUrlManager.selffetchOrderInfo, "自提订单", SelffetchOrderBean.class, callback,
                () -> selffetchOrderInfo(code, callback), "code", code);
    }

    /** confirmSelffetch: order_no, order_id; the message. */
    public void confirmSelffetch(String order_no, String order_id, IServiece.IStartBargaining callback) {
        // Sends the same two fields as confirmSelffetchAll; only the URL decides whether one order
        // or all of them are confirmed.
        message(ServiceUrlManager.confirmSelffetch, "确认自提", callback, () -> confirmSelffetch(order_no, order_id, callback),
                "order_no", order_no, "order_id", order_id);
    }

    /** confirmSelffetchAll: order_no, order_id; confirms every pickup order of that user; the message. */
    public void confirmSelffetchAll(String order_no, String order_id, IServiece.IStartBargaining callback) {
        message(ServiceUrlManager.confirmSelffetchAll, "全部自提", callback, () -> confirmSelffetchAll(order_no, order_id, callback),
                "order_no", order_no, "order_id", order_id);
    }

    /** getCommunityOrderList: order_no (optional search), type (the tab), page; the leader's orders. */
    public void getCommunityOrderList(String order_no, String type, String page, IServiece.IGroupDD callback) {
        bean(ServiceUrlManager.getCommunityOrderList, "团长订单", GroupDdBean.class, callback,
                () -> getCommunityOrderList(order_no, type, page, callback), "order_no", order_no, "type", type, "page", page);
    }

    /** setCommunityStatus: order_no (the leader marks the order delivered); the message. */
    public void setCommunityStatus(String order_no, IServiece.ICheckCode callback) {
        message(ServiceUrlManager.setCommunityStatus, "订单送达", callback, () -> setCommunityStatus(order_no, callback),
                "order_no", order_no);
    }

    /** sentMsg: phone; sends the form's SMS code and answers the message. */
    public void getSentMsg(String phone, IServiece.IString callback) {
        say(ServiceUrlManager.sentMsg, "发送验证码", callback, () -> getSentMsg(phone, callback), "phone", phone);
    }

    /** formAdd: order_no, form (the answers as a JSON array); the message. */
    public void formAdd(String order_no, List<InputSubmitBean> form, IServiece.IString callback) {
        // Gson turns the whole answer list into one JSON array string sent as a single field named
        // form, e.g. two answers become "[{...},{...}]".
        say(ServiceUrlManager.formAdd, "提交表单", callback, () -> formAdd(order_no, form, callback),
                "order_no", order_no, "form", new Gson().toJson(form));
    }

    /** addComment: order_id, comment (the buyer's message fields as a JSON array). */
    public void addComment(List<LiuYanBean> comment, String order_id, IServiece.ISocietyPush callback) {
        // The comment list also goes as one JSON text field. The success handler ignores the reply
        // and calls onSuccess with no data.
        post(ServiceUrlManager.addComment, params("order_id", order_id, "comment", new Gson().toJson(comment)), "买家留言",
                () -> addComment(comment, order_id, callback), (answer, body) -> callback.onSuccess(), callback::onFailure);
    }

    /**
     * updateOrderMoney: the order's fields (order_no, address, logistic_type, coupon_money,
     * points_data as JSON...); the recomputed totals.
     */
    public void updateOrderMoney(OrderInfoBean order, IServiece.IUpdateOrder callback) {
        // Flattens the order into form fields: Gson turns it into a JSON object, and each
        // top-level member becomes one field with the same name.
        RequestParams params = params();
        for (Map.Entry<String, JsonElement> field : new Gson().toJsonTree(order).getAsJsonObject().entrySet()) {
            JsonElement value = field.getValue();
            // Primitives go through getAsString so a string stays unquoted (coupon_money "3.00" is
            // sent as 3.00, not "\"3.00\""), while objects and arrays such as points_data go as
            // their JSON text. By default Gson leaves out null fields, so unset fields are never
            // sent.
            params.addBodyParameter(field.getKey(), value.isJsonPrimitive() ? value.getAsString() : value.toString());
        }
        post(ServiceUrlManager.updateOrderMoney, params, "订单金额", () -> updateOrderMoney(order, callback),
                (answer, body) -> callback.onSuccess(first(UpdateOrderBean.class, body, "订单金额")), callback::onFailure);
    }

    /** ADDRESS_LIST: the user's delivery addresses. */
    public void getAddressList(IServiece.OnResult<List<UserAddressVo>> callback) {
        // manager.resolveEntity receives the element class, the raw body and the tag, and returns
        // the list the callback expects.
        post(ServiceUrlManager.ADDRESS_LIST, params(), "收货地址", () -> getAddressList(callback),
                (answer, body) -> callback.onSuccess(manager.resolveEntity(UserAddressVo.class, body, "收货地址")), callback::onFailure);
    }

    /** BUY_PRODUCT_MSG: product_id, live_id (may be ""); the buy panel's product, between start(true) and start(false). */
    public void getBuyProductMsg(String live_id, String product_id, IServiece.IShowShoppingView view) {
        // start(true) is raised before the request, and both handlers below call start(false)
        // before showing anything, so either kind of reply clears it. A retry reruns the whole
        // method and raises it again.
        view.start(true);
        post(ServiceUrlManager.BUY_PRODUCT_MSG, params("product_id", product_id, "live_id", live_id), "产品购买信息",
                () -> getBuyProductMsg(live_id, product_id, view),
                (answer, body) -> {
                    view.start(false);
                    // first turns the body into one BuyProductVo; product_id is passed along with
                    // it so the view knows which product the panel shows.
                    view.showCartView(product_id, first(BuyProductVo.class, body, "产品购买信息"));
                }, msg -> {
                    view.start(false);
                    view.onFailure(msg);
                });
    }

    /**
     * The address at lng/lat and the places around it, in the shape of Baidu's reverse geocoding
     * (no shop endpoint does this): looked up with the platform Geocoder on a worker thread, the
     * answer delivered on the main thread.
     */
    public void getBaiduAddress(String lng, String lat, IServiece.IGetPoiAddrs callback) {
        // Bound to the main looper rather than the calling thread's, so the callback lands on the
        // main thread whichever thread calls this method.
        Handler main = new Handler(Looper.getMainLooper());
        ThreadPoolUtil.execute(() -> {
            List<Address> found = null;
            try {
                // Geocoder takes latitude before longitude, the reverse of this method's parameter
                // order, and returns at most 10 addresses. A non-numeric or empty lat or lng
                // throws NumberFormatException and a failed lookup throws IOException; both are
                // only logged and leave found null.
                found = new Geocoder(MyApplication.getInstance()).getFromLocation(Double.parseDouble(lat), Double.parseDouble(lng), 10);
            } catch (Exception e) {
                Log.e(TAG, "getBaiduAddress: " + e);
            }
            // Null and empty are treated alike: the failure text is posted to the main thread and
            // nothing else runs.
            if (found == null || found.isEmpty()) {
                main.post(() -> callback.onFailure("未获取到当前位置的地址"));
                return;
            }
            // The first match supplies the formatted address and the province, city and district.
            // Any of these may be null, and addProperty then stores a JSON null.
            Address here = found.get(0);
            JsonObject component = new JsonObject();
            component.addProperty("province", here.getAdminArea());
            component.addProperty("city", here.getLocality());
            component.addProperty("district", here.getSubLocality());
            JsonArray pois = new JsonArray();
            // Every match, the first included, becomes a poi, giving up to 10 entries; x is the
            // longitude and y the latitude.
            for (Address place : found) {
                JsonObject point = new JsonObject();
                point.addProperty("x", place.getLongitude());
                point.addProperty("y", place.getLatitude());
                JsonObject poi = new JsonObject();
                poi.addProperty("name", place.getFeatureName());
                poi.addProperty("addr", place.getAddressLine(0));
                poi.add("point", point);
                pois.add(poi);
            }
            JsonObject result = new JsonObject();
            result.addProperty("formatted_address", here.getAddressLine(0));
            result.add("addressComponent", component);
            result.add("pois", pois);
            // Gson matches these property names against BaiduAddressBean.ResultBean's fields and
            // skips names it cannot match, so a renamed key drops its value without any error.
            BaiduAddressBean.ResultBean bean = new Gson().fromJson(result, BaiduAddressBean.ResultBean.class);
            main.post(() -> callback.onSuccess(bean));
        });
    }

    /** SHOP_PERSONAL_CENTER_YHQ: coupon_id (null for all), page; a page of the store's coupons. */
    public void getShopCoupons(String coupon_id, int page, IServiece.OnResult<ShopPersonalCenterYhqVo> callback) {
        bean(ServiceUrlManager.SHOP_PERSONAL_CENTER_YHQ, "优惠券", ShopPersonalCenterYhqVo.class, callback,
                () -> getShopCoupons(coupon_id, page, callback), "page", String.valueOf(page), "coupon_id", coupon_id);
    }

    /** coupon_user: status (1 unused, 2 used, 3 expired); the user's coupons in that state. */
    public void getCouponUser(int status, IServiece.OnResult<ShopPersonalCenterYhqVo> callback) {
        // status is sent as its decimal text, so 3 sends "3" and asks for expired coupons.
        bean(ServiceUrlManager.coupon_user, "我的优惠券", ShopPersonalCenterYhqVo.class, callback,
                () -> getCouponUser(status, callback), "status", String.valueOf(status));
    }

    /** POSTs the pairs to url; err_msg as text goes to callback.onSuccess. */
    private void message(String url, String tag, IServiece.OnResult<String> callback, Runnable retry, String... pairs) {
        // Both callback methods take a String, which is why confirmSelffetch and
        // setCommunityStatus can pass their IStartBargaining and ICheckCode callbacks here.
        post(url, params(pairs), tag, retry, (answer, body) -> callback.onSuccess(text(answer)), callback::onFailure);
    }
}
