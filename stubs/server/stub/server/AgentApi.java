package stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

/** The server stand-in's endpoints (see ShopServer) of agent applications, the agent's store, fans and favourites. */
public class AgentApi {

    public static void register(ShopServer s) {
        // getAgentPageInfo: the form's settings and the user's application (none: no apply_info)
        s.onUser("drp", "get_agent_page_info", req -> {
            // Copied so that adding apply_info does not change the stored page seen by later
            // requests.
            JsonObject page = agent(s).getAsJsonObject("page").deepCopy();
            JsonObject apply = req.user().getAsJsonObject("agent_apply");
            if (apply != null) {
                JsonObject info = new JsonObject();
                info.add("status", apply.get("status"));
                info.add("order_no", apply.get("order_no"));
                JsonObject order = order(req.user(), apply.get("order_no").getAsString());
                // is_pay is "0" only while the fee order exists and still has status 1; a free
                // level has order_no "", finds no order and so gives "1".
                info.addProperty("is_pay", order != null && order.get("status").getAsInt() == 1 ? "0" : "1");
                page.add("apply_info", info);
            } else if (store(s, req) != null) {
                // An agent who has a store but no stored application gets a fixed approved block.
                page.add("apply_info", JsonParser.parseString("{\"status\":\"1\",\"order_no\":\"\",\"is_pay\":\"1\"}"));
            }
            return page;
        });
        // getAgreement: the agreements a new agent accepts
        s.on("wxapp", "get_agreement", req -> agent(s).get("agreements"));
        // saveTeamMsg: the application; the rows that the page requires must be filled, a paid role makes an order
        s.onUser("drp", "save_agent", req -> {
            JsonObject user = req.user();
            // Only one application per user; an existing agent and a pending applicant both get
            // 1101, and the agent message takes precedence.
            if (user.has("agent_apply") || store(s, req) != null) {
                return new ShopServer.Reply(1101, store(s, req) != null ? "您已是代理" : "您已提交过申请，请等待审核");
            }
            // Validation runs before anything is written, so a rejected request leaves the user
            // object unchanged.
            String error = check(agent(s).getAsJsonObject("page"), req);
            if (error != null) {
                return new ShopServer.Reply(1102, error);
            }
            JsonObject apply = new JsonObject();
            for (String key : new String[]{"name", "phone", "province", "city", "area", "address", "id_card",
                    "id_card_pic_a", "id_card_pic_b", "bank_card", "open_bank", "bank_user", "level"}) {
                apply.addProperty(key, req.param(key));
            }
            apply.addProperty("status", "0");
            String orderNo = "";
            // Fees are keyed by the level string; a level without an entry is free and keeps
            // order_no "".
            JsonElement fee = agent(s).getAsJsonObject("fees").get(req.param("level"));
            if (fee != null) {
                orderNo = feeOrder(user, req.param("level"), fee.getAsString());
            }
            apply.addProperty("order_no", orderNo);
            user.add("agent_apply", apply);
            // The message tells the app whether a fee payment follows.
            return orderNo.isEmpty() ? "申请已提交，请等待审核" : "申请已提交，请支付代理费";
        });
        // giftMicroAgent: the agent's store page with its account; a user without a store gets is_my_fx_store "0"
        s.onUser("my", "gift_micro_agent", req -> {
            JsonObject page = agent(s).getAsJsonObject("store_page").deepCopy();
            JsonObject store = store(s, req);
            page.addProperty("is_my_fx_store", store == null ? "0" : "1");
            if (store == null) {
                // A user without a store sees the shop's own name and logo instead of agent store
                // fields.
                page.add("storename", s.data.getAsJsonObject("store").get("name"));
                page.add("storelogo", s.data.getAsJsonObject("store").get("logo"));
                return page;
            }
            JsonObject account = new JsonObject();
            account.add("balance", req.user().get("balance"));
            account.addProperty("point", req.user().get("point").getAsString());
            for (String key : new String[]{"storename", "storelogo", "agent_store_bg", "agent_share_image"}) {
                page.add(key, store.get(key));
            }
            for (String key : new String[]{"unbalance", "store_income", "store_balance", "store_point", "todayincome", "monthincome"}) {
                account.add(key, store.get(key));
            }
            page.add("my_account", account);
            return page;
        });
        // getMyFans: the user's fans of one type (0 all), matching the keyword, sorted, one page
        s.onUser("my", "my_fans", req -> {
            // Only the one shop in s.data is accepted as store_id.
            if (!req.param("store_id").equals(s.data.getAsJsonObject("store").get("store_id").getAsString())) {
                return new ShopServer.Reply(1104, "店铺不存在");
            }
            String sort = req.param("sort");
            if (!sort.equals("add_time") && !sort.equals("fans_num")) {
                return new ShopServer.Reply(1105, "排序方式错误");
            }
            List<JsonObject> fans = new ArrayList<>();
            for (JsonElement fan : req.user().getAsJsonArray("fans")) {
                JsonObject f = fan.getAsJsonObject();
                if ((req.param("user_type").equals("0") || f.get("type").getAsString().equals(req.param("user_type")))
                        && f.get("nickname").getAsString().contains(req.param("keyword"))) {
                    fans.add(f);
                }
            }
            // Both keys compare as strings, so fans_num is zero-padded to nine digits to keep
            // numeric order, e.g. 12 becomes "000000012" and sorts above "000000009"; reversed
            // puts the largest or latest first, and List.sort is stable, so ties keep the array
            // order.
            fans.sort(Comparator.comparing((JsonObject f) -> sort.equals("fans_num")
                    ? String.format("%09d", f.get("fans_num").getAsInt()) : f.get("add_time").getAsString()).reversed());
            JsonArray list = page(fans, req, agent(s).get("fans_page_size").getAsInt());
            if (list == null) {
                return new ShopServer.Reply(1106, "页码错误");
            }
            JsonObject answer = new JsonObject();
            answer.add("fans_list", list);
            return answer;
        });
        // getCollect: the user's favourite goods, one page, and whether another follows
        s.onUser("my", "collect", req -> {
            List<JsonObject> goods = new ArrayList<>();
            for (JsonElement id : req.user().getAsJsonArray("collects")) {
                // Ids whose product no longer exists are skipped and do not count toward paging.
                JsonObject product = s.product(id.getAsString());
                if (product != null) {
                    JsonObject item = new JsonObject();
                    for (String key : new String[]{"product_id", "name", "image", "price"}) {
                        item.add(key, product.get(key));
                    }
                    goods.add(item);
                }
            }
            int size = agent(s).get("collect_page_size").getAsInt();
            JsonArray list = page(goods, req, size);
            if (list == null) {
                return new ShopServer.Reply(1106, "页码错误");
            }
            JsonObject answer = new JsonObject();
            answer.add("product_list", list);
            // page has already validated the number, so parseInt cannot fail here; e.g. with 25
            // goods and size 10, page 2 gives 20 < 25, true, and page 3 gives 30 < 25, false.
            answer.addProperty("next_page", Integer.parseInt(req.param("page")) * size < goods.size());
            return answer;
        });
    }

    private static JsonObject agent(ShopServer s) {
        return s.data.getAsJsonObject("agent");
    }

    /** The user's agent store, or null. */
    private static JsonObject store(ShopServer s, ShopServer.Req req) {
        // Gson's getAsJsonObject returns null for a missing member, so a phone without a store
        // gives null.
        return agent(s).getAsJsonObject("stores").getAsJsonObject(req.user().get("phone").getAsString());
    }

    /** The items of page `page` (from 1), or null for a page number that is not one. */
    private static JsonArray page(List<JsonObject> items, ShopServer.Req req, int size) {
        // Accepts 1 to 999999 with no leading zero, so page 0 is rejected and parseInt cannot
        // overflow; a page past the end is valid and gives an empty array rather than null.
        if (!req.param("page").matches("[1-9]\\d{0,5}")) {
            return null;
        }
        JsonArray out = new JsonArray();
        // For example, page 3 with size 10 starts at index 20 and stops before 30 or at the list's
        // end.
        int from = (Integer.parseInt(req.param("page")) - 1) * size;
        for (int i = from; i < Math.min(items.size(), from + size); i++) {
            out.add(items.get(i));
        }
        return out;
    }

    /** The first message for a row that the page requires and the request leaves empty or wrong. */
    private static String check(JsonObject page, ShopServer.Req req) {
        JsonObject need = page.getAsJsonObject("require_field");
        boolean role = false;
        // The loop does not stop early; role becomes true if any configured role has the requested
        // level.
        for (JsonElement r : page.getAsJsonArray("member_roles")) {
            role |= r.getAsJsonObject().get("level").getAsString().equals(req.param("level"));
        }
        // The checks run in a fixed order, and only the first failing row's message is returned.
        if (on(need, "show_user_name") && req.param("name").isEmpty()) {
            return "请填写姓名";
        } else if (on(need, "show_phone") && !req.param("phone").matches("1\\d{10}")) {
            return "请填写正确的手机号";
        } else if (on(need, "show_address") && (req.param("province").isEmpty() || req.param("city").isEmpty()
                || req.param("area").isEmpty() || req.param("address").isEmpty())) {
            return "请填写所在地区和详细地址";
        } else if (on(need, "show_bank_card") && (req.param("bank_card").isEmpty() || req.param("open_bank").isEmpty()
                || req.param("bank_user").isEmpty())) {
            return "请填写银行卡信息";
        } else if (on(need, "show_id_card") && !req.param("id_card").matches("\\d{17}[\\dXx]")) {
            return "请填写正确的身份证号码";
        } else if (on(need, "show_id_card_pic") && (req.param("id_card_pic_a").isEmpty() || req.param("id_card_pic_b").isEmpty())) {
            return "请上传身份证正反面照片";
        } else if (!role) {
            return "请选择代理类型";
        } else if (!req.param("is_agree").equals("1")) {
            return "请同意代理协议";
        }
        return null;
    }

    private static boolean on(JsonObject need, String key) {
        // A flag counts only when its value reads as "1"; a numeric 1 also reads as "1" through
        // getAsString.
        return need.has(key) && need.get(key).getAsString().equals("1");
    }

    /** The user's order with this number, or null. */
    private static JsonObject order(JsonObject user, String orderNo) {
        // A user without an orders array is searched as an empty list.
        for (JsonElement o : user.has("orders") ? user.getAsJsonArray("orders") : new JsonArray()) {
            if (o.getAsJsonObject().get("order_no").getAsString().equals(orderNo)) {
                return o.getAsJsonObject();
            }
        }
        return null;
    }

    /** An unpaid order (status 1) for the role's fee in the user's orders; its number. */
    private static String feeOrder(JsonObject user, String level, String fee) {
        if (!user.has("orders")) {
            user.add("orders", new JsonArray());
        }
        JsonArray orders = user.getAsJsonArray("orders");
        Date now = new Date();
        // The number is "AG", a 14-digit timestamp and the new order count padded to seven digits;
        // with three existing orders the suffix is "0000004", so two fee orders made in the same
        // second still differ.
        String orderNo = "AG" + new SimpleDateFormat("yyyyMMddHHmmss").format(now) + String.format("%07d", orders.size() + 1);
        JsonObject item = new JsonObject();
        item.addProperty("product_id", "0");
        item.addProperty("name", "代理费（等级" + level + "）");
        item.addProperty("image", "http://api.shop.example/img/agent_fee.png");
        item.addProperty("pro_price", fee);
        item.addProperty("pro_num", "1");
        item.add("sku_data_arr", new JsonArray());
        JsonObject order = new JsonObject();
        // Continues the same count, e.g. 90004 for a fourth order.
        order.addProperty("order_id", String.valueOf(90000 + orders.size() + 1));
        order.addProperty("order_no", orderNo);
        order.addProperty("order_no_txt", orderNo);
        // Status 1 is the value that get_agent_page_info treats as unpaid.
        order.addProperty("status", 1);
        order.addProperty("type", 0);
        order.addProperty("add_time", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(now));
        order.addProperty("total", fee);
        JsonArray products = new JsonArray();
        products.add(item);
        order.add("product_list", products);
        orders.add(order);
        return orderNo;
    }
}
