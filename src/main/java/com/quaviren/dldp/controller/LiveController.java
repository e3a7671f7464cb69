/*
 * Sends the live-room requests through BaseController and turns each answer into the shape its
 * callback wants. That may be a list from err_msg's text, or the room object split into the room
 * and three lists. It may also be the whole body as LiveDetail1, a bean, or a message. Each method
 * passes itself as the 30001 retry. The cover and anchor fields are static, so every screen reads
 * the same values.
 */
package com.quaviren.dldp.controller;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.quaviren.dldp.constants.ServiceUrlManager;
import com.quaviren.dldp.entity.LiveDetail;
import com.quaviren.dldp.entity.LiveDetail1;
import com.quaviren.dldp.entity.LiveDraw;
import com.quaviren.dldp.entity.LivePro;
import com.quaviren.dldp.entity.ProductListBean;
import com.quaviren.dldp.utils.GsonUtil;

import java.util.ArrayList;
import java.util.List;

/** Live rooms: their details, state, products and following their anchors. */
public class LiveController extends BaseController {

    /** The last room's cover and anchor, for the screens that follow it. */
    public static String cover_img = "";
    public static String anchor_icon = "";
    public static String anchor_name = "";

    /** get_live_list: the rooms (err_msg, an array). */
    public void getLiveList(IServiece.OnResult<List<LiveDetail>> callback) {
        post(ServiceUrlManager.get_live_list, params(), "直播列表", () -> getLiveList(callback),
                (answer, body) -> callback.onSuccess(GsonUtil.jsonToList(text(answer), LiveDetail[].class)), callback::onFailure);
    }

    /** get_live_detail: live_id; the room, with its key_products, not_key_products and live_draw lists. */
    public void getLiveDetail(String live_id, IServiece.ILiveDetail callback) {
        post(ServiceUrlManager.get_live_detail, params("live_id", live_id), "直播详情", () -> getLiveDetail(live_id, callback),
                (answer, body) -> {
                    // object takes err_msg when it is an object and otherwise falls back to the
                    // whole answer; the lists are read from whichever it returns.
                    JsonObject room = object(answer);
                    // One JsonObject feeds the room bean and all three lists. E.g. a room without
                    // live_draw still arrives, with an empty draw list.
                    callback.onSuccess(new Gson().fromJson(room, LiveDetail.class), list(room, "key_products", ProductListBean[].class),
                            list(room, "not_key_products", ProductListBean[].class), list(room, "live_draw", LiveDraw[].class));
                }, callback::onFailure);
    }

    /** get_live_info: live_id; the room's state (the whole answer as LiveDetail1). */
    public void getLiveInfo1(String live_id, IServiece.ILiveDetail1 callback) {
        // Parsed from the whole body, unlike getLiveDetail, which reads err_msg.
        post(ServiceUrlManager.get_live_info, params("live_id", live_id), "直播状态", () -> getLiveInfo1(live_id, callback),
                (answer, body) -> callback.onSuccess(new Gson().fromJson(body, LiveDetail1.class)), callback::onFailure);
    }

    /** get_live_link_pro: live_id, page; the room's products. */
    public void getLiveLinkPro(String live_id, int page, IServiece.ILivePro callback) {
        bean(ServiceUrlManager.get_live_link_pro, "直播商品", LivePro.class, callback, () -> getLiveLinkPro(live_id, page, callback),
                "live_id", live_id, "page", String.valueOf(page));
    }

    /** subscribe_anchor: live_id, anchor_id, is_subscribe (1 follow, 0 unfollow); the message. */
    public void subAnchor(String live_id, String anchor_id, int is_subscribe, IServiece.IString callback) {
        say(ServiceUrlManager.subscribe_anchor, "关注主播", callback, () -> subAnchor(live_id, anchor_id, is_subscribe, callback),
                "live_id", live_id, "anchor_id", anchor_id, "is_subscribe", String.valueOf(is_subscribe));
    }

    private static <T> List<T> list(JsonObject room, String key, Class<T[]> type) {
        // Re-serialises the array with toString and parses it again through GsonUtil. A missing
        // key, or a JSON null or object value, gives a new empty list.
        return room.has(key) && room.get(key).isJsonArray() ? GsonUtil.jsonToList(room.get(key).toString(), type) : new ArrayList<>();
    }
}
