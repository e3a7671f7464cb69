/*
 * Exercises a gift store's OpenVIPActivity against the test server: the gift list and its product
 * links, the rules page, the savings calculator and the open-membership button. open() logs in,
 * gives the user an empty order list, and reaches the screen through Display.goOpenVIP. Each test
 * fills that list through order() before clicking. Orders are changed between clicks, and the next
 * request answers from the new state.
 */
package com.quaviren.dldp.nav;

import android.app.Activity;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.quaviren.dldp.R;
import com.quaviren.dldp.ShopTest;
import com.quaviren.dldp.activity.MoreActivity;
import com.quaviren.dldp.activity.OpenVIPActivity;
import com.quaviren.dldp.activity.ProductDetailsActivity;
import com.quaviren.dldp.activity.TextActivity;
import com.quaviren.dldp.constants.Constant;
import com.quaviren.dldp.controller.Display;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The open-VIP screen of a gift store: its gifts, rules, calculator and opening against the stand-in. */
public class OpenVipTest extends ShopTest {

    private static final String PHONE = "13800000012";
    private OpenVIPActivity vip;
    private JsonArray orders;

    @Before
    public void open() {
        loginAs(PHONE);
        JsonObject user = server.user(PHONE);
        user.add("orders", new JsonArray()); // only the orders that the test makes
        // Keeps the array just added to the server's user, so order() appends to the very list the
        // server reads.
        orders = user.getAsJsonArray("orders");
        // is_gift 1 sends goOpenVIP to OpenVIPActivity rather than PowerExplainActivity1. As the
        // flag is static, it goes back to 0 once the screen has started.
        Constant.is_gift = 1;
        Activity home = Robolectric.buildActivity(MoreActivity.class).setup().get();
        new Display(home).goOpenVIP();
        vip = next(home, OpenVIPActivity.class);
        Constant.is_gift = 0;
    }

    private void click(int id) {
        vip.findViewById(id).performClick();
    }

    private void order(int status, String total, String productId) {
        // Appends an order with one product; ids follow the array's size, so the first is "90" and
        // the second "91".
        orders.add(JsonParser.parseString("{order_id:'9" + orders.size() + "',status:" + status + ",total:'" + total
                + "',product_list:[{product_id:'" + productId + "'}]}"));
    }

    @Test
    public void giftsRulesAndCalculator() {
        ListView gifts = vip.findViewById(R.id.lv_gift_pro);
        waitFor(() -> gifts.getAdapter() != null);
        assertTrue(texts(vip.getWindow().getDecorView()).contains("农家土鸡蛋 30枚  ¥32.00"));
        // Row 1 of the gift list opens product 202, and btn_get_now below opens product 102.
        gifts.performItemClick(null, 1, 1);
        assertEquals("202", next(vip, ProductDetailsActivity.class).getIntent().getStringExtra("PRODUCT_ID"));
        click(R.id.btn_get_now);
        assertEquals("102", next(vip, ProductDetailsActivity.class).getIntent().getStringExtra("PRODUCT_ID"));

        click(R.id.btn_rule_intro);
        String rules = texts(next(vip, TextActivity.class).getWindow().getDecorView()).toString();
        assertTrue(rules, rules.contains("规则说明") && rules.contains("会员购物享 95 折"));

        order(4, "150.00", "101");
        order(2, "50.00", "301");
        order(1, "99.00", "301"); // unpaid: not counted
        // The paid totals are 150.00 + 50.00 = 200.00, and the 99.00 order with status 1 is left
        // out. At the 95% member price the saving is 200.00 × 5% = 10.00, the figures asserted
        // below.
        click(R.id.btn_member_calculater);
        TextView result = vip.findViewById(R.id.tv3);
        waitFor(() -> result.getText().toString().startsWith("已消费"));
        assertEquals("已消费¥200.00，开通会员可省¥10.00", result.getText().toString());
    }

    @Test
    public void openingNeedsAPaidGift() {
        click(R.id.btn_open_now);
        waitFor(() -> "请先购买会员礼包".equals(ShadowToast.getTextOfLatestToast()));
        order(1, "49.00", "102"); // ordered, not paid
        order(4, "29.90", "101"); // paid, no gift
        // The same toast is expected again, so the old one is cleared; otherwise the wait would
        // pass at once on the first toast, before the second click is answered.
        ShadowToast.reset();
        click(R.id.btn_open_now);
        waitFor(() -> "请先购买会员礼包".equals(ShadowToast.getTextOfLatestToast()));
        // Neither order makes the user a member: is_member is absent or not 1.
        assertFalse(server.user(PHONE).has("is_member") && server.user(PHONE).get("is_member").getAsInt() == 1);

        orders.get(0).getAsJsonObject().addProperty("status", 2); // the gift is paid
        click(R.id.btn_open_now);
        waitFor(() -> "开通成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(1, server.user(PHONE).get("is_member").getAsInt());
        // Once is_member is 1, a further open is refused with a toast.
        click(R.id.btn_open_now);
        waitFor(() -> "您已是会员".equals(ShadowToast.getTextOfLatestToast()));
    }
}
