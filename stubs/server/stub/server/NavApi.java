package stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * The server stand-in's endpoints (see ShopServer) of what the plain screens that links open ask for: the open-VIP
 * page of gift stores. Membership is opened only for a user who has paid for a gift product
 * (an order of status 2 to 4 holding one); nothing here takes a payment.
 */
public class NavApi {

    public static void register(ShopServer s) {
        s.onUser("my", "gift_member", req -> {
            JsonObject vip = vip(s), page = new JsonObject();
            page.add("image", vip.get("image"));
            page.add("calculator_image", vip.get("calculator_image"));
            JsonArray products = new JsonArray();
            for (JsonElement id : vip.getAsJsonArray("gift_products")) {
                products.add(s.product(id.getAsString()));
            }
            page.add("products", products);
            return page;
        });
        s.on("gift_fx", "get_notice", req -> vip(s).get("notice"));
        // what the user's paid orders would have saved at the member rate
        s.onUser("gift_fx", "get_counter", req -> {
            double spent = 0;
            for (JsonObject order : paidOrders(req.user())) {
                spent += order.get("total").getAsDouble();
            }
            return String.format("已消费¥%.2f，开通会员可省¥%.2f", spent, spent * vip(s).get("rate").getAsDouble());
        });
        s.onUser("gift_fx", "apply", req -> {
            JsonObject user = req.user();
            if (member(user)) {
                return new ShopServer.Reply(1001, "您已是会员");
            }
            for (JsonObject order : paidOrders(user)) {
                for (JsonElement item : order.getAsJsonArray("product_list")) {
                    if (vip(s).getAsJsonArray("gift_products").contains(item.getAsJsonObject().get("product_id"))) {
                        user.addProperty("is_member", 1);
                        return "开通成功";
                    }
                }
            }
            return new ShopServer.Reply(1002, "请先购买会员礼包");
        });
    }

    private static JsonObject vip(ShopServer s) {
        return s.data.getAsJsonObject("links").getAsJsonObject("vip");
    }

    private static boolean member(JsonObject user) {
        return user.has("is_member") && user.get("is_member").getAsInt() == 1;
    }

    /** The user's orders that are paid: 2 待发货, 3 待收货, 4 已完成. */
    private static java.util.List<JsonObject> paidOrders(JsonObject user) {
        java.util.List<JsonObject> out = new java.util.ArrayList<>();
        for (JsonElement order : user.has("orders") ? user.getAsJsonArray("orders") : new JsonArray()) {
            int status = order.getAsJsonObject().get("status").getAsInt();
            if (status >= 2 && status <= 4) {
                out.add(order.getAsJsonObject());
            }
        }
        return out;
    }
}
