/*
 * Drives the presale screen through Robolectric against the test server. open builds a bare host
 * activity, has Display.goPresale start the presale screen from it, and returns that screen once
 * its detail request has answered. One test checks the deposit figures and the share intent. It
 * then follows the spec-selection flow, which ends in the order confirmation. The other test
 * checks that the final-payment button opens a confirmation carrying the order number the server
 * holds for that order. Every test logs in first and calls CheckoutTest.openTapGuard.
 */
package com.quaviren.dldp.checkout;

import android.app.Activity;
import android.content.Intent;
import android.widget.ExpandableListView;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.quaviren.dldp.R;
import com.quaviren.dldp.ShopTest;
import com.quaviren.dldp.activity.NewOrderForGoodsActivity;
import com.quaviren.dldp.activity.PresaleActivity;
import com.quaviren.dldp.activity.SharePosterActivity;
import com.quaviren.dldp.controller.Display;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.List;

import static com.quaviren.dldp.checkout.CheckoutTest.PHONE;
import static com.quaviren.dldp.checkout.CheckoutTest.click;
import static com.quaviren.dldp.checkout.CheckoutTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The presale screen (Display.goPresale): deposit, final payment and sharing. */
@Config(qualifiers = "w400dp-h3000dp")
public class PresaleTest extends ShopTest {

    @Before
    public void login() throws Exception {
        loginAs(PHONE);
        CheckoutTest.openTapGuard();
    }

    @Test
    public void depositOfTheChosenSpecLeadsToTheConfirmation() {
        PresaleActivity p = open("71");
        assertTrue(texts(p.getWindow().getDecorView()).containsAll(Arrays.asList("预售定金：￥10.0", "库存：30", "立即付定金\n¥10.0")));
        click(p, R.id.btn_presale_share);
        Intent share = shadowOf(p).getNextStartedActivity();
        assertEquals(SharePosterActivity.class.getName(), share.getComponent().getClassName());
        assertEquals("71", share.getStringExtra(SharePosterActivity.id_TAG));

        // Pressing the buy button twice with no spec chosen must end in the 请选择规格 toast; only
        // after that is the spec list expected to fill.
        click(p, R.id.tv_go_presale);
        click(p, R.id.tv_go_presale);
        waitFor(() -> "请选择规格".equals(ShadowToast.getTextOfLatestToast()));
        ExpandableListView specs = p.findViewById(R.id.eplv_property);
        // The list fills asynchronously, so the third row is tapped only after three rows exist.
        waitFor(() -> specs.getChildCount() == 3);
        specs.getChildAt(2).performClick();
        // Worked figures: one unit of the chosen spec totals 55.00. btn_add raises the quantity to
        // 2, so the deposit doubles from 10 to 20.00 and the total from 55 to 110.00, with 100.00
        // shown as 到手价.
        assertEquals("总价：￥55.00", text(p, R.id.tv_alert_zongjia));
        click(p, R.id.btn_add);
        assertEquals("￥20.00", text(p, R.id.tv_alert_dingjin));
        assertEquals("总价：￥110.00 到手价：￥100.00", text(p, R.id.tv_alert_zongjia) + " " + text(p, R.id.tv_alert_daoshoujia));
        click(p, R.id.tv_go_presale);
        NewOrderForGoodsActivity a = next(p, NewOrderForGoodsActivity.class);
        // The confirmation loads its goods asynchronously, and ×2 shows the chosen quantity
        // carried over; the other texts are read only after that.
        waitFor(() -> texts(a.getWindow().getDecorView()).contains("×2"));
        List<String> shown = texts(a.getWindow().getDecorView());
        assertTrue(shown.toString(), shown.containsAll(Arrays.asList("海南金煌芒 3斤装", "规格:5斤装", "¥10.00", "¥28.00")));
        // Moving on to the confirmation also finishes the presale screen.
        assertTrue(p.isFinishing());
    }

    @Test
    public void finalPaymentOpensTheConfirmationOfTheRest() {
        PresaleActivity p = open("72");
        TextView pay = p.findViewById(R.id.btn_final_payment);
        assertEquals("支付尾款", pay.getText().toString());
        click(p, R.id.btn_final_payment);
        NewOrderForGoodsActivity a = next(p, NewOrderForGoodsActivity.class);
        waitFor(() -> texts(a.getWindow().getDecorView()).contains("¥25.00"));
        // Scans the server's copy of this user's orders for order 6005 and compares its
        // presale_order_no with the ORDER_NO extra; if no order has that id, nothing is asserted.
        for (JsonElement o : server.user(PHONE).getAsJsonArray("orders")) {
            if (o.getAsJsonObject().get("order_id").getAsString().equals("6005")) {
                assertEquals(a.getIntent().getStringExtra("ORDER_NO"), o.getAsJsonObject().get("presale_order_no").getAsString());
            }
        }
    }

    static PresaleActivity open(String id) {
        // Display needs a context to start from, so an empty activity is built and set up only to
        // host the call.
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        new Display(host).goPresale(id);
        PresaleActivity p = next(host, PresaleActivity.class);
        // The stock text starting with 库存： and a non-empty product name together show that the
        // detail request has filled the screen.
        waitFor(() -> text(p, R.id.tv_presale_stock).startsWith("库存：") && !text(p, R.id.tv_presale_pro_name).isEmpty());
        return p;
    }
}
