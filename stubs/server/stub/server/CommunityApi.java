/*
 * Serves community-leader, pickup-point, group-order and group-code requests by registering
 * handlers on a ShopServer. The handlers read and change the JSON in the server's data (its
 * "community" and "store" objects) and the request's user object, so changes such as a submitted
 * application, a switched pickup point or a picked-up order last across later requests. Actions
 * meant only for leaders go through leaderDo, which matches the user's phone against the stored
 * leaders and passes that leader on to the action. Lists are paged ten at a time, and next_page is
 * set when more items remain after the requested page.
 */
package stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/** The server stand-in's endpoints (see ShopServer) of community leaders, pickup points, group orders and codes. */
public class CommunityApi {

    private static final int PAGE = 10;
    /** The application's fields that must not be empty, with the message for each. */
    private static final String[][] REQUIRED = {{"user_name", "请输入姓名"}, {"phone", "请输入手机号"},
            {"province", "请选择省份"}, {"city", "请选择市"}, {"county", "请选择区"}, {"address", "请选择小区/楼盘"},
            {"address_detail", "请输入详细地址及门牌号"}, {"community_name", "请输入自提点名称"}, {"weixin_name", "请输入微信号"},
            {"open_time", "请输入开始营业时间"}, {"close_time", "请输入结束营业时间"}, {"physical_image", "请上传门头照片"},
            {"apply_description", "请填写申请说明"}};
    private static final String[] APPLY_FIELDS = {"user_name", "phone", "province", "city", "county", "address",
            "address_detail", "community_name", "weixin_name", "profession", "person_num", "apply_description",
            "physical_image", "open_time", "close_time", "lat", "lng"};

    public static void register(ShopServer s) {
        // the leader application: its picture follows the state (none, 1 under review, 2 refused)
        s.onUser("community_leader", "get_apply_status", req -> {
            JsonObject apply = req.user().getAsJsonObject("leader_apply");
            String status = apply == null ? "0" : apply.get("status").getAsString();
            JsonObject out = new JsonObject();
            out.addProperty("status", status);
            out.addProperty("apply_background_img", community(s).getAsJsonObject("apply_images").get(status).getAsString());
            return out;
        });
        s.onUser("community_leader", "get_apply_info", req -> {
            JsonObject apply = req.user().getAsJsonObject("leader_apply");
            return apply == null ? new ShopServer.Reply(1001, "暂无申请记录") : apply;
        });
        s.onUser("community_leader", "apply_community_leader", req -> {
            JsonObject user = req.user();
            JsonObject old = user.getAsJsonObject("leader_apply");
            if (old != null && old.get("status").getAsInt() == 1) {
                return new ShopServer.Reply(1002, "您的申请正在审核中");
            }
            for (String[] field : REQUIRED) {
                if (req.param(field[0]).trim().isEmpty()) {
                    return new ShopServer.Reply(1001, field[1]);
                }
            }
            JsonElement weeks;
            try {
                weeks = JsonParser.parseString(req.param("weeks"));
            } catch (RuntimeException e) {
                weeks = null;
            }
            if (weeks == null || !weeks.isJsonArray() || weeks.getAsJsonArray().size() == 0) {
                return new ShopServer.Reply(1001, "请选择营业日");
            }
            JsonObject apply = new JsonObject();
            for (String field : APPLY_FIELDS) {
                apply.addProperty(field, req.param(field));
            }
            apply.add("weeks", weeks);
            apply.addProperty("status", 1);
            user.add("leader_apply", apply);
            return "申请已提交，请等待审核";
        });
        // a picture of the application (or of any form): the stored file's address
        s.onUser("attachment", "file_upload", req -> {
            String name = req.param("file").replaceAll("[^A-Za-z0-9._-]", "");
            if (name.isEmpty()) {
                return new ShopServer.Reply(1001, "请选择要上传的文件");
            }
            JsonObject out = new JsonObject();
            out.addProperty("url", "http://api.shop.example/img/upload_" + name);
            return out;
        });
        // the leader popup on the home page, offered to a user who neither applied nor leads
        s.on("store", "get_lead_config", req -> {
            JsonObject user = req.user();
            JsonObject out = new JsonObject();
            out.addProperty("community_first_show", user != null && !user.has("leader_apply") && leader(s, user) == null ? 1 : 0);
            out.addProperty("window_background_img", community(s).get("popup_img").getAsString());
            return out;
        });
        // pickup points: the user's own one and the others, nearest first when lat/lng are given
        s.on("community_leader", "community_leader_list", req -> {
            JsonObject user = req.user();
            JsonObject now = user == null ? null : find(leaders(s), "leader_id", user.get("leader_id"));
            List<JsonObject> others = new ArrayList<>();
            for (JsonElement leader : leaders(s)) {
                if (leader != now) {
                    others.add(leader.getAsJsonObject());
                }
            }
            try {
                double lat = Double.parseDouble(req.param("lat")), lng = Double.parseDouble(req.param("lng"));
                others.sort(Comparator.comparingDouble(l -> Math.hypot(l.get("lat").getAsDouble() - lat, l.get("lng").getAsDouble() - lng)));
            } catch (NumberFormatException e) {
                // no position: the store's order
            }
            int page = Math.max(1, parseInt(req.param("page")));
            JsonObject out = new JsonObject();
            out.add("now_leader", now);
            out.add("leader_list", page(others, page));
            out.addProperty("next_page", others.size() > page * PAGE);
            return out;
        });
        s.onUser("community_leader", "switch_leader", req -> {
            for (JsonElement leader : leaders(s)) {
                JsonObject l = leader.getAsJsonObject();
                if (l.get("physical_id").getAsString().equals(req.param("physical_id"))
                        && l.get("fx_store_id").getAsString().equals(req.param("fx_store_id"))) {
                    req.user().add("leader_id", l.get("leader_id"));
                    return l;
                }
            }
            return new ShopServer.Reply(1001, "提货点不存在");
        });
        // the leader's group orders by tab (all, unsend = 2, send = 3, complete = 4) and order number
        s.onUser("community_leader", "get_community_order_list", req -> leaderDo(s, req, leader -> {
            String type = req.param("type");
            int status = List.of("all", "unsend", "send", "complete").indexOf(type) + 1;
            if (status == 0) {
                return new ShopServer.Reply(1001, "订单类型有误");
            }
            List<JsonObject> found = new ArrayList<>();
            for (JsonObject order : orders(s, leader)) {
                if ((status == 1 || order.get("status").getAsInt() == status)
                        && order.get("order_no").getAsString().contains(req.param("order_no"))) {
                    found.add(order);
                }
            }
            int page = Math.max(1, parseInt(req.param("page")));
            JsonObject out = new JsonObject();
            out.add("order_list", page(found, page));
            out.addProperty("next_page", found.size() > page * PAGE);
            return out;
        }));
        // the leader confirms that a sent order has arrived at the pickup point
        s.onUser("community_leader", "set_community_status", req -> leaderDo(s, req, leader -> {
            JsonObject order = find(orders(s, leader), "order_no", req.param("order_no"));
            if (order == null) {
                return new ShopServer.Reply(1001, "订单不存在");
            }
            if (!"1".equals(order.get("community_status").getAsString())) {
                return new ShopServer.Reply(1002, "该订单无需确认");
            }
            order.addProperty("community_status", "2");
            return "已确认到货";
        }));
        // a pickup code: its order while it waits for pickup, and the buyer's other waiting orders
        s.onUser("order", "selffetch_order_info", req -> leaderDo(s, req, leader -> {
            JsonObject order = find(orders(s, leader), "code", req.param("code"));
            if (order == null) {
                return new ShopServer.Reply(1001, "核销码不存在");
            }
            JsonArray more = new JsonArray();
            for (JsonObject other : waiting(s, leader, order)) {
                if (other != order) {
                    more.add(other);
                }
            }
            JsonObject out = new JsonObject();
            out.add("order_list", order.get("status").getAsInt() == 3 ? order : null);
            out.add("more_orders", more);
            return out;
        }));
        s.onUser("order", "confirm_selffetch", req -> leaderDo(s, req, leader -> {
            JsonObject order = pickup(s, leader, req);
            if (order == null) {
                return new ShopServer.Reply(1002, "订单不存在或已核销");
            }
            order.addProperty("status", 4);
            return "核销成功";
        }));
        s.onUser("order", "confirm_selffetch_all", req -> leaderDo(s, req, leader -> {
            JsonObject order = pickup(s, leader, req);
            if (order == null) {
                return new ShopServer.Reply(1002, "订单不存在或已核销");
            }
            List<JsonObject> all = waiting(s, leader, order);
            for (JsonObject o : all) {
                o.addProperty("status", 4);
            }
            return "已核销" + all.size() + "个订单";
        }));
        // group live codes: the store's group labels, and a group's QR
        s.on("live_code", "get_lable_list", req -> {
            JsonArray labels = new JsonArray();
            for (JsonElement label : community(s).getAsJsonArray("group_labels")) {
                JsonObject l = new JsonObject();
                l.add("id", label.getAsJsonObject().get("id"));
                l.add("name", label.getAsJsonObject().get("name"));
                labels.add(l);
            }
            JsonObject out = new JsonObject();
            out.add("lable_list", labels);
            return out;
        });
        s.on("live_code", "get_wx_code", req -> {
            JsonObject label = find(community(s).getAsJsonArray("group_labels"), "id", req.param("id"));
            if (label == null) {
                return new ShopServer.Reply(1001, "群活码不存在");
            }
            JsonObject store = s.data.getAsJsonObject("store");
            JsonObject out = new JsonObject();
            out.add("store_logo", store.get("logo"));
            out.add("store_name", label.get("name"));
            out.add("code_url", label.get("code_url"));
            return out;
        });
    }

    private static JsonObject community(ShopServer s) {
        return s.data.getAsJsonObject("community");
    }

    private static JsonArray leaders(ShopServer s) {
        return community(s).getAsJsonArray("leaders");
    }

    /** The leader whose phone the user logged in with, or null. */
    private static JsonObject leader(ShopServer s, JsonObject user) {
        return find(leaders(s), "phone", user.get("phone"));
    }

    /** Runs the action for the logged-in leader; other users are refused. */
    private static Object leaderDo(ShopServer s, ShopServer.Req req, java.util.function.Function<JsonObject, Object> action) {
        JsonObject leader = leader(s, req.user());
        return leader == null ? new ShopServer.Reply(1003, "您还不是团长") : action.apply(leader);
    }

    /** The orders picked up at this leader's point. */
    private static List<JsonObject> orders(ShopServer s, JsonObject leader) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement order : community(s).getAsJsonArray("leader_orders")) {
            if (order.getAsJsonObject().get("leader_id").equals(leader.get("leader_id"))) {
                out.add(order.getAsJsonObject());
            }
        }
        return out;
    }

    /** The orders of the order's buyer at this point that wait for pickup (status 3). */
    private static List<JsonObject> waiting(ShopServer s, JsonObject leader, JsonObject order) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : orders(s, leader)) {
            if (o.get("status").getAsInt() == 3 && o.get("buyer").equals(order.get("buyer"))) {
                out.add(o);
            }
        }
        return out;
    }

    /** The request's order (order_no and order_id) when it waits for pickup, else null. */
    private static JsonObject pickup(ShopServer s, JsonObject leader, ShopServer.Req req) {
        JsonObject order = find(orders(s, leader), "order_no", req.param("order_no"));
        return order != null && order.get("order_id").getAsString().equals(req.param("order_id"))
                && order.get("status").getAsInt() == 3 ? order : null;
    }

    private static JsonObject find(Iterable<? extends JsonElement> items, String key, Object value) {
        String wanted = value instanceof JsonElement ? ((JsonElement) value).getAsString() : String.valueOf(value);
        for (JsonElement item : items) {
            if (item.getAsJsonObject().get(key).getAsString().equals(wanted)) {
                return item.getAsJsonObject();
            }
        }
        return null;
    }

    private static JsonArray page(List<JsonObject> items, int page) {
        JsonArray out = new JsonArray();
        for (int i = (page - 1) * PAGE; i < Math.min(items.size(), page * PAGE); i++) {
            out.add(items.get(i));
        }
        return out;
    }

    private static int parseInt(String text) {
        try {
            return Integer.parseInt(text);
        } catch (NumberFormatException e) {
            return 1;
        }
    }
}
