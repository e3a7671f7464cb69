package stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/** The server stand-in's endpoints (see ShopServer) of the store's pages, components, categories and search. */
public class HomeApi {

    private static final int PAGE_SIZE = 10;

    public static void register(ShopServer s) {
        // web_page: page_id; the decorated page with the store's header and float button
        s.on("store", "page", req -> {
            JsonObject page = home(s).getAsJsonObject("pages").getAsJsonObject(req.param("page_id"));
            if (page == null) {
                return new ShopServer.Reply(1000, "页面不存在");
            }
            JsonObject out = page.deepCopy();
            out.addProperty("page_id", req.param("page_id"));
            JsonObject store = s.data.getAsJsonObject("store").deepCopy();
            store.add("show_head", out.remove("show_head"));
            out.add("store", store);
            for (String key : home(s).getAsJsonObject("float").keySet()) {
                out.add(key, home(s).getAsJsonObject("float").get(key));
            }
            JsonObject user = req.user();
            out.addProperty("is_member", user != null && user.has("is_member") ? user.get("is_member").getAsInt() : 0);
            return out;
        });
        // getNewGuide: first (1 when the page loads, 0 from the float button); the sharing guide
        s.onUser("goods", "sharing_guidance", req -> req.param("first").matches("[01]")
                ? home(s).get("guide") : new ShopServer.Reply(1001, "参数错误"));
        // getCommunityLeaderShare: the poster of the user as leader with the store's share product
        s.onUser("community_leader", "get_share_info", req -> {
            JsonObject product = s.product(home(s).get("share_product_id").getAsString());
            JsonObject user = req.user();
            JsonObject out = new JsonObject();
            out.addProperty("nickname", user.get("nickname").getAsString());
            out.addProperty("avatar", user.has("avatar") ? user.get("avatar").getAsString() : "http://api.shop.example/img/avatar.png");
            out.add("name", product.get("name"));
            out.add("image", product.get("image"));
            out.add("original_price", product.get("original_price"));
            return out;
        });
        // getAPPUrl: code, id, type, extra; the QR picture of that link
        s.on("qrcode", "get_download_qrcode", req -> req.param("type").isEmpty() || req.param("code").isEmpty()
                ? new ShopServer.Reply(1001, "缺少二维码参数")
                : "http://api.shop.example/img/qr_" + req.param("type") + "_" + req.param("code") + "_" + req.param("id") + ".png");
        // CLASSIFY_Store: the store's categories
        s.on("category", "store_category", req -> s.data.get("categories"));
        // category_set: the category page's settings
        s.on("category", "category_set", req -> home(s).get("category_set"));
        // get_product_list: cat_id, page; one page of that category's goods
        s.on("goods", "product_list", req -> {
            String name = null;
            for (JsonElement cat : s.data.getAsJsonArray("categories")) {
                if (cat.getAsJsonObject().get("cat_id").getAsString().equals(req.param("cat_id"))) {
                    name = cat.getAsJsonObject().get("cat_name").getAsString();
                }
            }
            if (name == null) {
                return new ShopServer.Reply(1000, "分类不存在");
            }
            JsonArray all = new JsonArray();
            for (JsonElement p : s.data.getAsJsonArray("products")) {
                if (p.getAsJsonObject().get("category_id").getAsString().equals(req.param("cat_id"))) {
                    all.add(p);
                }
            }
            int page = Math.max(1, req.param("page").matches("\\d+") ? Integer.parseInt(req.param("page")) : 1);
            int pages = Math.max(1, (all.size() + PAGE_SIZE - 1) / PAGE_SIZE);
            JsonArray list = new JsonArray();
            for (int i = (page - 1) * PAGE_SIZE; i < Math.min(all.size(), page * PAGE_SIZE); i++) {
                list.add(all.get(i));
            }
            JsonObject out = new JsonObject();
            out.addProperty("now_page", String.valueOf(page));
            out.addProperty("cat_name", name);
            out.addProperty("total_rows", String.valueOf(all.size()));
            out.addProperty("total_page", String.valueOf(pages));
            out.addProperty("next_page", page < pages);
            out.add("product_list", list);
            out.add("config", new JsonObject());
            return out;
        });
        // BUY_PRODUCT_MSG: product_id; the buy panel's product
        s.on("goods", "info", req -> {
            JsonObject p = s.product(req.param("product_id"));
            return p == null ? new ShopServer.Reply(1001, "商品不存在") : p;
        });
        // ADD_ORDER: product_id, sku_id, quantity, type "add" puts the product in the user's cart; "buy" makes a new
        // order of it for the checkout and answers its order_no
        s.onUser("order", "add", req -> {
            JsonObject p = s.product(req.param("product_id"));
            int quantity;
            try {
                quantity = Integer.parseInt(req.param("quantity"));
            } catch (NumberFormatException e) {
                quantity = 0;
            }
            if (p == null || !req.param("type").matches("add|buy")) {
                return new ShopServer.Reply(1001, p == null ? "商品不存在" : "不支持的下单方式");
            }
            if (quantity < 1 || quantity > p.get("quantity").getAsInt()) {
                return new ShopServer.Reply(1002, "库存不足");
            }
            if (req.param("type").equals("buy")) {
                return CheckoutApi.newOrder(s, req.user(), req.param("product_id"), quantity,
                        CheckoutApi.cents(p.get("price").getAsString()), new JsonArray()).get("order_no");
            }
            JsonObject line = new JsonObject();
            line.addProperty("product_id", req.param("product_id"));
            line.addProperty("sku_id", req.param("sku_id"));
            line.addProperty("quantity", quantity);
            if (!req.user().has("cart")) {
                req.user().add("cart", new JsonArray());
            }
            req.user().getAsJsonArray("cart").add(line);
            return "加入购物车成功";
        });
    }

    private static JsonObject home(ShopServer s) {
        return s.data.getAsJsonObject("home");
    }
}
