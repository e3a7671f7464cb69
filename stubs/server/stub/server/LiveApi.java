package stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

/**
 * The server stand-in's endpoints (see ShopServer) of live rooms, anchors and their goods. Data: data.live (rooms with their
 * anchor, state, invitation code, barred and muted phones and linked products; anchors; the live
 * config); the anchors a user follows are user["live_follow"], the rooms whose code the user
 * entered user["live_codes"].
 */
public class LiveApi {

    public static void register(ShopServer s) {
        s.on("tencent_live", "get_live_list", req -> {
            JsonArray out = new JsonArray();
            for (JsonElement room : live(s).getAsJsonArray("rooms")) {
                out.add(view(s, room.getAsJsonObject(), req.user()));
            }
            return out;
        });
        s.on("tencent_live", "get_live", req -> room(s, req, room -> {
            JsonObject out = view(s, room, req.user());
            out.addProperty("has_invitation_code", room.get("invitation_code").getAsString().isEmpty() ? "0" : "1");
            out.addProperty("code_verifyed", has(req.user(), "live_codes", room.get("live_id")) ? "1" : "0");
            return out;
        }));
        s.on("tencent_live", "get_live_info", req -> room(s, req, room -> {
            JsonObject flags = new JsonObject();
            JsonPrimitive phone = new JsonPrimitive(req.user() == null ? "" : req.user().get("phone").getAsString());
            flags.addProperty("speak_status", room.getAsJsonArray("no_speak_users").contains(phone) ? "1" : "0");
            flags.addProperty("spurn_status", room.getAsJsonArray("spurn_users").contains(phone) ? "1" : "0");
            JsonObject out = new JsonObject();
            out.add("status", room.get("status"));
            out.add("user_speak_spurn", flags);
            return out;
        }));
        s.on("tencent_live", "getLiveProducts", req -> room(s, req, room -> {
            int size = live(s).get("page_size").getAsInt();
            int page;
            try {
                page = Integer.parseInt(req.param("page"));
            } catch (NumberFormatException e) {
                page = 0;
            }
            if (page < 1) {
                return new ShopServer.Reply(1001, "页码有误");
            }
            JsonArray linked = room.getAsJsonArray("products");
            JsonArray products = new JsonArray();
            for (int i = (page - 1) * size; i < Math.min(page * size, linked.size()); i++) {
                JsonObject link = linked.get(i).getAsJsonObject();
                JsonObject p = s.product(link.get("product_id").getAsString());
                JsonObject row = new JsonObject();
                for (String key : new String[]{"product_id", "name", "image"}) {
                    row.add(key, p.get(key));
                }
                row.add("pro_price", p.get("price"));
                row.add("recordvideo", link.has("recordvideo") ? link.get("recordvideo") : new JsonArray());
                products.add(row);
            }
            JsonObject out = new JsonObject();
            out.add("products", products);
            out.addProperty("next_page", page * size < linked.size() ? "1" : "0");
            return out;
        }));
        s.onUser("tencent_live", "subscribe", req -> {
            if (!live(s).getAsJsonObject("anchors").has(req.param("anchor_id"))) {
                return new ShopServer.Reply(1001, "主播不存在");
            }
            JsonArray follow = list(req.user(), "live_follow");
            JsonPrimitive anchor = new JsonPrimitive(req.param("anchor_id"));
            switch (req.param("is_subscribe")) {
                case "1":
                    if (!follow.contains(anchor)) {
                        follow.add(anchor);
                    }
                    return "关注成功";
                case "0":
                    follow.remove(anchor);
                    return "已取消关注";
                default:
                    return new ShopServer.Reply(1001, "参数有误");
            }
        });
        s.on("index", "getLiveConfig", req -> live(s).get("config"));
    }

    private static JsonObject live(ShopServer s) {
        return s.data.getAsJsonObject("live");
    }

    /** The answer for the request's live_id room, or err_code 1001 when there is none. */
    private static Object room(ShopServer s, ShopServer.Req req, java.util.function.Function<JsonObject, Object> answer) {
        for (JsonElement room : live(s).getAsJsonArray("rooms")) {
            if (room.getAsJsonObject().get("live_id").getAsString().equals(req.param("live_id"))) {
                return answer.apply(room.getAsJsonObject());
            }
        }
        return new ShopServer.Reply(1001, "直播不存在");
    }

    /** A room with its anchor's name, avatar and intro, and whether the user follows the anchor. */
    private static JsonObject view(ShopServer s, JsonObject room, JsonObject user) {
        JsonObject out = new JsonObject();
        for (String key : new String[]{"live_id", "title", "cover_img", "status", "anchor_id", "play_url"}) {
            out.add(key, room.get(key));
        }
        for (java.util.Map.Entry<String, JsonElement> e : live(s).getAsJsonObject("anchors").getAsJsonObject(room.get("anchor_id").getAsString()).entrySet()) {
            out.add(e.getKey(), e.getValue());
        }
        out.addProperty("subscribe", has(user, "live_follow", room.get("anchor_id")) ? 1 : 0);
        return out;
    }

    private static boolean has(JsonObject user, String name, JsonElement value) {
        return user != null && user.has(name) && user.getAsJsonArray(name).contains(value);
    }

    /** The user's array of this name, created empty when missing. */
    private static JsonArray list(JsonObject user, String name) {
        if (!user.has(name)) {
            user.add(name, new JsonArray());
        }
        return user.getAsJsonArray(name);
    }
}
