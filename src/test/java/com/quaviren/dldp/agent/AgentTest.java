/*
 * Robolectric tests of the agent application, the agent store, the fans list and the favourites,
 * each screen opened the way the app opens it: through a link or method of Display, or through
 * ARouter. The tests edit ShopServer's data before opening a screen (fans, favourites, page size,
 * a failing handler), then wait for the screen to update as answers arrive. started and next take
 * intents off a shadow, so each call must match exactly one start. The helpers tap views, pick
 * region rows and return a picture result in place of the album.
 */
package com.quaviren.dldp.agent;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.NumberPicker;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.quaviren.dldp.R;
import com.quaviren.dldp.ShopTest;
import com.quaviren.dldp.activity.AllOrderActivity;
import com.quaviren.dldp.activity.BalanceManageActivity;
import com.quaviren.dldp.activity.CollectActivity;
import com.quaviren.dldp.activity.GoodsCollectActivity;
import com.quaviren.dldp.activity.JFDetailActivity;
import com.quaviren.dldp.activity.MyAccountActivity;
import com.quaviren.dldp.activity.MyFansActivity;
import com.quaviren.dldp.activity.ProductDetailsActivity;
import com.quaviren.dldp.activity.TextActivity;
import com.quaviren.dldp.activity.agentmodel.AgentApplyActivity;
import com.quaviren.dldp.activity.agentmodel.AgentStoreActivity;
import com.quaviren.dldp.arouter.ARouterConstants;
import com.quaviren.dldp.bean.CollectBean;
import com.quaviren.dldp.controller.Display;
import com.quaviren.dldp.utils.EventBusUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;

import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.Consumer;

import stub.server.AgentApi;
import stub.server.ShopServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Issue 9: the agent application and store, my fans and favourite goods, each started as the app starts it. */
public class AgentTest extends ShopTest {

    /**
     * PHONE is the user who is no agent and AGENT the one whose store has figures; each test logs
     * in as one of them.
     */
    private static final String PHONE = "13800000001";
    private static final String AGENT = "13800000009";
    /**
     * Display.goActivity maps these links to screens.
     */
    private static final String APPLY = "https://shop.example/pages/USERS/pages/user/register/index";
    private static final String MY_SHOP = "https://shop.example/pages/USERS/pages/user/myshop/index";

    /** The screen that the app's context started last (ARouter starts there), created and resumed. */
    private static <T extends Activity> T started(Class<T> expected) {
        Intent[] intent = new Intent[1];
        // Read from the application's shadow, since ARouter starts activities from the application
        // context that ShopTest sets for it.
        waitFor(() -> (intent[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        assertEquals(expected.getName(), intent[0].getComponent().getClassName());
        return Robolectric.buildActivity(expected, intent[0]).setup().get();
    }

    /** The screen that a served link opens through Display.goActivity. */
    private static <T extends Activity> T link(String url, Class<T> expected) {
        // A bare activity hosts Display; "0" and "" are passed as they stand.
        new Display(Robolectric.buildActivity(Activity.class).setup().get()).goActivity(url, "0", "");
        return started(expected);
    }

    private static void tap(Activity screen, int id) {
        screen.findViewById(id).performClick();
        // Idling lets the work the click posted to the main looper run before the caller asserts.
        ShadowLooper.idleMainLooper();
    }

    private static void waitForToast(String text) {
        // Waits, since the toast follows a server answer that arrives on another thread.
        waitFor(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    private static int shown(Activity screen, int id) {
        // The view's visibility constant, compared with View.VISIBLE or View.GONE.
        return screen.findViewById(id).getVisibility();
    }

    /** Picks row `position` of the region dialog that a tap on `id` opens. */
    private static void region(Activity screen, int id, int position) {
        tap(screen, id);
        // Rows are picked by position in the dialog's list; the test's 0, 1 and 2 end on the
        // district 南山区.
        shadowOf((ListView) ShadowDialog.getLatestDialog().findViewById(R.id.list_dialog_list)).performItemClick(position);
        ShadowLooper.idleMainLooper();
    }

    /** Chooses a picture from the album for the ID photo slot `id`; the stand-in takes the upload. */
    private void idPhoto(AgentApplyActivity screen, int id) throws Exception {
        Thread.sleep(850); // PictureSelector opens no picker within 800 ms of the last one
        tap(screen, id);
        // Item 1 of the photo dialog opens the album picker.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        // The picker's intent is kept so receiveResult can route the answer to the screen's
        // onActivityResult.
        Intent picker = shadowOf(screen).getNextStartedActivityForResult().intent;
        File file = File.createTempFile("idcard", ".jpg");
        // Three bytes suffice; what counts is a real file at the path the result carries.
        Files.write(file.toPath(), new byte[]{1, 2, 3});
        LocalMedia media = new LocalMedia();
        media.setPath(file.getPath());
        media.setMimeType("image/jpeg");
        // putIntentResult packs the chosen media into an intent shaped like the picker's own
        // result.
        shadowOf(screen).receiveResult(picker, Activity.RESULT_OK, PictureSelector.putIntentResult(new ArrayList<>(Collections.singletonList(media))));
    }

    @Test
    public void applicationShowsTheRequiredRowsIsCheckedAndThenShowsPendingWithItsFeeToPay() throws Exception {
        loginAs(PHONE);
        // Granted up front so the photo taps go straight to the picker.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE);
        AgentApplyActivity screen = link(APPLY, AgentApplyActivity.class);
        TextView rules = screen.findViewById(R.id.tv_team_live_rules);
        // The rules text appearing is the sign that the screen's data has arrived.
        waitFor(() -> rules.getText().toString().equals("提交视为同意《代理协议》和《隐私政策》"));
        for (int row : new int[]{R.id.ll2, R.id.ll3, R.id.ll5, R.id.ll6, R.id.ll8, R.id.ll9}) {
            assertEquals(View.VISIBLE, shown(screen, row));
        }
        // ll7 stays hidden while the required rows show.
        assertEquals(View.GONE, shown(screen, R.id.ll7));
        // The phone field starts with the logged-in phone.
        assertEquals(PHONE, text(screen, R.id.et_team_live_phone));
        assertEquals("普通代理", text(screen, R.id.tv_live_agent_type));
        // the agreement's name opens its text (MyClickSpan takes no tap in the clock's first second)
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        Spanned spanned = (Spanned) rules.getText();
        // The first ClickableSpan is the agreement's; its onClick is called directly.
        spanned.getSpans(0, spanned.length(), ClickableSpan.class)[0].onClick(rules);
        Intent text = shadowOf(screen).getNextStartedActivity();
        assertEquals(TextActivity.class.getName(), text.getComponent().getClassName());
        assertEquals("代理协议", text.getStringExtra(TextActivity.TAG_TITLE));

        // Submitting checks the form in order and toasts the first gap: the name, then the ID
        // front photo, then the agreement tick.
        tap(screen, R.id.btn_team_live_open);
        assertEquals("请填写姓名", ShadowToast.getTextOfLatestToast());
        ((EditText) screen.findViewById(R.id.et_team_live_name)).setText("李雷");
        // Rows 0, 1 and 2 of province, city and district; the area code stored for them is checked
        // below.
        region(screen, R.id.btn_team_addr_province, 0);
        region(screen, R.id.btn_team_addr_city, 1);
        region(screen, R.id.btn_team_addr_area, 2);
        assertEquals("南山区", text(screen, R.id.btn_team_addr_area));
        ((EditText) screen.findViewById(R.id.et_team_live_addr_detail)).setText("科技园1号");
        ((EditText) screen.findViewById(R.id.et_team_live_id)).setText("440305199001011234");
        tap(screen, R.id.btn_team_live_open);
        assertEquals("上传身份证正面照", ShadowToast.getTextOfLatestToast());
        idPhoto(screen, R.id.iv_team_live_idcard_pic1);
        // The delete button appears once the upload has answered.
        waitFor(() -> shown(screen, R.id.btn_team_live_idcard_del1) == View.VISIBLE);
        idPhoto(screen, R.id.iv_team_live_idcard_pic2);
        waitFor(() -> shown(screen, R.id.btn_team_live_idcard_del2) == View.VISIBLE);
        // the paid role
        tap(screen, R.id.tv_live_agent_type);
        AlertDialog picker = ShadowAlertDialog.getLatestAlertDialog();
        // Value 1 is the picker's second entry, which the application stores as level "2".
        find(picker.getWindow().getDecorView(), NumberPicker.class).setValue(1);
        picker.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        tap(screen, R.id.btn_team_live_open);
        assertEquals("请同意协议", ShadowToast.getTextOfLatestToast());
        // ll_team10 ticks the agreement.
        tap(screen, R.id.ll_team10);
        tap(screen, R.id.btn_team_live_open);
        waitForToast("申请已提交，请支付代理费");
        // A successful submission closes the screen.
        assertTrue(screen.isFinishing());
        // The application as the server stored it.
        JsonObject apply = server.user(PHONE).getAsJsonObject("agent_apply");
        assertEquals("440305", apply.get("area").getAsString());
        assertEquals("2", apply.get("level").getAsString());
        assertTrue(apply.get("id_card_pic_b").getAsString().startsWith("http://api.shop.example/img/upload_"));

        // Reopened with a pending application, the screen shows status 0 and a pay dialog whose
        // confirm button opens the order list and closes the screen.
        AgentApplyActivity again = link(APPLY, AgentApplyActivity.class);
        waitFor(() -> shown(again, R.id.ll_team_status_0) == View.VISIBLE);
        assertEquals(View.GONE, shown(again, R.id.ll_team_status_2));
        Dialog pay = ShadowDialog.getLatestDialog();
        pay.findViewById(R.id.tv_yes).performClick();
        assertTrue(again.isFinishing());
        Intent orders = shadowOf(again).getNextStartedActivity();
        assertEquals(AllOrderActivity.class.getName(), orders.getComponent().getClassName());
    }

    @Test
    public void agentStoreShowsTheAccountTheStandInHoldsAndItsTabsGoToTheirScreens() {
        loginAs(AGENT);
        AgentStoreActivity screen = link(MY_SHOP, AgentStoreActivity.class);
        // The title marks the store's data as loaded.
        waitFor(() -> text(screen, R.id.tv_title).equals("小李的水果店"));
        // the user's own balance, then the store's figures
        String[] figures = {"100.00", "56.80", "368.50", "200", "126.40", "18.20"};
        // Paired with figures by index.
        int[] ids = {R.id.tv_balance, R.id.tv_store_balance, R.id.tv_store_income, R.id.tv_point, R.id.tv_monthincome, R.id.tv_todayincome};
        for (int i = 0; i < ids.length; i++) {
            assertEquals(figures[i], text(screen, ids[i]));
        }
        // view_click, the offer to apply, stays hidden for an agent.
        assertEquals(View.GONE, shown(screen, R.id.view_click));
        assertEquals(1, ((ViewGroup) screen.findViewById(R.id.ll_shop_container)).getChildCount());
        // Tabs 0 and 4 start their screens from this activity; tab 3 goes through ARouter, so
        // started reads it from the application.
        tap(screen, R.id.ll_tab0);
        assertEquals(BalanceManageActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        tap(screen, R.id.ll_tab4);
        assertEquals(MyAccountActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        tap(screen, R.id.ll_tab3);
        started(JFDetailActivity.class);
    }

    @Test
    public void storeOfAUserWhoIsNoAgentOffersTheApplication() {
        loginAs(PHONE);
        AgentStoreActivity screen = link(MY_SHOP, AgentStoreActivity.class);
        // For a user who is no agent, view_click shows; tapping it and confirming the dialog
        // starts the application through ARouter.
        waitFor(() -> shown(screen, R.id.view_click) == View.VISIBLE);
        assertEquals("鲜果小铺", text(screen, R.id.tv_title));
        tap(screen, R.id.view_click);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_yes).performClick();
        started(AgentApplyActivity.class);
    }

    @Test
    public void myFansListsTheUsersFansNewestFirst() {
        loginAs(PHONE);
        // host calls Display.goMyFans from a bare activity, and next follows the start it makes.
        MyFansActivity screen = next(host(d -> d.goMyFans()), MyFansActivity.class);
        // Three fans, newest first.
        waitForFans(screen, 3, "刘洋", "陈晓红", "王小明");
        // The role text 代理 shows on a row of the list.
        assertTrue(texts(screen.findViewById(R.id.recyclerview)).contains("代理"));
    }

    @Test
    public void fansAreSortedSearchedAndPagedToTheEnd() {
        loginAs(PHONE);
        JsonArray fans = server.user(PHONE).getAsJsonArray("fans");
        // Nine copies of the third fan, named 粉丝10 to 粉丝18 with their own add times, bring the
        // user to 12 fans.
        for (int i = 10; i < 19; i++) {
            JsonObject fan = fans.get(2).getAsJsonObject().deepCopy();
            fan.addProperty("nickname", "粉丝" + i);
            fan.addProperty("add_time", "2023-01-" + i);
            fans.add(fan);
        }
        MyFansActivity screen = next(host(d -> d.goMyFans()), MyFansActivity.class);
        // Pages hold 10: the first shows 10 rows, the second adds the remaining 2.
        waitForFans(screen, 10, "刘洋");
        SmartRefreshLayout refresh = screen.findViewById(R.id.smartrefreshlayout);
        View footer = find(refresh, ClassicsFooter.class);
        assertTrue(refresh.autoLoadMore());
        waitForFans(screen, 12, "刘洋");
        // the third page is empty: loading ends there
        assertTrue(refresh.autoLoadMore());
        waitFor(() -> footer.getVisibility() == View.GONE);
        // Once a page comes back empty, loading more is turned off, so autoLoadMore refuses and
        // the count stays at 12.
        assertFalse(refresh.autoLoadMore());
        assertEquals(12, ((RecyclerView) screen.findViewById(R.id.recyclerview)).getAdapter().getItemCount());

        // Sorting reloads from the first page: 10 rows again, now led by 陈晓红 and 王小明.
        tap(screen, R.id.tv_sort);
        waitForFans(screen, 10, "陈晓红", "王小明");
        EditText search = screen.findViewById(R.id.et_search);
        // "小" matches only 王小明; 陈晓红 has 晓, a different character.
        search.setText("小");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitForFans(screen, 1, "王小明");
    }

    @Test
    public void collectInSelectModeReturnsTheTickedGoods() {
        loginAs(PHONE);
        // goCollect(true) opens favourites in select mode, with the cl_add bar showing.
        Activity host = host(d -> d.goCollect(true));
        CollectActivity screen = next(host, CollectActivity.class);
        RecyclerView list = screen.findViewById(R.id.recyclerview);
        waitFor(() -> list.getAdapter().getItemCount() == 3);
        assertEquals(View.VISIBLE, shown(screen, R.id.cl_add));
        // Taps tick rows 0 and 2.
        for (int position : new int[]{0, 2}) {
            list.findViewHolderForAdapterPosition(position).itemView.performClick();
        }
        assertEquals("已选择 2 个宝贝", text(screen, R.id.tv_num_collect));
        tap(screen, R.id.tv_add_collect);
        // The ticked beans come back in a bundle under DATA_TAG with result code CODE; the second
        // is row 2's product 301.
        assertEquals(CollectActivity.CODE, shadowOf(screen).getResultCode());
        List<?> chosen = (List<?>) shadowOf(screen).getResultIntent().getBundleExtra(CollectActivity.DATA_TAG)
                .getSerializable(CollectActivity.DATA_TAG);
        assertEquals("301", ((CollectBean.ProductListBean) chosen.get(1)).getProduct_id());
        assertEquals(2, chosen.size());
        assertTrue(screen.isFinishing());
    }

    @Test
    public void favouriteGoodsOpenTheProductAndAnEmptyListSendsTheUserHome() {
        loginAs(PHONE);
        // ARouter starts from the application context, hence started rather than next.
        ARouter.getInstance().build(ARouterConstants.GOODSCOLLECTACTIVITY).navigation();
        GoodsCollectActivity screen = started(GoodsCollectActivity.class);
        RecyclerView list = screen.findViewById(R.id.recyclerview);
        waitFor(() -> texts(list).containsAll(Arrays.asList("红富士苹果 5斤装", "农家土鸡蛋 30枚", "¥32.00")));
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent product = shadowOf(screen).getNextStartedActivity();
        assertEquals(ProductDetailsActivity.class.getName(), product.getComponent().getClassName());
        // Row 1 opens the product with id 202.
        assertEquals("202", product.getStringExtra("PRODUCT_ID"));

        // An empty collects array makes the next opening show the empty view.
        server.user(PHONE).add("collects", new JsonArray());
        ARouter.getInstance().build(ARouterConstants.GOODSCOLLECTACTIVITY).navigation();
        GoodsCollectActivity empty = started(GoodsCollectActivity.class);
        // btn_gohome exists only once the empty view is inflated.
        waitFor(() -> empty.findViewById(R.id.btn_gohome) != null);
        Events events = new Events();
        // Registered only around the click, so got holds just the event that the click posts.
        EventBusUtil.register(events);
        try {
            empty.findViewById(R.id.btn_gohome).performClick();
        } finally {
            // Unregistered in finally so a failing click leaves no subscriber behind.
            EventBusUtil.unregister(events);
        }
        assertEquals(Collections.singletonList("gohome"), events.got);
        assertTrue(empty.isFinishing());
    }

    @Test
    public void favouritesTakeAFailedPageAgainAndDropTheirRowsWhenRefreshing() {
        loginAs(PHONE);
        // A page size of 2 splits three favourites into pages of 2 and 1.
        server.data.getAsJsonObject("agent").addProperty("collect_page_size", 2);
        CollectActivity select = next(host(d -> d.goCollect(true)), CollectActivity.class);
        RecyclerView list = select.findViewById(R.id.recyclerview);
        SmartRefreshLayout refresh = select.findViewById(R.id.smartrefreshlayout);
        waitFor(() -> list.getAdapter().getItemCount() == 2);
        // A failed load more; the next one asks for the same page again and brings the third row.
        failedCollect(refresh, ClassicsFooter.class, () -> assertTrue(refresh.autoLoadMore()));
        assertTrue(refresh.autoLoadMore());
        waitFor(() -> list.getChildCount() == 3);
        // a tap on a row while the refresh is on its way finds no row
        View first = list.findViewHolderForAdapterPosition(0).itemView;
        refresh.autoRefresh();
        first.performClick();
        waitFor(() -> list.getAdapter().getItemCount() == 2);
        assertEquals("已选择 0 个宝贝", text(select, R.id.tv_num_collect));

        ARouter.getInstance().build(ARouterConstants.GOODSCOLLECTACTIVITY).navigation();
        GoodsCollectActivity goods = started(GoodsCollectActivity.class);
        RecyclerView rows = goods.findViewById(R.id.recyclerview);
        SmartRefreshLayout pull = goods.findViewById(R.id.smartrefreshlayout);
        waitFor(() -> rows.getChildCount() == 2);
        // A failed refresh empties the list; the next refresh fills it again, and a failed load
        // more is again retried for the third row.
        failedCollect(pull, ClassicsHeader.class, pull::autoRefresh);
        waitFor(() -> rows.getChildCount() == 0);
        assertTrue(pull.autoRefresh());
        waitFor(() -> rows.getChildCount() == 2);
        failedCollect(pull, ClassicsFooter.class, () -> assertTrue(pull.autoLoadMore()));
        assertTrue(pull.autoLoadMore());
        waitFor(() -> rows.getAdapter().getItemCount() == 3);
    }

    /** Starts a favourites request that fails at the stand-in, and waits for its indicator to go. */
    private void failedCollect(SmartRefreshLayout refresh, Class<? extends View> indicator, Runnable start) {
        // Replaces the my/collect handler with a 500 answer until the finally below restores the
        // regular handlers.
        server.on("my", "collect", req -> new ShopServer.Reply(500, "网络错误"));
        try {
            start.run();
            View shown = find(refresh, indicator);
            // The indicator shows at once while the request is in flight, and hides once the
            // failure has been handled.
            assertEquals(View.VISIBLE, shown.getVisibility());
            waitFor(() -> shown.getVisibility() == View.GONE);
        } finally {
            // Registers the regular handlers again, even when an assertion failed.
            AgentApi.register(server);
        }
    }

    public static class Events {
        /**
         * Events in arrival order.
         */
        final List<String> got = new ArrayList<>();

        @Subscribe
        public void on(String event) {
            got.add(event);
        }
    }

    /** A screen that calls Display as the app does. */
    private static Activity host(Consumer<Display> call) {
        // A bare activity as Display's host; the caller follows what it started with next.
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        call.accept(new Display(host));
        return host;
    }

    /** Waits until the fans list holds `count` rows, the first of them with these nicknames. */
    private static void waitForFans(MyFansActivity screen, int count, String... first) {
        RecyclerView list = screen.findViewById(R.id.recyclerview);
        // Rows not yet laid out give null names, so the wait continues until they are bound.
        waitFor(() -> list.getAdapter().getItemCount() == count && Arrays.asList(first).equals(names(list, first.length)));
    }

    private static List<String> names(RecyclerView list, int count) {
        List<String> names = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(i);
            // findViewHolderForAdapterPosition returns null for a row that is not laid out.
            names.add(row == null ? null : ((TextView) row.itemView.findViewById(R.id.tv_name)).getText().toString());
        }
        return names;
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /**
     * Depth-first in child order, the view itself first; the first match wins and null means none
     * was found.
     */
    private static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            T found = find(((ViewGroup) view).getChildAt(i), type);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
