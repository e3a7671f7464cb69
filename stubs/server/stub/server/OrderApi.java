package stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

/**
 * The server stand-in's endpoints (see ShopServer) of the user's orders and their states. An order is a record of
 * user["orders"] (status 1 to pay, 2 to ship, 3 to receive, 4 completed, 5 cancelled); the list and
 * the details are computed from it, and the actions change it.
 */
public class OrderApi {

    static final String[] STATUS = {"", "待付款", "待发货", "待收货", "已完成", "已取消"};
    static final String[] TIPS = {"", "请尽快完成支付，超时自动取消", "商家正在备货，请耐心等待", "商品已发出，请注意查收",
            "交易已完成，欢迎再次光临", "订单已取消"};
    static final String[] BUTTONS = {"", "查看物流", "确认收货", "取消订单", "立即支付", "核销二维码", "评价", "交易完成",
            "删除订单", "", "核销码", "付尾款"};

    public static void register(ShopServer s) {
        // ALL_ORDER_LIST: tab (0 all, 1..4 the status), page, keyword (order number or product name)
        s.onUser("order_new", "user_all", req -> {
            int tab = Integer.parseInt(req.param("tab").isEmpty() ? "0" : req.param("tab"));
            int page = Math.max(1, Integer.parseInt(req.param("page").isEmpty() ? "1" : req.param("page")));
            int size = block(s).get("page_size").getAsInt();
            List<JsonObject> found = new ArrayList<>();
            for (JsonElement e : req.user().getAsJsonArray("orders")) {
                JsonObject o = e.getAsJsonObject();
                if ((tab == 0 || status(o) == tab) && (req.param("keyword").isEmpty() || o.toString().contains(req.param("keyword")))) {
                    found.add(o);
                }
            }
            found.sort((a, b) -> str(b, "add_time", "").compareTo(str(a, "add_time", "")));
            JsonArray rows = new JsonArray();
            for (JsonObject o : found.subList(Math.min(found.size(), (page - 1) * size), Math.min(found.size(), page * size))) {
                JsonObject row = o.deepCopy();
                row.add("order_product_list", products(o));
                row.add("button_arr", buttons(o));
                row.addProperty("statusName", STATUS[status(o)]);
                row.addProperty("store", s.data.getAsJsonObject("store").get("name").getAsString());
                row.add("store_logo", s.data.getAsJsonObject("store").get("logo"));
                row.addProperty("is_return", returnable(o) ? "true" : "false");
                row.addProperty("verify_image_code", str(o, "verify_image_code", ""));
                row.addProperty("comment_btn", BUTTONS[6]);
                rows.add(row);
            }
            JsonObject answer = new JsonObject();
            answer.addProperty("next_page", found.size() > page * size);
            answer.add("order_list", rows);
            return answer;
        });
        // ORDER_DETAILS: order_no (or order_no_txt)
        s.onUser("order_new", "detail", req -> {
            JsonObject o = find(req.user(), req.param("order_no"));
            if (o == null) {
                return new ShopServer.Reply(1001, "订单不存在");
            }
            JsonObject order = def(o.deepCopy(), "shipping_method", "express", "verify_image_code", "", "virtual_goods_order", "0",
                    "is_reserved", "0", "is_point_order", "0", "live_product_type", "0", "live_id", "", "physical_id", "", "bak", "");
            order.remove("product_list");
            order.addProperty("statusName", STATUS[status(o)]);
            order.addProperty("statusTips", TIPS[status(o)]);
            JsonObject d = new JsonObject();
            d.add("order", order);
            d.addProperty("show_virtual_code", status(o) == 2 && !str(o, "verify_image_code", "").isEmpty() ? "1" : "0");
            d.add("button_arr", buttons(o));
            JsonArray amount = new JsonArray();
            amount.add(row("name", "商品总额", "type", "add", "price", str(o, "all_total", str(o, "total", "0.00"))));
            amount.add(row("name", "优惠", "type", "del", "price", str(o, "amount", "0.00")));
            d.add("amount_detail", amount);
            // the address that the checkout saved, else the user's default; a pickup shows its contact and time
            JsonObject a = CheckoutApi.find(CheckoutApi.list(req.user(), "addresses"), "address_id", str(o, "address_id", ""));
            a = a != null ? a : CheckoutApi.defaultAddress(req.user());
            if (a != null) {
                d.add("user_address", row("address_id", str(a, "address_id", ""), "address_user", str(o, "selffetch_name", str(a, "name", "")),
                        "address_tel", str(o, "selffetch_phone", str(a, "tel", "")), "province", str(a, "province_txt", ""),
                        "city", str(a, "city_txt", ""), "area", str(a, "area_txt", ""), "address", str(a, "address", ""),
                        "date", str(o, "selffetch_date", ""), "time", str(o, "selffetch_time", "")));
            }
            d.add("store", s.data.get("store"));
            d.add("product_list", products(o));
            d.addProperty("close_selffetch_select", "0");
            JsonArray packages = new JsonArray();
            for (JsonElement p : o.has("packages") ? o.getAsJsonArray("packages") : new JsonArray()) {
                packages.add(row("express_code", str(p.getAsJsonObject(), "express_code", ""), "express_no",
                        str(p.getAsJsonObject(), "express_no", "")));
            }
            d.add("package_list", packages);
            JsonArray info = new JsonArray();
            info.add(row("name", "订单编号", "content", str(o, "order_no", "")));
            info.add(row("name", "下单时间", "content", str(o, "add_time", "")));
            if (o.has("pay_type")) {
                info.add(row("name", "支付方式", "content", str(o, "pay_type", "")));
            }
            d.add("order_detail", info);
            d.addProperty("true_total", str(o, "total", "0.00"));
            int count = 0;
            for (JsonElement p : o.getAsJsonArray("product_list")) {
                count += p.getAsJsonObject().get("pro_num").getAsInt();
            }
            d.addProperty("all_product_count", String.valueOf(count));
            d.add("now_physical", block(s).get("physical"));
            if (status(o) == 1) {
                JsonArray pay = new JsonArray();
                pay.add(row("type", "balance", "ispwd", str(req.user(), "pay_password", "").isEmpty() ? "0" : "1"));
                pay.add(row("type", "weixin"));
                pay.add(row("type", "alipay"));
                d.add("pay_list", pay);
                d.add("balance_cash", req.user().get("balance"));
            }
            for (String key : new String[]{"product_form", "product_form_content"}) {
                if (o.has(key)) {
                    d.add(key, o.get(key));
                }
            }
            return d;
        });
        // ALL_ORDER_QXDD (unpaid or unshipped), ALL_ORDER_QRSH, ALL_ORDER_JYWC: order_no; each moves the order on
        move(s, "cancel", 3, 5, "订单已取消", 1, 2);
        move(s, "receive", 2, 4, "已确认收货", 3);
        move(s, "complete", 7, 4, "交易已完成", 2, 3);
        // del_order: order_no of a completed or cancelled order
        s.onUser("order", "del_order", req -> {
            JsonObject o = find(req.user(), req.param("order_no"));
            if (o == null || status(o) < 4) {
                return new ShopServer.Reply(1002, o == null ? "订单不存在" : "该订单不能删除");
            }
            req.user().getAsJsonArray("orders").remove(o);
            return "订单已删除";
        });
        // get_hxcode: order_no gives the order's write-off codes (the whole answer is read); type "0"
        // with the order_no or "1" with a card_no gives the QR picture's address, the code after "&id="
        s.onUser("order", "get_virtual_qrcode", req -> {
            String no = req.has("type") ? req.param("item_no") : req.param("order_no");
            JsonObject o = req.param("type").equals("1") ? null : find(req.user(), no);
            for (JsonElement e : req.param("type").equals("1") ? req.user().getAsJsonArray("orders") : new JsonArray()) {
                if (e.toString().contains("\"card_no\":\"" + no + "\"")) {
                    o = e.getAsJsonObject();
                }
            }
            if (o == null) {
                return new ShopServer.Reply(1001, "核销码不存在");
            }
            if (req.has("type")) {
                return "http://api.shop.example/img/qrcode.png?type=" + req.param("type") + "&id=" + no;
            }
            JsonObject codes = new JsonObject();
            codes.add("order", row("virtual_goods_order", str(o, "virtual_goods_order", "0")));
            codes.add("write_off_code", o.has("write_off_code") ? o.get("write_off_code") : new JsonArray());
            return codes;
        });
        // getLogisticsTrace: order_no; ORDER_DETAILS_WLCX: type and express_no of one package
        s.onUser("express", "get_logistics_trace", req -> trace(find(req.user(), req.param("order_no")), null));
        s.onUser("express", "", req -> {
            for (JsonElement e : req.user().getAsJsonArray("orders")) {
                if (e.toString().contains("\"express_no\":\"" + req.param("express_no") + "\"")) {
                    return trace(e.getAsJsonObject(), req.param("express_no"));
                }
            }
            return new ShopServer.Reply(1004, "未查到物流信息");
        });
    }

    /** The order's packages' traces (only the one with this express_no when given), as LogisticsTraceBean reads them. */
    static Object trace(JsonObject o, String express_no) {
        if (o == null || !o.has("packages")) {
            return new ShopServer.Reply(1004, "未查到物流信息");
        }
        JsonArray list = new JsonArray();
        for (JsonElement p : o.getAsJsonArray("packages")) {
            if (express_no == null || str(p.getAsJsonObject(), "express_no", "").equals(express_no)) {
                JsonObject one = new JsonObject();
                one.add("express", p.getAsJsonObject().get("trace"));
                list.add(one);
            }
        }
        JsonObject data = new JsonObject();
        data.add("productlogistics", list);
        JsonObject out = new JsonObject();
        out.add("data", data);
        return out;
    }

    /** Registers c=order&a=action (the button of that type): the order (order_no) goes to status `to` from one of `from`. */
    static void move(ShopServer s, String action, int button, int to, String done, int... from) {
        s.onUser("order", action, req -> {
            JsonObject o = find(req.user(), req.param("order_no"));
            if (o == null) {
                return new ShopServer.Reply(1001, "订单不存在");
            }
            for (int f : from) {
                if (status(o) == f) {
                    o.addProperty("status", to);
                    return done;
                }
            }
            return new ShopServer.Reply(1002, "订单" + STATUS[status(o)] + "，不能" + BUTTONS[button]);
        });
    }

    /** The actions an order offers, by its state (button_arr). */
    static JsonArray buttons(JsonObject o) {
        List<Integer> types = new ArrayList<>();
        switch (status(o)) {
            case 1:
                types.add(3);
                types.add(4);
                break;
            case 2:
                if (!str(o, "verify_image_code", "").isEmpty()) {
                    types.add(10);
                }
                if (o.has("write_off_code")) {
                    types.add(5);
                }
                types.add("selffetch".equals(str(o, "shipping_method", "")) ? 7 : 3);
                break;
            case 3:
                types.add(1);
                types.add(2);
                break;
            default:
                if (status(o) == 4) {
                    types.add(o.has("presale_balance") ? 11 : 6);
                }
                types.add(8);
        }
        JsonArray out = new JsonArray();
        for (int t : types) {
            out.add(row("type", String.valueOf(t), "name", BUTTONS[t]));
        }
        return out;
    }

    /** The order's products with the fields the list and details read. */
    static JsonArray products(JsonObject o) {
        JsonArray out = new JsonArray();
        int i = 0;
        for (JsonElement e : o.getAsJsonArray("product_list")) {
            JsonObject p = def(e.getAsJsonObject().deepCopy(), "is_present", "0", "return_status", "0", "rights_status", "0",
                    "is_reservation", "0", "live_product_type", "0", "special_product_type", "0", "point_exchange_num", "0",
                    "discount", "0", "quaviren_id", str(o, "order_id", "") + "_" + i++);
            p.add("base_pro_price", p.get("pro_price"));
            p.add("true_product_one", p.get("pro_price"));
            def(p, "has_return", "false").addProperty("is_return", returnable(o) && !p.get("has_return").getAsBoolean());
            out.add(p);
        }
        return out;
    }

    /** A paid order that is not cancelled may be returned. */
    static boolean returnable(JsonObject o) {
        return status(o) >= 2 && status(o) <= 4 && !o.has("presale_balance");
    }

    /** The user's order whose order_no, order_no_txt or order_id is `no`, or null. */
    static JsonObject find(JsonObject user, String no) {
        for (JsonElement e : user.getAsJsonArray("orders")) {
            JsonObject o = e.getAsJsonObject();
            if (no.equals(str(o, "order_no", null)) || no.equals(str(o, "order_no_txt", null)) || no.equals(str(o, "order_id", null))) {
                return o;
            }
        }
        return null;
    }

    /** The order's state; a new order that the checkout has not yet submitted (0) also waits for payment. */
    static int status(JsonObject o) {
        return Math.max(1, o.get("status").getAsInt());
    }

    static String str(JsonObject o, String key, String otherwise) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : otherwise;
    }

    static JsonObject block(ShopServer s) {
        return s.data.getAsJsonObject("orders");
    }

    /** The object with each name/value pair added where the name is missing. */
    static JsonObject def(JsonObject o, String... pairs) {
        for (int i = 0; i < pairs.length; i += 2) {
            if (!o.has(pairs[i])) {
                o.addProperty(pairs[i], pairs[i + 1]);
            }
        }
        return o;
    }

    /** An object of name/value pairs. */
    static JsonObject row(String... pairs) {
        JsonObject out = new JsonObject();
        for (int i = 0; i < pairs.length; i += 2) {
            out.addProperty(pairs[i], pairs[i + 1]);
        }
        return out;
    }
}
