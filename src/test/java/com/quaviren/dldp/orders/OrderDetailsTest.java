/*
 * Opens OrderDetailsActivity for orders seeded on the test server and checks what it shows and
 * what its buttons do: status changes, balance payment, write-off codes, logistics, links and the
 * filled form. details() starts the screen through Display.goOrderDetail, then builds it from the
 * started intent under a Robolectric controller, so tests can pause and resume it to force a
 * reload. Helpers from OrderScreens find views by text, tap them and read or change order data on
 * the server. Tests edit server orders before opening a screen or between reloads. The last tests
 * drive ShowFormAdapter and DuoxuanShowAdapter directly and check that a QrCodeDialog lets its
 * screen be collected.
 */
package com.quaviren.dldp.orders;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;
import com.quaviren.dldp.R;
import com.quaviren.dldp.activity.AllOrderPlActivity;
import com.quaviren.dldp.activity.LookReturnActivity;
import com.quaviren.dldp.activity.OrderDetailsActivity;
import com.quaviren.dldp.activity.OrderOrGoodsWlcxActivity;
import com.quaviren.dldp.activity.WuliuInfoActivity;
import com.quaviren.dldp.adapter.DuoxuanShowAdapter;
import com.quaviren.dldp.adapter.ShowFormAdapter;
import com.quaviren.dldp.bean.InputModuleBean;
import com.quaviren.dldp.bean.PFCBean;
import com.quaviren.dldp.controller.Display;
import com.quaviren.dldp.dialog.QrCodeDialog;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.lang.ref.WeakReference;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** The order details (Display.goOrderDetail) and their actions, against the stand-in's seeded orders. */
public class OrderDetailsTest extends OrderScreens {

    private ActivityController<OrderDetailsActivity> details(String orderNo) {
        new Display(host).goOrderDetail(orderNo);
        // The intent Display started is used to build a new screen under a controller, so the test
        // owns its lifecycle.
        return Robolectric.buildActivity(OrderDetailsActivity.class, started(host, OrderDetailsActivity.class)).setup();
    }

    @Test
    public void showsTheProductsTotalsAndPackages() {
        OrderDetailsActivity d = details("DD202403031800000000003").get();
        // The waybill line is found first, so the full text check below runs on the loaded
        // details.
        view(decor(d), "运单号：SF1234567890");
        assertTrue(texts(decor(d)).containsAll(Arrays.asList("待收货", "张三", "有机西兰花 500g", "x2", "农家土鸡蛋 30枚",
                "¥49.00", "-¥5.00", "¥44.00", "包裹1  shunfeng", "DD202403031800000000003", "查看物流", "确认收货")));
    }

    @Test
    public void aReloadKeepsOneRowPerPackage() {
        ActivityController<OrderDetailsActivity> d = details("DD202403031800000000003");
        ListView packages = d.get().findViewById(R.id.lv_logistics);
        waitFor(() -> packages.getCount() == 1);
        // pause().resume() makes the screen load again; after the reload, the package list must
        // still have one row, not a second copy.
        d.pause().resume();
        // The latest dialog is the loading one shown by the reload; its closing marks the reload
        // as done.
        Dialog loading = ShadowDialog.getLatestDialog();
        waitFor(() -> !loading.isShowing());
        assertEquals(1, packages.getCount());
    }

    @Test
    public void cancelConfirmCompleteAndDeleteActAtTheStandIn() {
        OrderDetailsActivity unpaid = details("DD202403051020000000001").get();
        tap(decor(unpaid), "取消订单");
        view(decor(unpaid), "已取消");
        // On the server, cancelling sets status 5, while confirming receipt and completing a
        // pickup each set status 4.
        assertEquals(5, status("1001"));
        OrderDetailsActivity shipped = details("DD202403031800000000003").get();
        tap(decor(shipped), "确认收货");
        view(decor(shipped), "评价");
        assertEquals(4, status("1003"));
        OrderDetailsActivity pickup = details("DD202402271000000000006").get();
        tap(decor(pickup), "交易完成");
        view(decor(pickup), "已完成");
        assertEquals(4, status("1006"));
        OrderDetailsActivity cancelled = details("DD202402281100000000005").get();
        tap(decor(cancelled), "删除订单");
        // Deleting asks first; after tv_yes the screen closes and the order's status reads 0.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_yes).performClick();
        waitFor(cancelled::isFinishing);
        assertEquals(0, status("1005"));
    }

    @Test
    public void payOffersThePayTypesAndBalancePaysWhenItCovers() {
        OrderDetailsActivity d = details("DD202403051020000000001").get();
        tap(decor(d), "立即支付");
        Dialog pay = ShadowDialog.getLatestDialog();
        view(pay.getWindow().getDecorView(), "余额支付");
        assertTrue(texts(pay.getWindow().getDecorView()).containsAll(Arrays.asList("余额支付", "微信支付", "支付宝支付")));
        tap(pay.getWindow().getDecorView(), "余额支付");
        // The balance of 100.00 is below the order's 108.80, so the first password is refused.
        view(decor(d), "当前余额: ¥100.00");
        ((android.widget.EditText) d.findViewById(R.id.pwd_edittext)).setText("123456");
        waitFor(() -> "\"余额不足\"".equals(ShadowToast.getTextOfLatestToast())); // shown as JSON text
        server.user(PHONE).addProperty("balance", "108.80"); // the order's total, as the pay box shows it
        ((android.widget.EditText) d.findViewById(R.id.pwd_edittext)).setText("123456");
        waitFor(() -> status("DD202403051020000000001") == 2);
        // The balance payment takes the whole 108.80, leaving 0.00.
        assertEquals("0.00", server.user(PHONE).get("balance").getAsString());
    }

    @Test
    public void writeOffCodesListAndShowTheirQrAndCopy() {
        OrderDetailsActivity d = details("DD202402271000000000006").get();
        // Finding the second code first makes sure the list is filled before its first row is
        // read.
        view(decor(d), "HX10060002_1");
        View first = ((RecyclerView) d.findViewById(R.id.rv_hxcode)).getChildAt(0);
        tap(first, "复制");
        // Copy puts the full code, with its _1 suffix, on the clipboard.
        assertEquals("HX10060001_1", clip(d));
        tap(first, "二维码");
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof QrCodeDialog && ShadowDialog.getLatestDialog().isShowing());
        View qr = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        // The QR dialog shows the code without the copy's _1 suffix.
        assertEquals("HX10060001", ((TextView) qr.findViewById(R.id.tv_code)).getText().toString());
        assertEquals("核销二维码(1)", ((TextView) qr.findViewById(R.id.hx_code)).getText().toString());
    }

    @Test
    public void logisticsScreensListTheTrace() {
        OrderDetailsActivity d = details("DD202403031800000000003").get();
        tap(decor(d), "查看物流");
        WuliuInfoActivity trace = next(d, WuliuInfoActivity.class);
        view(decor(trace), "快件已到达【杭州转运中心】");
        ListView packages = d.findViewById(R.id.lv_logistics);
        // Tapping a package row opens that package's own trace screen.
        packages.performItemClick(packages.getChildAt(0), 0, 0);
        WuliuInfoActivity parcel = next(d, OrderOrGoodsWlcxActivity.class);
        view(decor(parcel), "商家已发货，顺丰快递已揽收");
    }

    @Test
    public void reviewReturnCallAndCopyOpenTheirTargets() {
        OrderDetailsActivity d = details("DD202403011200000000004").get();
        tap(decor(d), "评价");
        assertEquals("1004", next(d, AllOrderPlActivity.class).getIntent().getStringExtra("ORDER_ID"));
        tap(decor(d), "查看退货");
        Intent look = next(d, LookReturnActivity.class).getIntent();
        // Both extras are joined with a space, so one comparison checks the order number and
        // QUAVIREN_ID 1004_0.
        assertEquals("DD202403011200000000004 1004_0", look.getStringExtra("ORDER_NO") + " " + look.getStringExtra("QUAVIREN_ID"));
        d.findViewById(R.id.img_call).performClick();
        // The call icon asks first; confirming starts an intent whose data is the store's tel:
        // number.
        ShadowDialog.getLatestDialog().findViewById(R.id.my_dialog_ok).performClick();
        assertEquals("tel:0571-88886666", started(d, null).getDataString());
        // Tapping the order number copies it.
        tap(decor(d), "DD202403011200000000004");
        assertEquals("DD202403011200000000004", clip(d));
    }

    @Test
    public void theFilledFormShowsItsAnswers() {
        OrderDetailsActivity d = details("DD202403040915000000002").get();
        tap(decor(d), "查看填写的表单");
        View form = d.findViewById(R.id.dialog_from);
        view(form, "放门口即可");
        view(form, "偏甜");
        view(form, "参考图片");
        // The form's picture answer shows as one image in rev_img.
        assertEquals(1, ((RecyclerView) form.findViewById(R.id.rev_img)).getAdapter().getItemCount());
    }

    @Test
    public void aPickupOrderShowsItsPickupRowsOnTheFirstLoad() {
        OrderDetailsActivity d = details("DD202402271000000000006").get();
        view(decor(d), "自提人姓名");
    }

    @Test
    public void ordersWithoutProductsOrAProductTypeOpen() {
        // An order with an empty product list, and a product whose special_product_type is null,
        // must both still open and show their details.
        order("1003").add("product_list", new JsonArray());
        order("1004").getAsJsonArray("product_list").get(0).getAsJsonObject().add("special_product_type", JsonNull.INSTANCE);
        view(decor(details("DD202403031800000000003").get()), "运单号：SF1234567890");
        view(decor(details("DD202403011200000000004").get()), "纯牛奶 250ml×12");
    }

    @Test
    public void aReloadedProductRowShowsOnlyItsOwnPropertiesPricesAndPoints() {
        // Makes order 1003 a points order whose first product has one property, so the first load
        // shows "规格:500g" and 100 points plus ¥8.50.
        order("1003").addProperty("is_point_order", "1");
        JsonObject broccoli = order("1003").getAsJsonArray("product_list").get(0).getAsJsonObject();
        broccoli.add("sku_data_arr", JsonParser.parseString("[{\"name\": \"规格\", \"value\": \"500g\"}]"));
        broccoli.addProperty("point_exchange_num", "100");
        ActivityController<OrderDetailsActivity> d = details("DD202403031800000000003");
        view(decor(d.get()), "规格:500g\n");
        view(decor(d.get()), "100+￥8.50");
        // The property list and price are then cleared and the screen reloads; the rebound row
        // must show only its own texts, with no leftover property, price or points icon.
        broccoli.add("sku_data_arr", new JsonArray());
        broccoli.addProperty("pro_price", "");
        d.pause().resume();
        Dialog loading = ShadowDialog.getLatestDialog();
        waitFor(() -> !loading.isShowing());
        View row = ((RecyclerView) d.get().findViewById(R.id.lv_order_details_product)).getChildAt(0);
        assertEquals(Arrays.asList("自营", "有机西兰花 500g", "x2", "申请退货"), texts(row));
        assertFalse(row.findViewById(R.id.iv_jifen).isShown());
    }

    @Test
    public void closingThePasswordBoxPaysNothing() {
        OrderDetailsActivity d = details("DD202403051020000000001").get();
        tap(decor(d), "立即支付");
        tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "余额支付");
        view(decor(d), "当前余额: ¥100.00");
        d.findViewById(R.id.iv_close_pwd).performClick();
        // Waits at most one second from this moment for any toast; none may appear, and the order
        // stays unpaid at status 1.
        long end = System.currentTimeMillis() + 1000;
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null || System.currentTimeMillis() > end);
        assertNull(ShadowToast.getTextOfLatestToast());
        assertEquals(1, status("1001"));
    }

    @Test
    public void aWriteOffPictureThatFailsToLoadLetsTheScreenGo() {
        order("1006").addProperty("verify_image_code", "qrcode-missing.png"); // no picture at that path
        OrderDetailsActivity d = details("DD202402271000000000006").get();
        tap(d.findViewById(R.id.tv_seehexiao), "核销码");
        Dialog loading = ShadowDialog.getLatestDialog();
        // The loading dialog must close even though the picture never loads.
        waitFor(() -> !loading.isShowing());
    }

    @Test
    public void aQrDialogHoldsNoScreenOnceItIsGone() {
        // A bare Activity hosts the dialog, so no order screen is involved.
        ActivityController<Activity> screen = Robolectric.buildActivity(Activity.class).setup();
        QrCodeDialog.getMyDialog(screen.get(), 1, "http://api.shop.example/img/qrcode.png?id=HX1", "HX1");
        WeakReference<Activity> gone = new WeakReference<>(screen.get());
        screen.pause().stop().destroy();
        // Drops the test's own strong reference, leaving only the weak one.
        screen = null;
        // System.gc is only a request, so it is repeated with looper idling, up to 20 rounds,
        // until the activity is collected or the rounds run out.
        for (int i = 0; i < 20 && gone.get() != null; i++) {
            System.gc();
            ShadowLooper.idleMainLooper();
        }
        // A cleared weak reference shows that nothing the dialog left behind still reaches the
        // destroyed activity.
        assertNull(gone.get());
    }

    @Test
    public void everyKindOfFormFieldShowsItsAnswer() {
        JsonObject order = order("1002");
        // Gives the second seeded field one more option, "不限".
        order.getAsJsonArray("product_form").get(1).getAsJsonObject().getAsJsonArray("optionArr")
                .add(JsonParser.parseString("{\"name\": \"10\", \"value\": \"不限\"}"));
        // first, so that they are within the form's height
        JsonArray fields = JsonParser.parseString("[{\"field_id\": \"14\", \"type\": \"3\", \"title\": \"送达时段\", "
                + "\"max\": \"\", \"required\": false, \"default_value\": [], \"optionArr\": [{\"name\": \"am\", \"value\": \"上午\"}]}, "
                + "{\"field_id\": \"15\", \"type\": \"9\", \"title\": \"联系电话\", \"max\": \"11\", \"required\": false, "
                + "\"default_value\": []}]").getAsJsonArray();
        fields.addAll(order.getAsJsonArray("product_form"));
        // The new time-slot (type 3) and phone (type 9) fields now come before the seeded ones.
        order.add("product_form", fields);
        // Answers match fields by quaviren_id equal to field_id: "am" for field 14 and the number
        // for field 15.
        order.getAsJsonArray("product_form_content").addAll(JsonParser.parseString("[{\"quaviren_id\": \"14\", "
                + "\"content\": [\"am\"]}, {\"quaviren_id\": \"15\", \"content\": [\"13800000000\"]}]").getAsJsonArray());
        OrderDetailsActivity d = details("DD202403040915000000002").get();
        tap(decor(d), "查看填写的表单");
        View form = d.findViewById(R.id.dialog_from);
        // A chosen option shows its value, 上午, not its name, am.
        view(form, "上午");
        // The phone answer is shown in a disabled field.
        assertFalse(view(form, "13800000000").isEnabled());
        View taste = (View) view(form, "口味偏好").getParent().getParent();
        assertEquals(1, ((RecyclerView) taste.findViewById(R.id.rcv_select)).getAdapter().getItemCount());
    }

    @Test
    public void aRecycledFormRowShowsOnlyItsOwnAnswer() {
        // Four fields, two text and two choice; only fields 1 and 3 have answers.
        List<InputModuleBean.ContentBean> fields = new Gson().fromJson("[{\"field_id\": \"1\", \"type\": \"1\", "
                + "\"title\": \"备注\", \"max\": \"50\", \"default_value\": []}, {\"field_id\": \"2\", \"type\": \"1\", "
                + "\"title\": \"留言\", \"max\": \"50\", \"default_value\": []}, {\"field_id\": \"3\", \"type\": \"3\", "
                + "\"title\": \"时段\", \"max\": \"1\", \"default_value\": [], \"optionArr\": [{\"name\": \"am\", \"value\": \"上午\"}]}, "
                + "{\"field_id\": \"4\", \"type\": \"3\", \"title\": \"口味\", \"max\": \"1\", \"default_value\": [], "
                + "\"optionArr\": [{\"name\": \"1\", \"value\": \"偏甜\"}, {\"name\": \"2\", \"value\": \"偏酸\"}]}]",
                new TypeToken<List<InputModuleBean.ContentBean>>() { }.getType());
        List<PFCBean> answers = new Gson().fromJson("[{\"quaviren_id\": \"1\", \"content\": [\"放门口即可\"]}, "
                + "{\"quaviren_id\": \"3\", \"content\": [\"am\"]}]", new TypeToken<List<PFCBean>>() { }.getType());
        RecyclerView parent = new RecyclerView(host);
        parent.setLayoutManager(new LinearLayoutManager(host));
        ShowFormAdapter form = new ShowFormAdapter(fields, answers);
        BaseViewHolder text = form.createViewHolder(parent, 0);
        // One holder bound to row 0, which is answered, then to row 1, which is not, must come
        // back empty rather than keep 放门口即可.
        form.bindViewHolder(text, 0);
        form.bindViewHolder(text, 1);
        assertEquals("", ((TextView) text.getView(R.id.et_value)).getText().toString());
        BaseViewHolder choice = form.createViewHolder(parent, 3);
        // The same for a choice holder: row 2's 上午 must not stay on row 3, which has no answer.
        form.bindViewHolder(choice, 2);
        form.bindViewHolder(choice, 3);
        assertEquals("", ((TextView) choice.getView(R.id.tv_value)).getText().toString());
        // Field 4's options with "1" chosen: binding option "1" and then reusing the holder for
        // option "2" must leave the box unchecked.
        DuoxuanShowAdapter options = new DuoxuanShowAdapter(R.layout.layout_item_duoxuan, fields.get(3).getOptionArr(), Arrays.asList("1"));
        BaseViewHolder option = options.createViewHolder(parent, 0);
        options.bindViewHolder(option, 0);
        options.bindViewHolder(option, 1);
        CheckBox box = option.getView(R.id.cb);
        // Checked state and box text are compared in one string; the box carries no text of its
        // own, hence "false ".
        assertEquals("false ", box.isChecked() + " " + box.getText());
    }

    static String clip(Context c) {
        // Reads the first clipboard item as text; with nothing copied, getPrimaryClip returns null
        // and this throws.
        return ((ClipboardManager) c.getSystemService(Context.CLIPBOARD_SERVICE)).getPrimaryClip().getItemAt(0).getText().toString();
    }
}
