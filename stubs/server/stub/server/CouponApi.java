package stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.Instant;
import java.time.ZoneId;

/**
 * The server stand-in's endpoints (see ShopServer) of the store's coupons and the user's coupons. The store's coupons are
 * data.coupons.list (left: how many remain; per_user: how many one user may hold); a received coupon
 * becomes an entry of user["coupons"] with its own dates, is_use "0"/"1" and a unique id.
 */
public class CouponApi {

    private static final int PAGE = 10;

    public static void register(ShopServer s) {
        // SHOP_PERSONAL_CENTER_YHQ (c=coupon, no a): the store's coupons, one coupon_id or a page of them;
        // status "1" once the user holds as many as one may
        s.on("coupon", "", req -> {
            JsonArray found = new JsonArray();
            for (JsonElement c : list(s)) {
                JsonObject coupon = c.getAsJsonObject();
                if (coupon.get("store_id").getAsString().equals(req.param("store_id"))
                        && (!req.has("coupon_id") || coupon.get("coupon_id").getAsString().equals(req.param("coupon_id")))) {
                    JsonObject row = coupon.deepCopy();
                    row.addProperty("store_logo", s.data.getAsJsonObject("store").get("logo").getAsString());
                    row.addProperty("status", req.user() != null && held(req.user(), coupon) >= coupon.get("per_user").getAsInt() ? "1" : "0");
                    found.add(row);
                }
            }
            int page = req.param("page").matches("[1-9][0-9]*") ? Integer.parseInt(req.param("page")) : 0;
            if (page == 0) {
                return new ShopServer.Reply(1, "页码有误");
            }
            JsonArray rows = new JsonArray();
            for (int i = (page - 1) * PAGE; i < Math.min(found.size(), page * PAGE); i++) {
                rows.add(found.get(i));
            }
            JsonObject out = new JsonObject();
            out.add("coupon_list", rows);
            out.addProperty("next_page", String.valueOf(found.size() > page * PAGE));
            return out;
        });
        // SHOP_PERSONAL_CENTER_LQ_YHQ: receive one coupon
        s.onUser("coupon", "collect", req -> {
            JsonObject coupon = null;
            for (JsonElement c : list(s)) {
                if (c.getAsJsonObject().get("coupon_id").getAsString().equals(req.param("coupon_id"))) {
                    coupon = c.getAsJsonObject();
                }
            }
            if (coupon == null) {
                return new ShopServer.Reply(1, "优惠券不存在");
            }
            int perUser = coupon.get("per_user").getAsInt();
            if (held(req.user(), coupon) >= perUser) {
                return new ShopServer.Reply(1, "每人限领" + perUser + "张");
            }
            if (coupon.get("left").getAsInt() <= 0) {
                return new ShopServer.Reply(1, "优惠券已领完");
            }
            coupon.addProperty("left", coupon.get("left").getAsInt() - 1);
            long now = System.currentTimeMillis() / 1000;
            // value_type "0": valid late_value days from late_begin days after receiving; else fixed dates
            long start = coupon.get("value_type").getAsString().equals("0")
                    ? now + coupon.get("late_begin").getAsLong() * 86400 : coupon.get("start_time").getAsLong();
            long end = coupon.get("value_type").getAsString().equals("0")
                    ? start + coupon.get("late_value").getAsLong() * 86400 : coupon.get("end_time").getAsLong();
            JsonObject mine = new JsonObject();
            for (String key : new String[]{"coupon_id", "store_id", "name", "face_money", "limit_money", "type", "typetips"}) {
                mine.add(key, coupon.get(key));
            }
            JsonArray coupons = req.user().getAsJsonArray("coupons");
            mine.addProperty("id", String.valueOf(1000 + coupons.size()));
            mine.addProperty("cname", coupon.get("name").getAsString());
            mine.addProperty("start_time", String.valueOf(start));
            mine.addProperty("end_time", String.valueOf(end));
            mine.addProperty("start_time_str", date(start));
            mine.addProperty("end_time_str", date(end));
            mine.addProperty("is_use", "0");
            mine.addProperty("isoffline", "0");
            mine.addProperty("is_self", "1");
            coupons.add(mine);
            return "领取成功";
        });
        // coupon_user: the user's coupons in one state, status 1 unused, 2 used, 3 expired
        s.onUser("coupon", "all", req -> {
            String status = req.param("status");
            if (!status.matches("[123]")) {
                return new ShopServer.Reply(1, "优惠券状态有误");
            }
            long now = System.currentTimeMillis() / 1000;
            JsonArray rows = new JsonArray();
            for (JsonElement c : req.user().getAsJsonArray("coupons")) {
                JsonObject coupon = c.getAsJsonObject();
                String state = coupon.get("is_use").getAsString().equals("1") ? "2"
                        : coupon.get("end_time").getAsLong() < now ? "3" : "1";
                if (state.equals(status)) {
                    rows.add(coupon);
                }
            }
            JsonObject out = new JsonObject();
            out.add("coupon_list", rows);
            return out;
        });
    }

    private static JsonArray list(ShopServer s) {
        return s.data.getAsJsonObject("coupons").getAsJsonArray("list");
    }

    /** How many of this coupon the user has received. */
    private static int held(JsonObject user, JsonObject coupon) {
        int n = 0;
        for (JsonElement c : user.getAsJsonArray("coupons")) {
            n += c.getAsJsonObject().get("coupon_id").equals(coupon.get("coupon_id")) ? 1 : 0;
        }
        return n;
    }

    private static String date(long seconds) {
        return Instant.ofEpochSecond(seconds).atZone(ZoneId.of("Asia/Shanghai")).toLocalDate().toString();
    }
}
