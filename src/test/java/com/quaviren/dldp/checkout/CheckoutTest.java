/*
 * Drives the order confirmation screen end to end under Robolectric. Each test opens an order
 * through Display.goOrderPay, taps the screen's views and dialogs, then checks the shown text or
 * the order and account JSON that the test server keeps. Every test logs in again and clears two
 * pieces of static state, the pickup store id and ButterKnife's tap guard, because static fields
 * outlive a single test in the same JVM. The helpers at the bottom open the screen, click, wait
 * for asynchronous text, and look up orders. Most steps wait through waitFor because loading and
 * paying finish after the tap returns.
 */
package com.quaviren.dldp.checkout;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.quaviren.dldp.R;
import com.quaviren.dldp.ShopTest;
import com.quaviren.dldp.activity.GoodsCollectActivity;
import com.quaviren.dldp.activity.NewOrderForGoodsActivity;
import com.quaviren.dldp.activity.OrderDetailsActivity;
import com.quaviren.dldp.activity.SwitchAddressActivity;
import com.quaviren.dldp.adapter.DuoxuanAdapter;
import com.quaviren.dldp.adapter.GridImageAdapter;
import com.quaviren.dldp.adapter.HomeInputAdapter;
import com.quaviren.dldp.adapter.LiuYanAdapter;
import com.quaviren.dldp.arouter.ARouterConstants;
import com.quaviren.dldp.bean.InputModuleBean;
import com.quaviren.dldp.bean.LiuYanBean;
import com.quaviren.dldp.constants.Constant;
import com.quaviren.dldp.controller.Display;
import com.quaviren.dldp.dialog.ConfirmDialog;
import com.quaviren.dldp.dialog.CouponDialog;
import com.quaviren.dldp.utils.alert.LYDialog;

import butterknife.internal.DebouncingOnClickListener;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The order confirmation screen (Display.goOrderPay) against the stand-in's orders of the checkout seed. */
@Config(qualifiers = "w400dp-h3000dp")
public class CheckoutTest extends ShopTest {

    /**
     * The buyer every test logs in as, the plain order most tests pay, and the order that carries
     * a product form. Later lookups through order() always read this buyer's orders.
     */
    static final String PHONE = "13800000009", NO = "20261216100000000006001", FORM = "20261216100000000006002";

    /**
     * Runs before each test so that no login, pickup store or tap guard state carries over from
     * the previous test.
     */
    @Before
    public void login() throws Exception {
        loginAs(PHONE);
        // Tests that offer store pickup set this to "31", and the pickup order is later sent with
        // that id. Clearing it here keeps pickup out of tests that do not ask for it.
        Constant.physical_id = "";
        openTapGuard();
    }

    /** ButterKnife's static tap guard stays shut when a test ended before the looper reopened it. */
    static void openTapGuard() throws Exception {
        // DebouncingOnClickListener shuts a static enabled flag after a tap and reopens it from a
        // runnable posted to the main looper. If a test ends before that runnable runs, the next
        // test's first tap would be dropped, so the flag is forced open by reflection.
        Field guard = DebouncingOnClickListener.class.getDeclaredField("enabled");
        guard.setAccessible(true);
        guard.set(null, true);
    }

    /**
     * Checks the delivery options, the product lines, the coupon count and the points offer. Goods
     * 68.30 plus freight 8.00 give the 76.30 total.
     */
    @Test
    public void confirmationShowsTheOrderAndItsTotals() {
        NewOrderForGoodsActivity a = open(NO);
        List<String> shown = texts(a.getWindow().getDecorView());
        assertTrue(shown.toString(), shown.containsAll(Arrays.asList("快递配送", "到店自提", "同城配送", "张三",
                "红富士苹果 5斤装", "规格:5斤装", "×2", "有机西兰花 500g", "×1", "可用1张", "200 积分，抵 2.00 元",
                "商品金额", "¥68.30", "运费", "¥8.00", "¥76.30")));
    }

    /**
     * Child 1 of the delivery row is store pickup, which drops the 8.00 freight and leaves 68.30.
     * Child 2 gives 73.30, which is 5.00 over the goods total.
     */
    @Test
    public void switchingDeliveryRecomputesTheTotal() {
        Constant.physical_id = "31";
        NewOrderForGoodsActivity a = open(NO);
        ViewGroup choices = a.findViewById(R.id.ll_topbutton);
        choices.getChildAt(1).performClick();
        expect("¥68.30", a, R.id.tv_total_price);
        // The pickup details block only appears when a pickup store id is set, as it is above.
        assertEquals(View.VISIBLE, a.findViewById(R.id.ll_ddzt).getVisibility());
        choices.getChildAt(2).performClick();
        expect("¥73.30", a, R.id.tv_total_price);
    }

    /**
     * Switches to child 2, opens the address picker and picks its second entry. The confirmation
     * screen must then show that name and a notice that the new address lies outside the delivery
     * range.
     */
    @Test
    public void pickedAddressComesBackAndIsRecomputed() {
        NewOrderForGoodsActivity a = open(NO);
        ((ViewGroup) a.findViewById(R.id.ll_topbutton)).getChildAt(2).performClick();
        expect("¥73.30", a, R.id.tv_total_price);
        click(a, R.id.select_address);
        SwitchAddressActivity s = next(a, SwitchAddressActivity.class);
        ListView list = s.findViewById(R.id.lv_address);
        // The address list is filled asynchronously, so the test waits for an adapter before
        // reading row 1.
        waitFor(() -> list.getAdapter() != null);
        assertEquals("李四 13900000002\n北京市北京市朝阳区建国路8号", list.getAdapter().getItem(1));
        list.performItemClick(null, 1, 1);
        // Robolectric does not deliver activity results on its own, so the picker's result code
        // and intent are handed to the confirmation screen by hand.
        shadowOf(a).receiveResult(s.getIntent(), shadowOf(s).getResultCode(), shadowOf(s).getResultIntent());
        assertEquals("李四", text(a, R.id.tv_name));
        expect("该地址不在同城配送范围内", a, R.id.tv_cant_postage);
    }

    /**
     * First a buyer whose coupons were removed gets a toast and no dialog. Then the main buyer
     * applies a coupon and points: 76.30 less the 5.00 coupon is 71.30, and less the 2.00 from
     * points is 69.30.
     */
    @Test
    public void couponAndPointsLowerTheTotal() {
        loginAs("13800000010");
        server.user("13800000010").remove("coupons");
        NewOrderForGoodsActivity none = open(NO);
        click(none, R.id.relative_coupon);
        assertEquals("暂无优惠券可用", ShadowToast.getTextOfLatestToast());

        loginAs(PHONE);
        NewOrderForGoodsActivity a = open(NO);
        click(a, R.id.relative_coupon);
        CouponDialog coupons = (CouponDialog) ShadowDialog.getLatestDialog();
        RecyclerView rows = coupons.findViewById(R.id.rv_coupon);
        coupons.findViewById(R.id.ll_tab1).performClick();
        // Tab 1 lists more than one unusable coupon and tab 0 lists exactly one usable coupon.
        // Each tab loads asynchronously, so the test waits on the row count.
        waitFor(() -> rows.getChildCount() > 1);
        rows.getChildAt(0).performClick(); // an unusable coupon leaves the usable ones as they are
        coupons.findViewById(R.id.ll_tab0).performClick();
        waitFor(() -> rows.getChildCount() == 1);
        rows.getChildAt(0).performClick();
        coupons.findViewById(R.id.cancle_img).performClick();
        // Closing the dialog keeps the chosen coupon and lowers the total.
        expect("¥71.30", a, R.id.tv_total_price);
        click(a, R.id.activity_order_or_goods_dpjf);
        expect("¥69.30", a, R.id.tv_total_price);
        // Both discounts must also appear as separate lines in the price breakdown.
        assertTrue(texts(a.findViewById(R.id.lv_total_calculate)).containsAll(Arrays.asList("-¥5.00", "-¥2.00")));
    }

    /**
     * The form blocks on each missing required answer in turn: first the name, then the mailing
     * address. It submits once all five rows are filled and then checks what the server stored for
     * each field.
     */
    @Test
    public void productFormRefusesAnEmptyRequiredFieldThenIsSent() throws Exception {
        NewOrderForGoodsActivity a = open(FORM);
        View form = a.findViewById(R.id.dialog_from);
        assertEquals(View.VISIBLE, form.getVisibility());
        form.findViewById(R.id.tv_commit).performClick();
        assertEquals("请输入姓名", ShadowToast.getTextOfLatestToast());
        RecyclerView rows = form.findViewById(R.id.recyclerview);
        ((EditText) rows.getChildAt(0).findViewById(R.id.et_value)).setText("王五");
        // Rows 1 and 2 are image fields. The result of each pick is fed straight into the
        // selector's static listener, with no real picker running.
        for (int i = 1; i <= 2; i++) {
            Thread.sleep(900); // the picker opens once in 800 ms
            ((RecyclerView) rows.getChildAt(i).findViewById(R.id.rev_img)).getChildAt(0).performClick();
            File picked = File.createTempFile("idcard", ".jpg");
            LocalMedia media = new LocalMedia();
            media.setPath(picked.getPath());
            media.setAndroidQToPath(picked.getPath());
            media.setMimeType("image/jpeg");
            PictureSelectionConfig.listener.onResult(new ArrayList<>(Arrays.asList(media)));
            // The lambda needs an effectively final copy of i. The adapter's mImgsss gains one
            // entry per uploaded image, so after row i it holds i entries.
            int uploads = i;
            waitFor(() -> ((HomeInputAdapter) rows.getAdapter()).mImgsss.size() == uploads);
        }
        form.findViewById(R.id.tv_commit).performClick();
        assertEquals("请选择邮寄地址", ShadowToast.getTextOfLatestToast());
        // Rows below the visible area have no view until they are scrolled in, so the test scrolls
        // first and waits for the holder.
        rows.scrollToPosition(3);
        waitFor(() -> rows.findViewHolderForAdapterPosition(3) != null);
        View address = rows.findViewHolderForAdapterPosition(3).itemView;
        for (int id : new int[]{R.id.tv_value_province, R.id.tv_value_city, R.id.tv_value_area}) {
            address.findViewById(id).performClick();
            ((ListView) ShadowDialog.getLatestDialog().findViewById(R.id.list_dialog_list)).performItemClick(null, 0, 0);
        }
        ((EditText) address.findViewById(R.id.et_value_address)).setText("中山路1号");
        rows.scrollToPosition(4);
        waitFor(() -> rows.findViewHolderForAdapterPosition(4) != null);
        ((RecyclerView) rows.findViewHolderForAdapterPosition(4).itemView.findViewById(R.id.rcv_select)).getChildAt(1).performClick();
        form.findViewById(R.id.tv_commit).performClick();
        waitFor(() -> "提交成功".equals(ShadowToast.getTextOfLatestToast()));
        JsonArray saved = order(FORM).getAsJsonArray("product_form_content");
        assertEquals("王五", saved.get(0).getAsJsonObject().getAsJsonArray("content").get(0).getAsString());
        assertTrue(saved.get(2).toString().contains("http://api.shop.example/img/upload_idcard"));
        // The address answer holds province, city and area, followed by the full address built
        // from those three plus the street text.
        assertEquals("[\"广东省\",\"广州市\",\"荔湾区\",\"广东省广州市荔湾区中山路1号\"]", saved.get(3).getAsJsonObject().get("content").toString());
        assertEquals("[\"weekend\"]", saved.get(4).getAsJsonObject().get("content").toString());
        click(a, R.id.confirm);
        assertTrue(ShadowDialog.getLatestDialog() instanceof ConfirmDialog);
    }

    /**
     * Two saved answers, keyed by quaviren_id 10 and 11, must fill only their own fields.
     * Submitting then stops at the next image field, which has no saved answer.
     */
    @Test
    public void savedFormAnswersStayWithTheirOwnField() {
        JsonArray saved = new JsonArray();
        saved.add(answer("10", "王五"));
        saved.add(answer("11", "http://api.shop.example/img/front.png"));
        order(FORM).add("product_form_content", saved);
        NewOrderForGoodsActivity a = open(FORM);
        a.findViewById(R.id.tv_commit).performClick();
        assertEquals("请上传身份证反面", ShadowToast.getTextOfLatestToast());
    }

    /**
     * The order is given two extra optional custom fields. The required remark dialog still
     * refuses an empty remark, then saves the typed text into order_product_comment and closes.
     */
    @Test
    public void buyerMessageIsRequiredThenSent() {
        JsonArray fields = order("20261216100000000006003").getAsJsonArray("custom_field_list");
        fields.add(JsonParser.parseString("{\"field_type\": \"email\", \"field_name\": \"邮箱\", \"required\": \"0\"}"));
        fields.add(JsonParser.parseString("{\"field_type\": \"id_no\", \"field_name\": \"身份证号\", \"required\": \"0\"}"));
        NewOrderForGoodsActivity a = open("20261216100000000006003");
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof LYDialog);
        LYDialog message = (LYDialog) ShadowDialog.getLatestDialog();
        message.findViewById(R.id.tv_commit).performClick();
        assertEquals("请填写收货备注", ShadowToast.getTextOfLatestToast());
        ((EditText) message.findViewById(R.id.et_input)).setText("放门卫室");
        message.findViewById(R.id.tv_commit).performClick();
        waitFor(() -> !message.isShowing());
        assertTrue(order("20261216100000000006003").get("order_product_comment").getAsString().contains("放门卫室"));
    }

    /**
     * Balance payment opens a password panel that shows the total. Closing the panel must not pay.
     * A wrong password leaves the status at 0, and the right one sets it to 2 and opens the order
     * details.
     */
    @Test
    public void balanceWithTheRightPasswordPaysAndOpensTheDetails() {
        NewOrderForGoodsActivity a = open(NO);
        payWith(a, 0);
        assertEquals(View.VISIBLE, a.findViewById(R.id.cl_input_pwd).getVisibility());
        assertEquals("¥76.30", text(a, R.id.tv_prise));
        a.findViewById(R.id.iv_close_pwd).performClick();
        assertEquals(View.GONE, a.findViewById(R.id.cl_input_pwd).getVisibility());
        payWith(a, 0);
        ((EditText) a.findViewById(R.id.pwd_edittext)).setText("000000");
        waitFor(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).contains("支付密码错误"));
        assertFalse("closing the panel paid", ShadowToast.showedToast("\"请输入支付密码\""));
        assertEquals(0, order(NO).get("status").getAsInt());
        ((EditText) a.findViewById(R.id.pwd_edittext)).setText("123456");
        // A one-element array lets the lambda keep the intent, because getNextStartedActivity
        // returns each started intent only once.
        Intent[] started = new Intent[1];
        waitFor(() -> (started[0] = shadowOf(a).getNextStartedActivity()) != null);
        assertEquals(OrderDetailsActivity.class.getName(), started[0].getComponent().getClassName());
        assertEquals(NO, started[0].getStringExtra("ORDER_NO"));
        assertEquals(2, order(NO).get("status").getAsInt());
        // 23.70 left after paying 76.30 means the seeded balance is 100.00, the same sum the later
        // payment tests rely on.
        assertEquals("23.70", server.user(PHONE).get("balance").getAsString());
    }

    /**
     * Points ticked after the switch to the 73.30 delivery take off 2.00, for 71.30. Paying that
     * leaves 28.70 of 100.00 and uses up all the points.
     */
    @Test
    public void pointsTickedAfterADeliveryChangeAreChargedAndTheDetailsShowThePayment() {
        NewOrderForGoodsActivity a = open(NO);
        ((ViewGroup) a.findViewById(R.id.ll_topbutton)).getChildAt(2).performClick();
        expect("¥73.30", a, R.id.tv_total_price);
        click(a, R.id.activity_order_or_goods_dpjf);
        expect("¥71.30", a, R.id.tv_total_price);
        payWith(a, 0);
        ((EditText) a.findViewById(R.id.pwd_edittext)).setText("123456");
        OrderDetailsActivity details = next(a, OrderDetailsActivity.class);
        assertEquals("28.70 0", server.user(PHONE).get("balance").getAsString() + " " + server.user(PHONE).get("point").getAsString());
        waitFor(() -> texts(details.getWindow().getDecorView()).containsAll(Arrays.asList(
                "¥68.30", "-¥2.00", "¥71.30", "张三", "广东省深圳市南山区科技园路1号", "余额支付")));
    }

    /**
     * Starts from the favourites list routed by ARouter. It opens the first product's spec panel,
     * taps the add button and then buy now. The confirmation shows ×2 at 59.80 plus 8.00 freight,
     * 67.80, and paying it leaves 32.20.
     */
    @Test
    public void buyNowFromTheFavouritesOpensTheConfirmationOfThatProductAndBalancePaysIt() {
        ARouter.getInstance().build(ARouterConstants.GOODSCOLLECTACTIVITY).navigation();
        Intent open = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        GoodsCollectActivity favourites = Robolectric.buildActivity(GoodsCollectActivity.class, open).setup().get();
        RecyclerView goods = favourites.findViewById(R.id.recyclerview);
        waitFor(() -> goods.getChildCount() == 3);
        goods.getChildAt(0).findViewById(R.id.iv_sheet).performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.tv_buy_now) != null);
        Dialog panel = ShadowDialog.getLatestDialog();
        panel.findViewById(R.id.tv_buy_add).performClick();
        panel.findViewById(R.id.tv_buy_now).performClick();
        NewOrderForGoodsActivity a = next(favourites, NewOrderForGoodsActivity.class);
        // The new order's number is only known once the screen has loaded, so later lookups read
        // it from the view.
        waitFor(() -> text(a, R.id.tv_order_no).length() > 0);
        List<String> shown = texts(a.getWindow().getDecorView());
        assertTrue(shown.toString(), shown.containsAll(Arrays.asList("红富士苹果 5斤装", "×2", "¥59.80", "¥8.00", "¥67.80")));
        payWith(a, 0);
        ((EditText) a.findViewById(R.id.pwd_edittext)).setText("123456");
        waitFor(() -> order(text(a, R.id.tv_order_no)).get("status").getAsInt() == 2);
        assertEquals("32.20", server.user(PHONE).get("balance").getAsString());
    }

    /**
     * Neither choice pays: without WeChat installed the first fails at once, and Alipay reports an
     * unfinished payment. The order status stays at 1 and no screen is opened.
     */
    @Test
    public void weixinAndAlipayLeaveTheOrderUnpaid() {
        NewOrderForGoodsActivity a = open(NO);
        payWith(a, 1);
        waitFor(() -> "未安装微信，无法使用微信支付".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(1, order(NO).get("status").getAsInt());
        payWith(a, 2);
        waitFor(() -> "支付未完成".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(1, order(NO).get("status").getAsInt());
        assertNull(shadowOf(a).getNextStartedActivity());
    }

    /**
     * A pickup order with a remark and the first offered pickup time. Choosing WeChat still sends
     * these to the server, which then shows status 1.
     */
    @Test
    public void pickupOrderGoesWithItsRemarkContactAndTime() {
        Constant.physical_id = "31";
        NewOrderForGoodsActivity a = open(NO);
        ((ViewGroup) a.findViewById(R.id.ll_topbutton)).getChildAt(1).performClick();
        a.findViewById(R.id.ll_ps).performClick();
        ((EditText) a.findViewById(R.id.edit_tex)).setText("请尽快备货");
        a.findViewById(R.id.tv_ok).performClick();
        a.findViewById(R.id.tv_time_zt).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        payWith(a, 1);
        waitFor(() -> order(NO).get("status").getAsInt() == 1);
        JsonObject o = order(NO);
        // Pickup date and time are stored apart and joined here to match the text of the time
        // view.
        assertEquals(Arrays.asList("selffetch", "31", "请尽快备货", "新用户", PHONE, text(a, R.id.tv_time_zt)),
                Arrays.asList(str(o, "shipping_method"), str(o, "selffetch_id"), str(o, "msg"), str(o, "selffetch_name"),
                        str(o, "selffetch_phone"), str(o, "selffetch_date") + " " + str(o, "selffetch_time")));
    }

    /**
     * Order 6004 carries its own booked date, which is sent as the pickup date and time without
     * any time being picked.
     */
    @Test
    public void bookedDateIsSentAsThePickupDateAndTime() {
        Constant.physical_id = "31";
        NewOrderForGoodsActivity a = open("20261216100000000006004");
        ((ViewGroup) a.findViewById(R.id.ll_topbutton)).getChildAt(1).performClick();
        payWith(a, 1);
        waitFor(() -> order("20261216100000000006004").get("status").getAsInt() == 1);
        assertEquals("2026-12-20 10:00", str(order("20261216100000000006004"), "selffetch_date") + " "
                + str(order("20261216100000000006004"), "selffetch_time"));
    }

    /**
     * Back asks for confirmation; confirming cancels the order, status 5, and closes the screen.
     */
    @Test
    public void backCancelsTheOrder() {
        NewOrderForGoodsActivity a = open(NO);
        a.onBackPressed();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_yes).performClick();
        waitFor(a::isFinishing);
        assertEquals(5, order(NO).get("status").getAsInt());
    }

    /**
     * An order the server does not know loads nothing, and back then closes the screen at once,
     * with no confirmation dialog.
     */
    @Test
    public void backLeavesAnOrderThatDidNotLoad() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        new Display(host).goOrderPay("20261216100000000009999");
        NewOrderForGoodsActivity a = next(host, NewOrderForGoodsActivity.class);
        waitFor(() -> "订单不存在".equals(ShadowToast.getTextOfLatestToast()));
        a.onBackPressed();
        assertTrue(a.isFinishing());
    }

    @Test
    public void pickedServiceSlotIsSentAsThePickupTime() {
        Constant.physical_id = "31";
        // Turns on home service with a single day holding a single slot, so each positive button
        // below takes that one slot.
        order(NO).addProperty("is_have_home_service", 1);
        order(NO).add("daytimedatas", JsonParser.parseString(
                "[{\"datename\": \"2026-12-20\", \"weekhz\": \"周日\", \"timedata\": [\"09:00-10:00\"]}]"));
        NewOrderForGoodsActivity a = open(NO);
        ((ViewGroup) a.findViewById(R.id.ll_topbutton)).getChildAt(1).performClick();
        a.findViewById(R.id.tv_time_zt).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        a.findViewById(R.id.tv_fuwu_date).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // The chosen slot reaches the view through a posted step, so the looper is run before the
        // text is read.
        ShadowLooper.idleMainLooper();
        assertEquals("2026-12-20 周日 09:00-10:00", text(a, R.id.tv_fuwu_date));
        payWith(a, 1);
        waitFor(() -> order(NO).get("status").getAsInt() == 1);
        JsonObject o = order(NO);
        // The one slot is sent as the pickup date and time and also as homeservicetime.
        assertEquals("2026-12-20 09:00-10:00 | 2026-12-20 09:00-10:00", str(o, "selffetch_date") + " "
                + str(o, "selffetch_time") + " | " + str(o, "homeservicetime"));
    }

    @Test
    public void optionalFormFieldsLeftEmptyAreSent() {
        // Replaces the form with optional fields of several types, all left empty. The option
        // field's default value "12" must show as the label of the option named "12", and the
        // empty form must still be accepted.
        order(FORM).add("product_form", JsonParser.parseString("["
                + "{\"form_id\": \"41\", \"field_id\": \"25\", \"type\": \"3\", \"name\": \"size\", \"title\": \"份量\", \"required\": false, \"max\": \"0\", \"default_value\": [\"12\"],"
                + " \"optionArr\": [{\"name\": \"1\", \"value\": \"一份\"}, {\"name\": \"12\", \"value\": \"十二份\"}]},"
                + "{\"form_id\": \"41\", \"field_id\": \"20\", \"type\": \"1\", \"name\": \"email\", \"title\": \"邮箱\", \"reg\": \"email\", \"required\": false, \"max\": \"50\", \"default_value\": []},"
                + "{\"form_id\": \"41\", \"field_id\": \"21\", \"type\": \"5\", \"name\": \"photo\", \"title\": \"照片\", \"required\": false, \"max\": \"1\", \"default_value\": []},"
                + "{\"form_id\": \"41\", \"field_id\": \"22\", \"type\": \"8\", \"name\": \"note\", \"title\": \"备注\", \"required\": false, \"max\": \"200\", \"default_value\": []},"
                + "{\"form_id\": \"41\", \"field_id\": \"23\", \"type\": \"11\", \"name\": \"day\", \"title\": \"日期\", \"required\": false, \"max\": \"0\", \"default_value\": []},"
                + "{\"form_id\": \"41\", \"field_id\": \"24\", \"type\": \"10\", \"name\": \"clip\", \"title\": \"视频\", \"required\": false, \"max\": \"1\", \"default_value\": []}]"));
        NewOrderForGoodsActivity a = open(FORM);
        View form = a.findViewById(R.id.dialog_from);
        RecyclerView rows = form.findViewById(R.id.recyclerview);
        assertEquals("十二份", ((TextView) rows.getChildAt(0).findViewById(R.id.tv_value)).getText().toString());
        form.findViewById(R.id.tv_commit).performClick();
        waitFor(() -> "提交成功".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void picturesKeepTheSavedOneAndUploadBelowAndroid10() throws Exception {
        JsonArray saved = new JsonArray();
        saved.add(answer("11", "http://api.shop.example/img/front.png"));
        order(FORM).add("product_form_content", saved);
        // Raising max to 2 gives the front image field room for the saved image plus an add tile,
        // which is why the grid has two children.
        order(FORM).getAsJsonArray("product_form").get(1).getAsJsonObject().addProperty("max", "2");
        NewOrderForGoodsActivity a = open(FORM);
        RecyclerView rows = a.findViewById(R.id.dialog_from).findViewById(R.id.recyclerview);
        HomeInputAdapter form = (HomeInputAdapter) rows.getAdapter();
        RecyclerView front = rows.getChildAt(1).findViewById(R.id.rev_img);
        waitFor(() -> front.getChildCount() == 2);
        Thread.sleep(900); // the picker opens once in 800 ms
        front.getChildAt(1).performClick();
        LocalMedia kept = ((GridImageAdapter) front.getAdapter()).getData().get(0);
        // The selector hands back the kept image together with a new one. Only the new one is
        // uploaded, so the field ends with two images, one of them the saved URL.
        PictureSelectionConfig.listener.onResult(new ArrayList<>(Arrays.asList(kept, picked(true))));
        Dialog waiting = ShadowDialog.getLatestDialog();
        waitFor(() -> !waiting.isShowing());
        assertEquals(2, form.mImgsss.get(11).size());
        assertTrue(form.mImgsss.get(11).contains("http://api.shop.example/img/front.png"));

        // The second pick goes into the next image field, which mImgsss keys as 12.
        RecyclerView back = rows.getChildAt(2).findViewById(R.id.rev_img);
        Thread.sleep(900);
        back.getChildAt(0).performClick();
        int sdk = Build.VERSION.SDK_INT;
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 28); // no Android 10 path below it
        try {
            PictureSelectionConfig.listener.onResult(new ArrayList<>(Arrays.asList(picked(false))));
        } finally {
            // SDK_INT is a static field, so it is restored even if onResult throws, leaving later
            // tests on the real value.
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdk);
        }
        // waiting is the progress dialog captured during the first upload.
        waitFor(() -> !waiting.isShowing() && form.mImgsss.get(12).size() == 1);
    }

    /**
     * Checks three row adapters for answers that follow the recycled view instead of their field.
     * Each must show the bound field's own value.
     */
    @Test
    public void reusedFormRowsKeepEachAnswerWithItsOwnField() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        RecyclerView list = new RecyclerView(host);
        list.setLayoutManager(new LinearLayoutManager(host));
        List<LiuYanBean> fields = Arrays.asList(new Gson().fromJson(
                "[{\"field_type\": \"text\", \"field_name\": \"收货备注\"}, {\"field_type\": \"text\", \"field_name\": \"联系人\"}]",
                LiuYanBean[].class));
        LiuYanAdapter message = new LiuYanAdapter(R.layout.layout_item_liuyan, fields, host, null);
        list.setAdapter(message);
        BaseViewHolder row = message.createViewHolder(list, 0);
        EditText input = row.getView(R.id.et_input);
        message.bindViewHolder(row, 0);
        input.setText("放门卫室");
        // Binding row 1 into the same holder must clear the text typed for row 0 while keeping
        // that text in field 0.
        message.bindViewHolder(row, 1); // the row scrolled off and came back for the next field
        assertEquals("", input.getText().toString());
        input.setText("王五");
        assertEquals(Arrays.asList("放门卫室", "王五"), Arrays.asList(fields.get(0).getEditContent(), fields.get(1).getEditContent()));

        HomeInputAdapter product = new HomeInputAdapter(new ArrayList<>(Arrays.asList(new Gson().fromJson(
                "[{\"field_id\": \"10\", \"type\": \"1\", \"title\": \"姓名\", \"max\": \"20\", \"default_value\": []},"
                        + " {\"field_id\": \"11\", \"type\": \"1\", \"title\": \"电话\", \"max\": \"20\", \"default_value\": []},"
                        + " {\"field_id\": \"12\", \"type\": \"1\", \"title\": \"邮箱\", \"max\": \"20\", \"default_value\": []}]",
                InputModuleBean.ContentBean[].class))));
        // Together with the cache size of 0 and the 1-pixel height below, only one row is laid
        // out. Rows scrolled away are rebound instead of being kept.
        RecyclerView form = new RecyclerView(host); // one row high, so rows are reused as it scrolls
        form.setLayoutManager(new LinearLayoutManager(host));
        form.setItemViewCacheSize(0);
        host.setContentView(form, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));
        form.setAdapter(product);
        ShadowLooper.idleMainLooper();
        View first = form.getChildAt(0);
        ((EditText) first.findViewById(R.id.et_value)).setText("王五");
        form.scrollToPosition(2);
        ShadowLooper.idleMainLooper();
        form.scrollToPosition(1);
        ShadowLooper.idleMainLooper();
        // The view first bound to field 10 comes back for field 11 and must not show the text
        // typed into field 10.
        assertTrue(form.getChildAt(0) == first);
        assertEquals("", ((EditText) first.findViewById(R.id.et_value)).getText().toString());

        List<InputModuleBean.ContentBean.OptionArrBean> options = Arrays.asList(new Gson().fromJson(
                "[{\"name\": \"1\", \"value\": \"一份\"}, {\"name\": \"12\", \"value\": \"十二份\"}, {\"name\": \"3\", \"value\": \"三份\"}]",
                InputModuleBean.ContentBean.OptionArrBean[].class));
        HashMap<Integer, List<String>> chosen = new HashMap<>();
        // Options are matched by name against the default list ["12"]. Picks are stored in chosen
        // under the integer form of the key "14".
        DuoxuanAdapter choices = new DuoxuanAdapter(R.layout.layout_item_duoxuan, options, Arrays.asList("12"), chosen, "14");
        list.setAdapter(choices);
        BaseViewHolder box = choices.createViewHolder(list, 0);
        CheckBox check = box.getView(R.id.cb);
        // Rebinding one checkbox across positions must check it only for option "12", whatever the
        // box showed before.
        choices.bindViewHolder(box, 2);
        choices.bindViewHolder(box, 1); // the default, on the box of another option
        assertTrue(check.isChecked());
        choices.bindViewHolder(box, 1);
        choices.bindViewHolder(box, 0);
        assertFalse(check.isChecked());
        choices.bindViewHolder(box, 1);
        choices.bindViewHolder(box, 2);
        assertFalse(check.isChecked());
        // Two clicks on the third option tick it and then untick it, leaving only the default in
        // chosen.
        check.performClick();
        check.performClick();
        assertEquals(Arrays.asList("12"), chosen.get(14));
    }

    /**
     * Builds a picked JPEG backed by a real temporary file. With android10 false only the plain
     * path is set, which is what the pre-Android 10 upload reads.
     */
    static LocalMedia picked(boolean android10) throws Exception {
        File picked = File.createTempFile("photo", ".jpg");
        LocalMedia media = new LocalMedia();
        media.setPath(picked.getPath());
        if (android10) {
            media.setAndroidQToPath(picked.getPath());
        }
        media.setMimeType("image/jpeg");
        return media;
    }

    /** The screen as Display.goOrderPay opens it, loaded. */
    static NewOrderForGoodsActivity open(String orderNo) {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        new Display(host).goOrderPay(orderNo);
        NewOrderForGoodsActivity a = next(host, NewOrderForGoodsActivity.class);
        waitFor(() -> text(a, R.id.tv_order_no).equals(orderNo));
        return a;
    }

    /** Confirm, then the pay method of this row (0 balance, 1 weixin, 2 alipay). */
    static void payWith(NewOrderForGoodsActivity a, int row) {
        click(a, R.id.confirm);
        RecyclerView methods = ShadowDialog.getLatestDialog().findViewById(R.id.rv_confirm);
        waitFor(() -> methods.getChildCount() == 3);
        methods.getChildAt(row).performClick();
    }

    /** A tap on a view bound with @OnClick; ButterKnife takes the next tap once the main looper has run. */
    static void click(Activity a, int id) {
        a.findViewById(id).performClick();
        // Running the main looper reopens ButterKnife's tap guard, so the next bound click is not
        // swallowed.
        ShadowLooper.idleMainLooper();
    }

    /** Waits for the view to show the text, then asserts it. */
    static void expect(String expected, Activity a, int id) {
        // If waiting fails with an AssertionError, the equality check is repeated so the failure
        // reports the expected and the actual text.
        try {
            waitFor(() -> expected.equals(text(a, id)));
        } catch (AssertionError e) {
            assertEquals(expected, text(a, id));
        }
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /**
     * Finds the order in the main buyer's server record by order number. An unknown number fails
     * the test with that number as the message.
     */
    JsonObject order(String orderNo) {
        for (JsonElement o : server.user(PHONE).getAsJsonArray("orders")) {
            if (str(o.getAsJsonObject(), "order_no").equals(orderNo)) {
                return o.getAsJsonObject();
            }
        }
        throw new AssertionError(orderNo);
    }

    static String str(JsonObject o, String key) {
        // A missing key reads as an empty string, so joined date and time values still compare as
        // text.
        return o.has(key) ? o.get(key).getAsString() : "";
    }

    /**
     * Builds a saved form answer in the shape stored under product_form_content. The field id goes
     * under quaviren_id and the value is the only element of content.
     */
    static JsonObject answer(String field, String value) {
        JsonObject answer = new JsonObject();
        JsonArray content = new JsonArray();
        content.add(value);
        answer.addProperty("quaviren_id", field);
        answer.add("content", content);
        return answer;
    }
}
