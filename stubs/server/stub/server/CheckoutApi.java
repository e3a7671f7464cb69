package stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import stub.server.ShopServer.Reply;

/**
 * The server stand-in's endpoints (see ShopServer) of order confirmation, delivery, addresses and paying. An order's
 * status: 0 new (delivery, address, coupons and points may still change), 1 to pay (submitted), 2
 * paid, 5 cancelled. Amounts are computed in cents from the order's products, the delivery's
 * postage, the coupons and the points (point_rate points make one yuan).
 */
public class CheckoutApi {

    static final int NEW = 0, TO_PAY = 1, PAID = 2, CANCELLED = 5;

    public static void register(ShopServer s) {
        // ORDER_PAY: the confirmation page of an order that is not paid yet
        s.onUser("order_new", "pay", req -> {
            JsonObject user = req.user(), cfg = cfg(s), order = find(list(user, "orders"), "order_no", req.param("order_no"));
            if (order == null || status(order) > TO_PAY) {
                return new Reply(1001, order == null ? "订单不存在" : "订单已支付或已关闭");
            }
            JsonObject address = defaultAddress(user);
            String logistic = str(cfg.getAsJsonArray("logistic_list").get(0).getAsJsonObject(), "type");
            JsonObject out = amounts(s, user, order, logistic, address, new ArrayList<>(), false);
            JsonObject o = new JsonObject();
            for (String key : new String[]{"order_id", "order_no", "add_time", "presale_order_id"}) {
                o.addProperty(key, str(order, key));
            }
            o.addProperty("type", num(order, "type"));
            o.addProperty("status", status(order));
            o.addProperty("sub_total", money(subTotal(order)));
            for (String key : new String[]{"live_product_type", "is_point_order", "point_exchange_num"}) {
                o.addProperty(key, "0");
            }
            o.addProperty("live_id", "");
            out.add("order", o);
            JsonArray products = new JsonArray();
            int count = 0;
            for (JsonElement e : list(order, "product_list")) {
                JsonObject p = e.getAsJsonObject().deepCopy();
                count += num(p, "pro_num");
                String[] defaults = {"is_present", "0", "base_pro_price", str(p, "pro_price"), "discount", "10",
                        "special_product_type", "0", "point_exchange_num", "0", "live_product_type", "0"};
                for (int i = 0; i < defaults.length; i += 2) {
                    if (!p.has(defaults[i])) {
                        p.addProperty(defaults[i], defaults[i + 1]);
                    }
                }
                products.add(p);
            }
            out.add("product_list", products);
            out.addProperty("all_product_count", String.valueOf(count));
            out.addProperty("base_total", money(subTotal(order)));
            out.addProperty("balance_cash", str(user, "balance"));
            out.add("store", s.data.get("store"));
            out.add("selffetch_list", cfg.get("selffetch_list"));
            out.add("logistic_list", cfg.get("logistic_list"));
            out.addProperty("close_selffetch_select", "0");
            if (address != null) {
                out.add("user_address", address);
            }
            out.add("user_address_list", list(user, "addresses"));
            JsonObject contact = new JsonObject();
            contact.addProperty("name", str(user, "nickname"));
            contact.addProperty("tel", str(user, "phone"));
            out.add("default_selffetch", contact);
            JsonArray enable = new JsonArray(), disable = new JsonArray();
            for (JsonElement e : list(user, "coupons")) {
                JsonObject c = e.getAsJsonObject();
                String why = unusable(c, subTotal(order));
                if (!"已使用".equals(why)) {
                    JsonObject row = new JsonObject();
                    for (String key : new String[]{"coupon_id", "face_money", "limit_money", "type", "typetips"}) {
                        row.addProperty(key, str(c, key));
                    }
                    row.addProperty("cname", c.has("cname") ? str(c, "cname") : str(c, "name"));
                    row.addProperty("end_time", day(str(c, "end_time")));
                    row.addProperty("is_enable", why == null ? "1" : "0");
                    row.addProperty("disable_reason", why == null ? "" : why);
                    row.addProperty("check", "0");
                    (why == null ? enable : disable).add(row);
                }
            }
            out.add("coupon_list_enable", enable);
            out.add("coupon_list_disable", disable);
            JsonArray pays = new JsonArray();
            for (JsonElement type : cfg.getAsJsonArray("pay_list")) {
                JsonObject pay = new JsonObject();
                pay.add("type", type);
                if (type.getAsString().equals("balance")) {
                    pay.addProperty("ispwd", str(user, "pay_password").isEmpty() ? "0" : "1");
                }
                pays.add(pay);
            }
            out.add("pay_list", pays);
            for (String key : new String[]{"custom_field_list", "product_form", "product_form_content", "is_have_home_service", "daytimedatas"}) {
                if (order.has(key)) {
                    out.add(key, order.get(key));
                }
            }
            out.addProperty("order_product_comment", str(order, "order_product_comment"));
            return out;
        });

        // the amounts again after a change of delivery, address, coupons (their face values) or points
        s.onUser("order_new", "updateOrderMoney", req -> {
            JsonObject user = req.user(), order = find(list(user, "orders"), "order_no", req.param("order_no"));
            if (order == null || status(order) != NEW) {
                return new Reply(1001, order == null ? "订单不存在" : "待付款订单不允许修改");
            }
            String logistic = req.param("logistic_type");
            if (find(cfg(s).getAsJsonArray("logistic_list"), "type", logistic) == null) {
                return new Reply(1005, "请选择配送方式");
            }
            List<String> money = req.param("coupon_money").isEmpty() ? new ArrayList<>()
                    : Arrays.asList(req.param("coupon_money").split(","));
            List<JsonObject> coupons = coupons(user, order, money, "face_money");
            if (coupons == null) {
                return new Reply(1004, "优惠券不可用");
            }
            String points = req.param("points_data");
            boolean usePoints = !points.isEmpty() && "1".equals(str(JsonParser.parseString(points).getAsJsonObject(), "check"));
            return amounts(s, user, order, logistic, find(list(user, "addresses"), "address_id", req.param("address_id")), coupons, usePoints);
        });

        // ORDER_PAY_SAVE: submits a new order with its choices, then pays it (balance) or hands it to WeChat or Alipay;
        // an order already submitted is paid at the total, coupons and points of its submission
        s.onUser("order", "save", req -> {
            JsonObject user = req.user(), cfg = cfg(s), order = find(list(user, "orders"), "order_no", req.param("orderNo"));
            if (order == null || status(order) > TO_PAY) {
                return new Reply(1001, order == null ? "订单不存在" : "订单已支付或已关闭");
            }
            String logistic = req.param("shipping_method"), pay = req.param("payType");
            JsonObject address = find(list(user, "addresses"), "address_id", req.param("address_id")), amounts = null;
            List<JsonObject> coupons = new ArrayList<>();
            boolean submit = status(order) == NEW;
            if (submit) {
                if (find(cfg.getAsJsonArray("logistic_list"), "type", logistic) == null) {
                    return new Reply(1005, "请选择配送方式");
                }
                if (logistic.equals("selffetch") ? find(cfg.getAsJsonArray("selffetch_list"), "quaviren_id", req.param("selffetch_id")) == null
                        : address == null) {
                    return new Reply(1006, logistic.equals("selffetch") ? "请选择自提点" : "请先添加收货地址");
                }
                coupons = coupons(user, order, req.list("user_coupon_id"), "coupon_id");
                if (coupons == null) {
                    return new Reply(1004, "优惠券不可用");
                }
                amounts = amounts(s, user, order, logistic, address, coupons, !req.param("point").isEmpty());
                if (str(amounts, "can_postage").equals("0")) {
                    return new Reply(1008, str(amounts, "msg"));
                }
            } else {
                for (JsonElement id : list(order, "user_coupon_id")) {
                    coupons.add(find(list(user, "coupons"), "coupon_id", id.getAsString()));
                }
            }
            long total = cents(submit ? str(amounts, "true_total") : str(order, "total"));
            if (!cfg.getAsJsonArray("pay_list").toString().contains("\"" + pay + "\"")) {
                return new Reply(1014, "不支持的支付方式");
            }
            if (pay.equals("balance")) {
                if (req.param("password").isEmpty()) {
                    return new Reply(1011, "请输入支付密码");
                }
                if (!req.param("password").equals(str(user, "pay_password"))) {
                    return new Reply(1012, "支付密码错误");
                }
                if (cents(str(user, "balance")) < total) {
                    return new Reply(1013, "余额不足");
                }
            }
            if (submit) {
                for (String key : new String[]{"msg", "address_id", "selffetch_id", "selffetch_name", "selffetch_phone",
                        "selffetch_date", "selffetch_time", "homeservicetime"}) {
                    if (req.has(key)) {
                        order.addProperty(key, req.param(key));
                    }
                }
                JsonArray ids = new JsonArray();
                for (JsonObject c : coupons) {
                    ids.add(str(c, "coupon_id"));
                }
                long sub = subTotal(order), postage = cents(str(cfg.getAsJsonObject("postage"), logistic));
                order.addProperty("shipping_method", logistic);
                order.addProperty("total", money(total));
                order.addProperty("all_total", money(sub));
                order.addProperty("amount", money(sub + postage - total));
                order.add("user_coupon_id", ids);
                order.addProperty("point_used", amounts.has("points_data") && !req.param("point").isEmpty()
                        ? num(amounts.getAsJsonObject("points_data"), "point") : 0);
                order.addProperty("status", TO_PAY);
            }
            if (pay.equals("balance")) {
                user.addProperty("balance", money(cents(str(user, "balance")) - total));
                user.addProperty("point", num(user, "point") - num(order, "point_used"));
                for (JsonObject c : coupons) {
                    c.addProperty("is_use", "1");
                }
                order.addProperty("status", PAID);
                order.addProperty("pay_type", "余额支付");
                return "支付成功";
            }
            JsonObject bill = cfg.has(pay) ? cfg.getAsJsonObject(pay).deepCopy() : new JsonObject();
            bill.addProperty("out_trade_no", pay.toUpperCase(Locale.ROOT) + str(order, "order_no"));
            bill.addProperty("total_fee", String.valueOf(total));
            bill.addProperty("body", str(list(order, "product_list").get(0).getAsJsonObject(), "name"));
            bill.addProperty("return_url", "http://api.shop.example/wap/order.php?id=" + str(order, "order_no"));
            bill.addProperty("result", "out_trade_no=" + str(bill, "out_trade_no") + "&total_amount=" + money(total));
            return bill;
        });

        // back on the confirmation page: the new or unpaid order is cancelled
        s.onUser("order_new", "cancleDel", req -> {
            JsonObject order = find(list(req.user(), "orders"), "order_no", req.param("order_no"));
            if (order == null || status(order) > TO_PAY) {
                return new Reply(1001, order == null ? "订单不存在" : "订单已支付或已关闭");
            }
            order.addProperty("status", CANCELLED);
            JsonObject out = new JsonObject();
            out.addProperty("order_no", str(order, "order_no"));
            out.addProperty("status", CANCELLED);
            return out;
        });

        s.onUser("address", "all", req -> list(req.user(), "addresses"));

        // the order's product form: form = [{name: "form_id", value}, {name, value, values, type}...]
        s.onUser("form", "add_more", req -> {
            JsonObject order = find(list(req.user(), "orders"), "order_no", req.param("order_no"));
            JsonArray fields = order == null ? new JsonArray() : list(order, "product_form");
            JsonArray form = array(req.param("form"));
            if (fields.size() == 0 || form.size() == 0
                    || !str(fields.get(0).getAsJsonObject(), "form_id").equals(str(form.get(0).getAsJsonObject(), "value"))) {
                return new Reply(1015, "表单不存在");
            }
            JsonArray content = new JsonArray();
            for (JsonElement f : fields) {
                JsonObject field = f.getAsJsonObject(), saved = new JsonObject();
                JsonArray answer = new JsonArray();
                // an address keeps its province, city and area before the whole address
                List<String> names = str(field, "type").equals("7") ? Arrays.asList("province", "city", "area", str(field, "name"))
                        : Arrays.asList(str(field, "name"));
                for (JsonElement e : form) {
                    if (names.contains(str(e.getAsJsonObject(), "name"))) {
                        if (!str(e.getAsJsonObject(), "value").isEmpty()) {
                            answer.add(str(e.getAsJsonObject(), "value"));
                        }
                        answer.addAll(list(e.getAsJsonObject(), "values"));
                    }
                }
                if (answer.size() == 0 && field.get("required").getAsBoolean()) {
                    return new Reply(1016, "请填写" + str(field, "title"));
                }
                saved.addProperty("quaviren_id", str(field, "field_id"));
                saved.add("content", answer);
                content.add(saved);
            }
            order.add("product_form_content", content);
            return "提交成功";
        });

        // the buyer's message: comment = the custom fields with editContent (or img) filled in
        s.onUser("order", "add_comment", req -> {
            JsonObject order = find(list(req.user(), "orders"), "order_id", req.param("order_id"));
            JsonArray comment = array(req.param("comment"));
            if (order == null || comment.size() == 0) {
                return new Reply(1001, "订单不存在");
            }
            for (JsonElement e : comment) {
                JsonObject f = e.getAsJsonObject();
                if (str(f, "required").equals("1") && str(f, "editContent").isEmpty() && list(f, "img").size() == 0) {
                    return new Reply(1016, "请填写" + str(f, "field_name"));
                }
            }
            order.addProperty("order_product_comment", comment.toString());
            return "留言成功";
        });

        // a presale with the user's paid deposit orders (user_count) and final-payment order (presale_order_no)
        s.onUser("presale", "detail", req -> {
            JsonObject p = find(cfg(s).getAsJsonArray("presales"), "presale_id", req.param("presale_id"));
            if (p == null) {
                return new Reply(1018, "预售活动不存在");
            }
            JsonObject out = new JsonObject(), info = p.deepCopy(), image = new JsonObject();
            JsonArray mine = new JsonArray(), images = new JsonArray();
            for (JsonElement e : list(req.user(), "orders")) {
                JsonObject o = e.getAsJsonObject();
                if (str(o, "presale_id").equals(str(p, "presale_id")) && str(o, "presale_order_id").equals(str(o, "order_id"))
                        && status(o) >= PAID && status(o) != CANCELLED) {
                    JsonObject id = new JsonObject();
                    id.addProperty("order_id", str(o, "order_id"));
                    mine.add(id);
                    if (o.has("presale_order_no")) {
                        out.addProperty("presale_order_no", str(o, "presale_order_no"));
                    }
                }
            }
            info.add("user_count", mine);
            out.add("presale_info", info);
            out.add("property_list", p.get("property_list"));
            out.add("sku_list", p.get("sku_list"));
            image.add("image", s.product(str(p, "product_id")).get("image"));
            images.add(image);
            out.add("ProductImages", images);
            return out;
        });

        // the deposit order of a presale (presale_id, product_id, sku_id, quantity); answers its order_no
        s.onUser("presale", "add", req -> {
            JsonObject p = find(cfg(s).getAsJsonArray("presales"), "presale_id", req.param("presale_id"));
            if (p == null || !str(p, "product_id").equals(req.param("product_id"))) {
                return new Reply(1018, "预售活动不存在");
            }
            if (!str(p, "is_open").equals("1") || System.currentTimeMillis() / 1000 >= Long.parseLong(str(p, "endtime"))) {
                return new Reply(1019, "预售未开始或已结束");
            }
            JsonObject sku = find(list(p, "sku_list"), "sku_id", req.param("sku_id"));
            if (sku == null && list(p, "sku_list").size() > 0) {
                return new Reply(1020, "请选择规格");
            }
            int qty = req.param("quantity").matches("\\d{1,6}") ? Integer.parseInt(req.param("quantity")) : 0;
            if (qty < 1 || qty > num(sku != null ? sku : p, sku != null ? "quantity" : "presale_amount")) {
                return new Reply(1021, "库存不足");
            }
            JsonArray specs = new JsonArray();
            for (String pair : sku == null ? new String[0] : str(sku, "properties").split(";")) {
                JsonObject group = find(list(p, "property_list"), "pid", pair.split(":")[0]), spec = new JsonObject();
                spec.add("name", group.get("name"));
                spec.add("value", find(list(group, "values"), "vid", pair.split(":")[1]).get("value"));
                specs.add(spec);
            }
            JsonObject order = newOrder(s, req.user(), str(p, "product_id"), qty, cents(p.get("dingjin").getAsString()), specs);
            order.addProperty("type", 7);
            order.addProperty("presale_id", str(p, "presale_id"));
            order.addProperty("presale_order_id", str(order, "order_id"));
            order.addProperty("presale_price", sku != null ? str(sku, "price") : p.get("price").getAsString());
            return str(order, "order_no");
        });

        // presaleAdd: the final payment of a paid deposit order (order_id); answers the order_no to pay
        s.onUser("order", "presale_add", req -> {
            JsonObject deposit = find(list(req.user(), "orders"), "order_id", req.param("order_id"));
            if (deposit != null && deposit.has("presale_balance")) {
                // an order whose balance is paid on itself (the order list pays the row's own order)
                deposit.addProperty("status", 1);
                deposit.add("total", deposit.remove("presale_balance"));
                return str(deposit, "order_no");
            }
            JsonObject p = deposit == null ? null : find(cfg(s).getAsJsonArray("presales"), "presale_id", str(deposit, "presale_id"));
            if (p == null || status(deposit) < PAID || status(deposit) == CANCELLED) {
                return new Reply(1022, "定金订单不存在或未支付");
            }
            if (System.currentTimeMillis() / 1000 < Long.parseLong(str(p, "start_paytime"))) {
                return new Reply(1023, "尾款支付未开始");
            }
            if (deposit.has("presale_order_no")) {
                return str(deposit, "presale_order_no");
            }
            JsonObject product = list(deposit, "product_list").get(0).getAsJsonObject();
            long unit = cents(deposit.has("presale_price") ? str(deposit, "presale_price") : p.get("price").getAsString())
                    - cents(p.get("dingjin").getAsString()) - cents(p.get("privileged_cash").getAsString());
            JsonObject order = newOrder(s, req.user(), str(p, "product_id"), num(product, "pro_num"), unit, list(product, "sku_data_arr"));
            order.addProperty("type", 7);
            order.addProperty("presale_id", str(p, "presale_id"));
            order.addProperty("presale_order_id", str(deposit, "order_id"));
            deposit.addProperty("presale_order_no", str(order, "order_no"));
            return str(order, "order_no");
        });
    }

    /** The order's amounts with this delivery, address, coupons and points, in the shape UpdateOrderBean reads. */
    static JsonObject amounts(ShopServer s, JsonObject user, JsonObject order, String logistic, JsonObject address,
                              List<JsonObject> coupons, boolean usePoints) {
        JsonObject cfg = cfg(s), out = new JsonObject();
        long sub = subTotal(order), postage = cents(str(cfg.getAsJsonObject("postage"), logistic)), coupon = 0;
        boolean canPost = !logistic.equals("local") || address == null || str(cfg, "local_city").equals(str(address, "city"));
        for (JsonObject c : coupons) {
            coupon += cents(str(c, "face_money"));
        }
        long rest = Math.max(0, sub + postage - coupon);
        long rate = num(cfg, "point_rate"), pointMoney = Math.min(num(user, "point") * 100L / rate, rest);
        long used = usePoints ? pointMoney : 0;
        out.addProperty("can_postage", canPost ? "1" : "0");
        out.addProperty("msg", canPost ? "" : "该地址不在同城配送范围内");
        out.addProperty("true_total", money(rest - used));
        if (pointMoney > 0) {
            JsonObject points = new JsonObject();
            points.addProperty("point", String.valueOf(pointMoney * rate / 100));
            points.addProperty("points_money", money(pointMoney));
            points.addProperty("check", usePoints ? "1" : "0");
            out.add("points_data", points);
        }
        JsonArray detail = new JsonArray();
        String[] names = {"商品金额", "运费", "优惠券", "积分抵扣"};
        long[] values = {sub, postage, coupon, used};
        for (int i = 0; i < names.length; i++) {
            if (i < 2 || values[i] > 0) {
                JsonObject row = new JsonObject();
                row.addProperty("name", names[i]);
                row.addProperty("type", i < 2 ? "add" : "del");
                row.addProperty("price", money(values[i]));
                detail.add(row);
            }
        }
        out.add("amount_detail", detail);
        return out;
    }

    /** Why the coupon cannot be used on an order of this sub-total, or null when it can. */
    static String unusable(JsonObject c, long sub) {
        String end = str(c, "end_time");
        return str(c, "is_use").equals("1") ? "已使用"
                : end.matches("\\d+") && Long.parseLong(end) <= System.currentTimeMillis() / 1000 ? "已过期"
                : cents(str(c, "limit_money")) > sub ? "订单金额未满" + str(c, "limit_money") + "元" : null;
    }

    /** The user's usable coupons named by the values (of key), at most one of each type; null when one is not usable. */
    static List<JsonObject> coupons(JsonObject user, JsonObject order, List<String> values, String key) {
        List<JsonObject> picked = new ArrayList<>();
        List<String> types = new ArrayList<>();
        for (String value : values) {
            JsonObject found = null;
            for (JsonElement e : list(user, "coupons")) {
                JsonObject c = e.getAsJsonObject();
                boolean same = key.equals("face_money") ? cents(str(c, key)) == cents(value) : str(c, key).equals(value);
                if (found == null && same && !picked.contains(c) && unusable(c, subTotal(order)) == null) {
                    found = c;
                }
            }
            if (found == null || types.contains(str(found, "type"))) {
                return null;
            }
            picked.add(found);
            types.add(str(found, "type"));
        }
        return picked;
    }

    /** A new order (type 0) of qty units of the catalogue's product at unit cents each. */
    static JsonObject newOrder(ShopServer s, JsonObject user, String productId, int qty, long unit, JsonArray specs) {
        if (!user.has("orders")) {
            user.add("orders", new JsonArray());
        }
        long id = 1;
        for (JsonElement e : user.getAsJsonArray("orders")) {
            id = Math.max(id, Long.parseLong(str(e.getAsJsonObject(), "order_id")) + 1);
        }
        Date now = new Date();
        JsonObject order = new JsonObject(), product = new JsonObject(), item = s.product(productId);
        order.addProperty("order_id", String.valueOf(id));
        order.addProperty("order_no", new SimpleDateFormat("yyyyMMddHHmmss", Locale.ROOT).format(now) + String.format(Locale.ROOT, "%09d", id));
        order.addProperty("order_no_txt", str(order, "order_no"));
        order.addProperty("status", NEW);
        order.addProperty("type", 0);
        order.addProperty("add_time", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT).format(now));
        order.addProperty("total", money(unit * qty));
        order.addProperty("all_total", money(unit * qty));
        order.addProperty("amount", "0.00");
        product.addProperty("product_id", productId);
        product.add("name", item.get("name"));
        product.add("image", item.get("image"));
        product.addProperty("pro_price", money(unit));
        product.addProperty("pro_num", String.valueOf(qty));
        product.add("sku_data_arr", specs);
        JsonArray products = new JsonArray();
        products.add(product);
        order.add("product_list", products);
        user.getAsJsonArray("orders").add(order);
        return order;
    }

    /** The user's default address (else the first one), or null when the user has none. */
    static JsonObject defaultAddress(JsonObject user) {
        JsonObject address = null;
        for (JsonElement a : list(user, "addresses")) {
            if (address == null || num(a.getAsJsonObject(), "default") == 1) {
                address = a.getAsJsonObject();
            }
        }
        return address;
    }

    static JsonObject cfg(ShopServer s) {
        return s.data.getAsJsonObject("checkout");
    }

    static long subTotal(JsonObject order) {
        long sum = 0;
        for (JsonElement e : list(order, "product_list")) {
            sum += cents(str(e.getAsJsonObject(), "pro_price")) * num(e.getAsJsonObject(), "pro_num");
        }
        return sum;
    }

    static int status(JsonObject order) {
        return num(order, "status");
    }

    static JsonObject find(JsonArray items, String key, String value) {
        for (JsonElement e : items) {
            if (e.isJsonObject() && str(e.getAsJsonObject(), key).equals(value)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    static JsonArray list(JsonObject o, String key) {
        return o != null && o.has(key) && o.get(key).isJsonArray() ? o.getAsJsonArray(key) : new JsonArray();
    }

    /** The JSON array in the text, or an empty one when it is not one. */
    static JsonArray array(String text) {
        try {
            return JsonParser.parseString(text).getAsJsonArray();
        } catch (RuntimeException e) {
            return new JsonArray();
        }
    }

    static String str(JsonObject o, String key) {
        return o != null && o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : "";
    }

    static int num(JsonObject o, String key) {
        return str(o, key).isEmpty() ? 0 : (int) Double.parseDouble(str(o, key));
    }

    static long cents(String money) {
        return money.isEmpty() ? 0 : Math.round(Double.parseDouble(money) * 100);
    }

    static String money(long cents) {
        return String.format(Locale.ROOT, "%.2f", cents / 100.0);
    }

    /** A Unix time in seconds as yyyy-MM-dd; other text as it is. */
    static String day(String seconds) {
        return seconds.matches("\\d+") ? new SimpleDateFormat("yyyy-MM-dd", Locale.ROOT).format(new Date(Long.parseLong(seconds) * 1000)) : seconds;
    }
}
