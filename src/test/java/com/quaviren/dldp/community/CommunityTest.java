/*
 * Exercises the community screens against the test server: leader applications, pickup-point
 * lists, leader order management, pickup-code write-off and group QR codes. Screens are reached
 * through ARouter paths or real taps. started takes the intent the application fired last and
 * builds that activity with Robolectric, so each step hands its screen to the next. Tests seed or
 * change the server's JSON data before a screen opens and read it back afterwards to see what was
 * sent. failedLoadMore makes one leader action fail for a while and always re-registers
 * CommunityApi, so later requests in the same test get normal answers.
 */
package com.quaviren.dldp.community;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.quaviren.dldp.R;
import com.quaviren.dldp.ShopTest;
import com.quaviren.dldp.activity.ADActivity;
import com.quaviren.dldp.activity.CommunityAdActivity;
import com.quaviren.dldp.activity.CommunityCreateActivity;
import com.quaviren.dldp.activity.GroupCodeSaveActivity;
import com.quaviren.dldp.activity.MainActivity;
import com.quaviren.dldp.activity.MapViewActivity;
import com.quaviren.dldp.activity.MyGroupActivity;
import com.quaviren.dldp.activity.group.GroupDdManagerActivity;
import com.quaviren.dldp.activity.group.GroupHxActivity;
import com.quaviren.dldp.activity.group.GroupSAddressActivity;
import com.quaviren.dldp.arouter.ARouterConstants;
import com.quaviren.dldp.constants.Constant;
import com.quaviren.dldp.entity.BaiduAddress;
import com.quaviren.dldp.fragment.HomePageFragmentWei;
import com.quaviren.dldp.zxing.android.CaptureActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import stub.server.CommunityApi;
import stub.server.ShopServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class CommunityTest extends ShopTest {

    /**
     * Account used by the order-management and pickup-code tests; the other tests log in with a
     * different number.
     */
    private static final String LEADER = "13900000001";

    /** Follows an ARouter path the way the app navigates, and starts the screen it resolves to. */
    private static <T extends Activity> T open(Postcard card, Class<T> type) {
        // navigation() only fires the start intent; no activity exists until started builds one
        // from it.
        card.navigation();
        return started(type);
    }

    /** A tap; the looper then runs what it posts (ButterKnife takes no second tap before that). */
    private static void click(Activity a, int id) {
        a.findViewById(id).performClick();
        ShadowLooper.idleMainLooper();
    }

    /** The screen started last (from any context), created and resumed. */
    private static <T extends Activity> T started(Class<T> type) {
        // A one-element array lets the polling lambda keep the intent it found, since a lambda
        // cannot assign a local variable.
        Intent[] intent = new Intent[1];
        waitFor(() -> (intent[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        // Fails the test if a different screen was started, before any time is spent building it.
        assertEquals(type.getName(), intent[0].getComponent().getClassName());
        // Building from the captured intent keeps its extras, such as status or code, which the
        // screens read on creation.
        return Robolectric.buildActivity(type, intent[0]).setup().get();
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static List<String> screen(Activity a) {
        return texts(a.getWindow().getDecorView());
    }

    private static void waitToast(String text) {
        waitFor(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    /** The list's row at the position, once laid out. */
    private static View row(RecyclerView list, int position) {
        // findViewHolderForAdapterPosition returns null until that row has been bound and laid
        // out, so the wait comes before the lookup.
        waitFor(() -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static int centre(ImageView image) {
        // Draws the view into an off-screen bitmap and returns the middle pixel's colour, so two
        // pictures can be told apart without knowing their resources; a zero width or height makes
        // createBitmap throw.
        Bitmap b = Bitmap.createBitmap(image.getWidth(), image.getHeight(), Bitmap.Config.ARGB_8888);
        image.draw(new Canvas(b));
        return b.getPixel(b.getWidth() / 2, b.getHeight() / 2);
    }

    private JsonObject order(int index) {
        // Reads the server's live leader_orders entry, so it shows whatever the app's requests
        // changed.
        return server.data.getAsJsonObject("community").getAsJsonArray("leader_orders").get(index).getAsJsonObject();
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // the pictures' pixels tell them apart
    public void applicationIsCheckedSubmittedAndShownPending() throws Exception {
        loginAs("13800000001");
        CommunityAdActivity ad = open(ARouter.getInstance().build(ARouterConstants.COMMUNITYADACTIVITY), CommunityAdActivity.class);
        ImageView picture = ad.findViewById(R.id.image);
        waitFor(() -> picture.getDrawable() != null);
        // Colour of the advert before applying; the same advert must look different at the end,
        // once an application is pending.
        int before = centre(picture);
        picture.performClick();
        // Tapping the advert picture closes it and opens the application form.
        assertTrue(ad.isFinishing());
        CommunityCreateActivity c = started(CommunityCreateActivity.class);

        // An empty form is refused on its first check, the name, before any request is sent.
        click(c, R.id.btn_commit);
        assertEquals("请输入姓名", ShadowToast.getTextOfLatestToast());
        ((TextView) c.findViewById(R.id.et_real_name)).setText("周小明");
        // the region from the area database: 广东省 / 深圳市 / 南山区
        int[][] picks = {{R.id.et_address_province, 0}, {R.id.et_address_city, 1}, {R.id.et_address_area, 2}};
        // Each tap opens a list dialog, and the item is picked by index from the dialog's list
        // view; province, city and area are picked in that order, one after the other.
        for (int[] pick : picks) {
            click(c, pick[0]);
            ListView names = ShadowDialog.getLatestDialog().findViewById(R.id.list_dialog_list);
            shadowOf(names).performItemClick(pick[1]);
        }
        assertEquals("南山区", text(c, R.id.et_address_area));
        click(c, R.id.btn_commit);
        // With name and region filled in, validation moves on to the estate, which only the map
        // can supply.
        assertEquals("请选择小区/楼盘", ShadowToast.getTextOfLatestToast());
        // the map answers a place (the map engine is a stand-in: its answer is given here)
        click(c, R.id.iv_location);
        // The map is started for a result, so its intent is kept and answered below with
        // receiveResult.
        Intent map = shadowOf(c).getNextStartedActivityForResult().intent;
        assertEquals(MapViewActivity.class.getName(), map.getComponent().getClassName());
        BaiduAddress.ResultsBean place = new BaiduAddress.ResultsBean();
        place.setName("阳光花园");
        place.setProvince("广东省");
        place.setCity("深圳市");
        place.setArea("南山区");
        BaiduAddress.ResultsBean.LocationBean at = new BaiduAddress.ResultsBean.LocationBean();
        at.setLat(22.54);
        at.setLng(113.93);
        place.setLocation(at);
        // The form reads the place from the UserAddressVo extra; the name, region and location set
        // above are what it receives.
        shadowOf(c).receiveResult(map, Constant.RESULT_OK, new Intent().putExtra("UserAddressVo", place));
        ((TextView) c.findViewById(R.id.et_address_ziti)).setText("1栋101");
        ((TextView) c.findViewById(R.id.et_address_ziti_name)).setText("阳光花园自提点");
        ((TextView) c.findViewById(R.id.et_wechat_no)).setText("zxm2024");
        // Each time picker is accepted at its default value; the idle lets the dialog's callback
        // write the time back before the next field is tapped.
        for (int id : new int[]{R.id.cl_open_date, R.id.cl_close_date}) {
            click(c, id);
            ((android.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(Dialog.BUTTON_POSITIVE).performClick();
            ShadowLooper.idleMainLooper();
        }
        click(c, R.id.btn_commit);
        assertEquals("请上传门头照片", ShadowToast.getTextOfLatestToast());
        // the door photo: the gallery (a device) hands back a picked file, which is uploaded
        row(c.findViewById(R.id.rcv_pic), 0).performClick();
        // The file only has to exist at the path handed to the picker's listener; both the normal
        // and the Android Q path point at it.
        File photo = File.createTempFile("door", ".png");
        Files.write(photo.toPath(), new byte[]{1, 2, 3});
        LocalMedia media = new LocalMedia();
        media.setPath(photo.getPath());
        media.setAndroidQToPath(photo.getPath());
        media.setMimeType("image/png");
        // Calls the picker's result listener directly, as a pick would; the wait ends when the
        // latest dialog, shown during the upload, is no longer showing.
        PictureSelectionConfig.listener.onResult(Collections.singletonList(media));
        waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
        ((TextView) c.findViewById(R.id.et_commit_info)).setText("熟悉小区住户");
        click(c, R.id.cl_open_day);
        // Picking the first and third weekday rows gives 1,3 in the field, and the request later
        // sends them as the weeks array ["1","3"].
        RecyclerView weeks = c.findViewById(R.id.dialog_weeks).findViewById(R.id.recyclerview);
        row(weeks, 0).performClick();
        row(weeks, 2).performClick();
        click(c, R.id.tv_confirm);
        assertEquals("1,3", text(c, R.id.et_open_day));
        click(c, R.id.btn_commit);
        waitToast("申请已提交，请等待审核");
        assertTrue(c.isFinishing());
        JsonObject sent = server.user("13800000001").getAsJsonObject("leader_apply");
        // The region goes out as codes, not names: 440000 for the province and 440305 for the
        // area.
        assertEquals("440000", sent.get("province").getAsString());
        assertEquals("440305", sent.get("county").getAsString());
        assertEquals("[\"1\",\"3\"]", sent.get("weeks").toString());

        // Same advert path as at the start; only the picture it now shows differs.
        CommunityAdActivity again = open(ARouter.getInstance().build(ARouterConstants.COMMUNITYADACTIVITY), CommunityAdActivity.class);
        ImageView pending = again.findViewById(R.id.image);
        waitFor(() -> pending.getDrawable() != null);
        assertNotEquals(before, centre(pending));
    }

    @Test
    public void earlierApplicationLoadsUnderReview() {
        loginAs("13800000001");
        // Seeds a stored application with status 1; opening the form with status 1 makes it load
        // that application.
        server.user("13800000001").add("leader_apply", com.google.gson.JsonParser.parseString("{\"user_name\":\"周小明\","
                + "\"province\":\"440000\",\"city\":\"440300\",\"county\":\"440305\",\"lat\":\"22.54\",\"lng\":\"113.93\","
                + "\"weeks\":[\"1\",\"3\"],\"status\":1}"));
        CommunityCreateActivity c = open(ARouter.getInstance().build(ARouterConstants.COMMUNITYCREATEACTIVITY).withInt("status", 1),
                CommunityCreateActivity.class);
        // Stored days 1 and 3 are shown as weekday names 一,三; waiting on this field means the load
        // has finished.
        waitFor(() -> text(c, R.id.et_open_day).equals("一,三"));
        assertEquals("周小明 广东省 深圳市 南山区", text(c, R.id.et_real_name) + " " + text(c, R.id.et_address_province)
                + " " + text(c, R.id.et_address_city) + " " + text(c, R.id.et_address_area));
        // Under review, view_no_edit covers the form and the submit button is hidden, so nothing
        // can be changed or sent.
        assertTrue(c.findViewById(R.id.view_no_edit).isShown());
        assertFalse(c.findViewById(R.id.btn_commit).isShown());
    }

    @Test
    public void refusedApplicationIsSentAgainWithItsDaysOnceTheRegionIsPickedAgain() {
        loginAs("13800000001");
        // Status 2 with every field filled, so that after the region is picked again the form has
        // everything it needs to submit.
        server.user("13800000001").add("leader_apply", com.google.gson.JsonParser.parseString("{\"user_name\":\"周小明\","
                + "\"province\":\"440000\",\"city\":\"440300\",\"county\":\"440305\",\"address\":\"阳光花园\","
                + "\"address_detail\":\"1栋101\",\"community_name\":\"阳光花园自提点\",\"weixin_name\":\"zxm2024\","
                + "\"open_time\":\"08:00\",\"close_time\":\"20:00\",\"physical_image\":\"http://api.shop.example/img/door.png\","
                + "\"apply_description\":\"熟悉小区住户\",\"lat\":\"22.54\",\"lng\":\"113.93\",\"weeks\":[\"1\",\"3\"],\"status\":2}"));
        CommunityCreateActivity c = open(ARouter.getInstance().build(ARouterConstants.COMMUNITYCREATEACTIVITY).withInt("status", 2),
                CommunityCreateActivity.class);
        waitFor(() -> text(c, R.id.et_open_day).equals("一,三"));
        // another city (广州市) asks for its area again, another province (浙江省) for its city, before anything is sent
        region(c, R.id.et_address_city, 0);
        // A bare performClick lets the toast be read straight after the tap; the idle that follows
        // runs what the tap posted, as click does.
        c.findViewById(R.id.btn_commit).performClick();
        assertEquals("请选择区", ShadowToast.getTextOfLatestToast());
        ShadowLooper.idleMainLooper();
        // Picking another province clears the city, and the refusal moves up a level to 请选择市.
        region(c, R.id.et_address_province, 1);
        c.findViewById(R.id.btn_commit).performClick();
        assertEquals("请选择市", ShadowToast.getTextOfLatestToast());
        ShadowLooper.idleMainLooper();
        // 广东省 / 深圳市 / 南山区 again, and the loaded days go with the application
        region(c, R.id.et_address_province, 0);
        region(c, R.id.et_address_city, 1);
        region(c, R.id.et_address_area, 2);
        click(c, R.id.btn_commit);
        waitToast("申请已提交，请等待审核");
        JsonObject sent = server.user("13800000001").getAsJsonObject("leader_apply");
        assertEquals("440300 440305", sent.get("city").getAsString() + " " + sent.get("county").getAsString());
        // The weekdays loaded from the stored application are sent unchanged, though the day
        // picker was never opened.
        assertEquals("[\"1\",\"3\"]", sent.get("weeks").toString());
    }

    /** Picks row `position` of the region dialog that a tap on `id` opens. */
    private static void region(Activity a, int id, int position) {
        click(a, id);
        // The region dialog is the latest one shown, so the row is picked from its list right
        // after the tap has run.
        shadowOf((ListView) ShadowDialog.getLatestDialog().findViewById(R.id.list_dialog_list)).performItemClick(position);
    }

    @Test
    public void pickupPointsWithoutTheLeadersPositionAndLeaderOrdersTakeAFailedPageAgain() {
        loginAs("13800000001");
        JsonArray leaders = server.data.getAsJsonObject("community").getAsJsonArray("leaders");
        // the user's own leader has no position
        leaders.get(0).getAsJsonObject().addProperty("lat", "");
        // Eight copies of leader 1 with ids 5 to 12 bring the list from 3 to 11 entries, one more
        // than the first page of ten, so a second page exists.
        for (int i = 5; i < 13; i++) {
            JsonObject more = leaders.get(1).getAsJsonObject().deepCopy();
            more.addProperty("leader_id", String.valueOf(i));
            more.addProperty("physical_id", String.valueOf(10 + i));
            leaders.add(more);
        }
        GroupSAddressActivity points = open(ARouter.getInstance().build(ARouterConstants.GROUPSADDRESSACTIVITY), GroupSAddressActivity.class);
        RecyclerView list = points.findViewById(R.id.recyclerview);
        waitFor(() -> list.getAdapter().getItemCount() == 10);
        // The header still names the user's own leader, though it has no position.
        assertEquals("阳光花园·张团长", text(points, R.id.tv_name));
        SmartRefreshLayout refresh = points.findViewById(R.id.smartrefreshlayout);
        // The failed page shows 网络错误 and still allows loading more; with the normal handler back,
        // the retry brings in the eleventh row.
        failedLoadMore(refresh, "community_leader_list");
        assertEquals("网络错误", ShadowToast.getTextOfLatestToast());
        assertTrue(refresh.autoLoadMore());
        waitFor(() -> list.getAdapter().getItemCount() == 11);

        loginAs(LEADER);
        JsonArray orders = server.data.getAsJsonObject("community").getAsJsonArray("leader_orders");
        // Six copies of order 0 bring the leader's orders from 5 to 11, so the first page holds
        // ten and a second page holds the last one.
        for (int i = 0; i < 6; i++) {
            JsonObject more = order(0).deepCopy();
            more.addProperty("order_id", "910" + i);
            more.addProperty("order_no", "2024060110150012345010" + i);
            orders.add(more);
        }
        GroupDdManagerActivity m = open(ARouter.getInstance().build(ARouterConstants.GROUPDDMANAGERACTIVITY), GroupDdManagerActivity.class);
        RecyclerView rows = m.findViewById(R.id.recyclerview);
        SmartRefreshLayout pages = m.findViewById(R.id.smartrefreshlayout);
        waitFor(() -> rows.getAdapter().getItemCount() == 10);
        failedLoadMore(pages, "get_community_order_list");
        assertTrue(pages.autoLoadMore());
        waitFor(() -> rows.getAdapter().getItemCount() == 11);
    }

    /** Loads the next page while the stand-in fails that leader call, and waits for the footer to go. */
    private void failedLoadMore(SmartRefreshLayout refresh, String action) {
        // Replaces the handler for this action of the community_leader API with one that answers
        // 500 and 网络错误.
        server.on("community_leader", action, req -> new ShopServer.Reply(500, "网络错误"));
        try {
            // autoLoadMore returns true only when it starts a load, so this also shows more pages
            // were still allowed.
            assertTrue(refresh.autoLoadMore());
            View footer = null;
            // Keeps the last ClassicsFooter child; if there is none, footer stays null.
            for (int i = 0; i < refresh.getChildCount(); i++) {
                footer = refresh.getChildAt(i) instanceof ClassicsFooter ? refresh.getChildAt(i) : footer;
            }
            View shown = footer;
            // The footer is hidden once the failed load has ended; until then the list would not
            // start another load.
            waitFor(() -> shown.getVisibility() == View.GONE);
        } finally {
            // Runs even when an assertion fails, so the normal handlers come back and the retry
            // that follows reaches the real data.
            CommunityApi.register(server);
        }
    }

    @Test
    public void pickupPointsListAndSwitchingChangesTheHomeLine() {
        loginAs("13800000001");
        // The launch screen starts the main screen by itself; its intent is captured so the main
        // screen is built with the same extras.
        Robolectric.buildActivity(ADActivity.class).setup();
        Intent[] main = new Intent[1];
        waitFor(() -> (main[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        ActivityController<MainActivity> home = Robolectric.buildActivity(MainActivity.class, main[0]).setup();
        // the micro-page tab, whose header holds the pickup line
        click(home.get(), R.id.ll_bottom_02);
        Fragment[] page = new Fragment[1];
        // The fragment list can hold others; the micro-page fragment counts only once its view
        // exists, since its header is read next.
        waitFor(() -> (page[0] = home.get().getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof HomePageFragmentWei && f.getView() != null).findFirst().orElse(null)) != null);
        TextView line = page[0].getView().findViewById(R.id.tv_ziti_name);
        waitFor(() -> "阳光花园·张团长".equals(line.getText().toString()));

        page[0].getView().findViewById(R.id.cl_sqtg).performClick();
        ShadowLooper.idleMainLooper();
        GroupSAddressActivity points = started(GroupSAddressActivity.class);
        RecyclerView list = points.findViewById(R.id.recyclerview);
        // Taken before the switch, so the tapped row's own button is the one checked afterwards.
        View go = row(list, 0).findViewById(R.id.btn_go);
        assertEquals(3, list.getAdapter().getItemCount());
        assertTrue(screen(points).containsAll(Arrays.asList("阳光花园·张团长", "海岸城自提点", "深圳市南山区文心五路海岸城东座")));
        // the list has one page: no loading past it
        assertFalse(((SmartRefreshLayout) points.findViewById(R.id.smartrefreshlayout)).autoLoadMore());
        go.performClick();
        // while switching, the tapped row's button is off, not the header's
        assertFalse(go.isEnabled());
        assertTrue(points.findViewById(R.id.btn_go).isEnabled());
        // A successful switch finishes the list screen.
        waitFor(points::isFinishing);
        // The new line is only expected once the home screen has been paused and resumed.
        home.pause().resume();
        waitFor(() -> "海岸城·王团长".equals(line.getText().toString()));
    }

    @Test
    public void leaderOrdersByTabSearchDialAndMark() {
        loginAs(LEADER);
        GroupDdManagerActivity m = open(ARouter.getInstance().build(ARouterConstants.GROUPDDMANAGERACTIVITY), GroupDdManagerActivity.class);
        RecyclerView list = m.findViewById(R.id.recyclerview);
        // All five leader orders show under the first tab; the second tab narrows the list to
        // three.
        waitFor(() -> list.getAdapter().getItemCount() == 5);
        click(m, R.id.ll_tab2);
        waitFor(() -> list.getAdapter().getItemCount() == 3);
        TextView mark = row(list, 0).findViewById(R.id.btn_status);
        assertTrue(screen(m).contains("订单号：20240601101500123450002"));
        assertEquals("确认到货", mark.getText().toString());
        mark.performClick();
        waitToast("已确认到货");
        // Marking arrival sets community_status to 2 on the second stored order, the one shown in
        // the first row.
        assertEquals("2", order(1).get("community_status").getAsString());

        ((TextView) m.findViewById(R.id.et_search)).setText("450004");
        click(m, R.id.tv_search);
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        row(list, 0).findViewById(R.id.iv_phone).performClick();
        Intent dial = shadowOf(m).getNextStartedActivity();
        // ACTION_DIAL only opens the dialler with the number filled in; nothing is called.
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:13700000003", dial.getDataString());
    }

    @Test
    public void pickupCodeListsOrdersConfirmsThemAndRefusesAnUnknownCode() {
        loginAs(LEADER);
        // The code extra makes the screen look up that pickup code as soon as it opens.
        GroupHxActivity h = open(ARouter.getInstance().build(ARouterConstants.GROUPHXACTIVITY).withString("code", "300002"), GroupHxActivity.class);
        RecyclerView list = h.findViewById(R.id.recyclerview);
        waitFor(() -> screen(h).contains("更多订单"));
        // Texts in list order: the current-order header and its order, then the more-orders header
        // and the other order with the same code.
        assertEquals(Arrays.asList("当前订单", "订单号：20240601101500123450002", "确认核销", "更多订单",
                "订单号：20240601101500123450003", "确认核销"), texts(list));
        // Position 1 holds the order under 更多订单, stored as order(2); writing it off sets that
        // order's status to 4.
        row(list, 1).findViewById(R.id.tv_dd).performClick();
        waitToast("核销成功");
        // the reload's answer: the list empties as the reload starts
        waitFor(() -> screen(h).contains("当前订单") && !screen(h).contains("更多订单"));
        assertEquals(4, order(2).get("status").getAsInt());
        // btn_ziti writes off the remaining current order, order(1), and the toast reports the
        // count of one.
        click(h, R.id.btn_ziti);
        waitToast("已核销1个订单");
        waitFor(() -> !screen(h).contains("当前订单"));
        assertEquals(4, order(1).get("status").getAsInt());

        ((TextView) h.findViewById(R.id.et_search)).setText("300004");
        click(h, R.id.tv_search);
        waitFor(() -> screen(h).contains("订单号：20240601101500123450004"));
        ((TextView) h.findViewById(R.id.et_search)).setText("999999");
        click(h, R.id.tv_search);
        waitToast("核销码不存在");
        // the refused lookup leaves none of the last code's rows on screen
        waitFor(() -> !texts(list).contains("订单号：20240601101500123450004"));
        // The scan icon starts the capture screen and finishes this one.
        click(h, R.id.iv_xcode);
        assertEquals(CaptureActivity.class.getName(), shadowOf(h).getNextStartedActivity().getComponent().getClassName());
        assertTrue(h.isFinishing());
    }

    @Test
    public void groupQrFromTheGroupListIsSavedAndSharedOnce() {
        MyGroupActivity groups = open(ARouter.getInstance().build(ARouterConstants.MYGROUPACTIVITY), MyGroupActivity.class);
        ListView names = groups.findViewById(R.id.lv_groups);
        // Two groups in the list; tapping the first opens its QR screen.
        waitFor(() -> names.getCount() == 2);
        shadowOf(names).performItemClick(0);
        GroupCodeSaveActivity qr = next(groups, GroupCodeSaveActivity.class);
        // The group name appears twice on the QR screen; waiting for both shows that the screen
        // has loaded.
        waitFor(() -> screen(qr).stream().filter("鲜果小铺福利1群"::equals).count() == 2);
        // Storage permissions are granted first, so that saving the picture succeeds.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        click(qr, R.id.btn_save_pic);
        assertEquals("图片已保存至相册", ShadowToast.getTextOfLatestToast());
        // The toast count before the share; exactly one more must follow, so the refusal is shown
        // once and not twice.
        int shown = ShadowToast.shownToastCount();
        click(qr, R.id.btn_share_pic);
        // WeChat is not installed here: the share is refused, once
        assertEquals("您还未安装微信客户端", ShadowToast.getTextOfLatestToast());
        assertEquals(shown + 1, ShadowToast.shownToastCount());
    }
}
