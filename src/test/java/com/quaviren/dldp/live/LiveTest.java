/*
 * Robolectric tests for the live features: the room list opened through Display, the checks that
 * send a viewer to the code, ban or watch screen, the watch room and its floating mini window from
 * LiveUtils, and the ended-room screen with its follow toggle and paged goods. Tests edit the live
 * rooms and user records in the ShopTest server data before opening screens, then read that data
 * back to see what requests changed. Activities are built straight from intents, and next follows
 * the activity a tap starts.
 */
package com.quaviren.dldp.live;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.quaviren.dldp.R;
import com.quaviren.dldp.ShopTest;
import com.quaviren.dldp.activity.LiveBookActivity;
import com.quaviren.dldp.activity.LiveCodeActivity;
import com.quaviren.dldp.activity.LiveFinishActivity;
import com.quaviren.dldp.activity.LiveListActivity;
import com.quaviren.dldp.activity.LiveVideoActivity;
import com.quaviren.dldp.activity.LiveWatchActivity;
import com.quaviren.dldp.activity.RegisterActivity;
import com.quaviren.dldp.activity.UserNoSpurnActivity;
import com.quaviren.dldp.activity.ZcUserHomeActivity;
import com.quaviren.dldp.bean.TxMsgBean;
import com.quaviren.dldp.controller.Display;
import com.quaviren.dldp.controller.IServiece;
import com.quaviren.dldp.controller.UserController;
import com.quaviren.dldp.utils.ToastTools;
import com.quaviren.dldp.livedialog.LiveUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tencent.qcloud.tim.uikit.modules.chat.ChatLayout;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWindowManagerImpl;
import org.robolectric.shadow.api.Shadow;

import java.util.ArrayList;
import java.util.List;

import stub.server.ShopServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The live list, the live room with its mini window, the live-ended screen. */
public class LiveTest extends ShopTest {

    /**
     * Every logged-in test uses this account, so its follows, codes and cart are read from this
     * record.
     */
    private static final String PHONE = "13800000010";

    /**
     * Indexes the server's live.rooms array. Going by the tests below, index 0 is room 31 and
     * index 1 is room 32.
     */
    private JsonObject room(int i) {
        return server.data.getAsJsonObject("live").getAsJsonArray("rooms").get(i).getAsJsonObject();
    }

    /**
     * Extras are read as key, value pairs, so open(X, "live_id", "33") puts one extra. An odd
     * count would throw ArrayIndexOutOfBoundsException at extras[i + 1].
     */
    private static <T extends Activity> T open(Class<T> type, String... extras) {
        Intent intent = new Intent();
        for (int i = 0; i < extras.length; i += 2) {
            intent.putExtra(extras[i], extras[i + 1]);
        }
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /**
     * Waits until the adapter holds the row, then lays the list out at 1080 by 5000 px so the row
     * gets a view holder. Without this manual layout, findViewHolderForAdapterPosition would
     * return null.
     */
    private static View row(Activity activity, int list, int position) {
        RecyclerView rv = activity.findViewById(list);
        waitFor(() -> rv.getAdapter().getItemCount() > position);
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 5000);
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The floating windows of LiveUtils that are shown. */
    private static List<View> miniWindows(Activity activity) {
        List<View> out = new ArrayList<>();
        // A view counts as a mini window when it holds both tx_cloud_view and iv_close. The
        // candidates are the views the shadow window manager recorded as added to the activity's
        // window.
        for (View view : ((ShadowWindowManagerImpl) Shadow.extract(activity.getWindowManager())).getViews()) {
            if (view.findViewById(R.id.tx_cloud_view) != null && view.findViewById(R.id.iv_close) != null) {
                out.add(view);
            }
        }
        return out;
    }

    /**
     * Sends a down and then an up at the same instant, at (5, 5), straight through
     * dispatchTouchEvent. This way the view's touch handling sees the tap, not just its click
     * listener.
     */
    private static void tap(View view) {
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 5, 5, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 5, 5, 0));
    }

    @Test
    @Config(qualifiers = "h1000dp")
    public void theListShowsTheRoomsAndATapOpensEachRoomByItsState() {
        loginAs(PHONE);
        // The booking screen for room 33 only serves as the host from which Display starts the
        // list.
        Activity host = open(LiveBookActivity.class, "live_id", "33");
        new Display(host).goLiveList();
        LiveListActivity list = next(host, LiveListActivity.class);
        // Asking for row 2 waits for three rooms and lays them all out before the texts are read.
        row(list, R.id.rv_live_list, 2);
        List<String> texts = texts(list.getWindow().getDecorView());
        for (String expected : new String[]{"果园直播：现摘苹果", "果园小王", "直播中", "年货节回放", "已结束", "周末海鲜专场", "预告"}) {
            assertTrue(texts.toString(), texts.contains(expected));
        }
        // Each row opens a screen that matches its state: the live room opens the watch screen,
        // the ended room the finish screen, and the preview the booking screen.
        row(list, R.id.rv_live_list, 0).performClick();
        LiveWatchActivity watch = next(list, LiveWatchActivity.class);
        assertEquals("31", watch.getIntent().getStringExtra("live_id"));
        assertEquals("http://api.shop.example/img/live31.png", watch.getIntent().getStringExtra("cover_img"));
        // The default here is true, so false proves the extra was set to false.
        assertFalse(watch.getIntent().getBooleanExtra("is_no_speak", true));
        row(list, R.id.rv_live_list, 1).performClick();
        assertEquals("32", next(list, LiveFinishActivity.class).getIntent().getStringExtra("live_id"));
        row(list, R.id.rv_live_list, 2).performClick();
        assertEquals("33", next(list, LiveBookActivity.class).getIntent().getStringExtra("live_id"));
    }

    @Test
    public void anInvitationCodeABanAndAMuteTakeTheirWays() {
        loginAs(PHONE);
        LiveListActivity host = open(LiveListActivity.class);
        Display display = new Display(host);
        // An invitation code on room 31 sends the user to LiveCodeActivity. Adding 31 to the
        // user's live_codes then passes that step, so the ban check is reached next.
        room(0).addProperty("invitation_code", "8888");
        display.goLiveWatch("31", "c");
        assertEquals("31", next(host, LiveCodeActivity.class).getIntent().getStringExtra("live_id"));
        server.user(PHONE).add("live_codes", new JsonArray());
        server.user(PHONE).getAsJsonArray("live_codes").add("31");
        room(0).getAsJsonArray("spurn_users").add(PHONE);
        display.goLiveWatch("31", "c");
        next(host, UserNoSpurnActivity.class);
        // With the ban lifted and a mute added, the room opens with is_no_speak true, and the
        // chat's input layout stays hidden.
        room(0).getAsJsonArray("spurn_users").remove(new JsonPrimitive(PHONE));
        room(0).getAsJsonArray("no_speak_users").add(PHONE);
        display.goLiveWatch("31", "c");
        LiveWatchActivity watch = next(host, LiveWatchActivity.class);
        assertTrue(watch.getIntent().getBooleanExtra("is_no_speak", false));
        View chat = watch.findViewById(R.id.chat_layout);
        waitFor(() -> chat.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, ((ChatLayout) chat).getInputLayout().getVisibility());
    }

    @Test
    public void theRoomOpensWithItsTitleAndChatAndLeavingItLeavesAMiniWindow() {
        loginAs(PHONE);
        // Overlay permission is granted so that leaving the room can add the floating window.
        ShadowSettings.setCanDrawOverlays(true);
        LiveWatchActivity watch = open(LiveWatchActivity.class, "live_id", "31", "cover_img", "c");
        waitFor(() -> text(watch, R.id.webview_title_text).equals("果园直播：现摘苹果"));
        View chat = watch.findViewById(R.id.chat_layout);
        waitFor(() -> chat.getVisibility() == View.VISIBLE);
        assertTrue(texts(watch.getWindow().getDecorView()).toString(), chat.isShown());
        // The back button finishes the room and leaves exactly one mini window. Tapping that
        // window reopens room 31 and removes it.
        watch.findViewById(R.id.webview_title_leftLin).performClick();
        assertTrue(watch.isFinishing());
        assertEquals(1, miniWindows(watch).size());
        tap(miniWindows(watch).get(0));
        LiveWatchActivity again = next(watch, LiveWatchActivity.class);
        assertEquals("31", again.getIntent().getStringExtra("live_id"));
        assertEquals(0, miniWindows(watch).size());
    }

    @Test
    public void aNewMiniWindowReplacesTheShownOneAndCanBeClosed() {
        loginAs(PHONE);
        ShadowSettings.setCanDrawOverlays(true);
        Activity host = open(LiveBookActivity.class, "live_id", "33");
        // The second window replaces the first, so only one remains and its tap starts room 35.
        LiveUtils.showLiveWindow(host, "http://api.shop.example/live/31.flv", "31", "a");
        LiveUtils.showLiveWindow(host, "http://api.shop.example/live/35.flv", "35", "b");
        assertEquals(1, miniWindows(host).size());
        tap(miniWindows(host).get(0));
        assertEquals("35", shadowOf(host).getNextStartedActivity().getStringExtra("live_id"));
        miniWindows(host).get(0).findViewById(R.id.iv_close).performClick();
        // Idling lets any work the close click posted run before the windows are counted.
        ShadowLooper.idleMainLooper();
        assertEquals(0, miniWindows(host).size());
    }

    @Test
    public void theEndedRoomShowsItsSummaryFollowTogglesAtTheServerAndGoodsPageThrough() {
        loginAs(PHONE);
        LiveFinishActivity finish = open(LiveFinishActivity.class, "live_id", "32");
        waitFor(() -> text(finish, R.id.tv_finish_live_title).equals("年货节回放"));
        assertEquals("+ 关注", text(finish, R.id.btn_finish_live_anchor_subscribe));
        assertEquals("海鲜老李", text(finish, R.id.tv_finish_live_anchor_name));
        assertEquals(View.GONE, finish.findViewById(R.id.tv_finish_live_anchor_intro).getVisibility());
        RecyclerView goods = finish.findViewById(R.id.rv_live_finish_pro_list);
        // The first goods page holds four items and the next one adds a fifth. After that,
        // autoLoadMore is refused.
        waitFor(() -> goods.getAdapter().getItemCount() == 4);
        finish.findViewById(R.id.btn_finish_live_anchor_subscribe).performClick();
        waitFor(() -> text(finish, R.id.btn_finish_live_anchor_subscribe).equals("√ 已关注"));
        assertTrue(server.user(PHONE).getAsJsonArray("live_follow").contains(new JsonPrimitive("9")));
        SmartRefreshLayout more = finish.findViewById(R.id.smart_refresh);
        assertTrue(more.autoLoadMore());
        waitFor(() -> goods.getAdapter().getItemCount() == 5);
        assertFalse(more.autoLoadMore());
        // A new screen reads the follow state back from the server, and a second click unfollows
        // at the server.
        LiveFinishActivity again = open(LiveFinishActivity.class, "live_id", "32");
        waitFor(() -> text(again, R.id.btn_finish_live_anchor_subscribe).equals("√ 已关注"));
        again.findViewById(R.id.btn_finish_live_anchor_subscribe).performClick();
        waitFor(() -> text(again, R.id.btn_finish_live_anchor_subscribe).equals("+ 关注"));
        assertFalse(server.user(PHONE).getAsJsonArray("live_follow").contains(new JsonPrimitive("9")));
    }

    @Test
    public void aGoodsPageThatFailsIsAskedForAgainByTheNextLoadMore() {
        LiveFinishActivity finish = open(LiveFinishActivity.class, "live_id", "32");
        RecyclerView goods = finish.findViewById(R.id.rv_live_finish_pro_list);
        waitFor(() -> goods.getAdapter().getItemCount() == 4);
        SmartRefreshLayout more = finish.findViewById(R.id.smart_refresh);
        room(1).addProperty("live_id", "0"); // the room is not found for a moment
        assertTrue(more.autoLoadMore());
        // The failed page does not count as loaded. The next autoLoadMore asks again and reaches
        // five items, just as an unbroken run does.
        waitFor(() -> "直播不存在".equals(ShadowToast.getTextOfLatestToast()));
        room(1).addProperty("live_id", "32");
        assertTrue(more.autoLoadMore());
        waitFor(() -> goods.getAdapter().getItemCount() == 5);
    }

    @Test
    public void theRoomsConfigAndTheServiceChatReportTheirFailures() {
        loginAs(PHONE);
        // server.on replaces the handler for that module and action. The config call's error
        // message comes back as the toast.
        server.on("index", "getLiveConfig", req -> new ShopServer.Reply(1001, "直播未开通"));
        open(LiveWatchActivity.class, "live_id", "31", "cover_img", "c");
        waitFor(() -> "直播未开通".equals(ShadowToast.getTextOfLatestToast()));
        // a store id refused three times in a row: the third answer is a failure
        server.on("service_im", "get_tx_msg", req -> new ShopServer.Reply(30001, "8"));
        // The callback stores the message in an array so the lambda below can poll it.
        String[] failed = new String[1];
        new UserController().getTXMsg("9", new IServiece.ITxMsg() {
            @Override
            public void onSuccess(TxMsgBean result) {
            }

            @Override
            public void onFailure(String msg) {
                failed[0] = msg;
            }
        });
        waitFor(() -> failed[0] != null);
        // Code 30001 reaches the caller as ToastTools.Error30001, not as the server's message.
        assertEquals(ToastTools.Error30001, failed[0]);
    }

    @Test
    public void aGoodOfTheEndedRoomGoesToTheCartAndItsReplayAndTheButtonsLeave() {
        loginAs(PHONE);
        LiveFinishActivity finish = open(LiveFinishActivity.class, "live_id", "32");
        // Row 0 of the ended room's goods is product 201, and its cart button opens the buy panel.
        row(finish, R.id.rv_live_finish_pro_list, 0).findViewById(R.id.tv_pro_cart).performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.tv_buy_name) != null);
        Dialog panel = ShadowDialog.getLatestDialog();
        assertEquals("有机西兰花 500g", ((TextView) panel.findViewById(R.id.tv_buy_name)).getText().toString());
        panel.findViewById(R.id.tv_buy_cart).performClick();
        waitFor(() -> "成功加入购物车".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("201", server.user(PHONE).getAsJsonArray("cart").get(0).getAsJsonObject().get("product_id").getAsString());
        row(finish, R.id.rv_live_finish_pro_list, 0).findViewById(R.id.tv_pro_video).performClick();
        assertEquals("http://api.shop.example/live/32.mp4", next(finish, LiveVideoActivity.class).getIntent().getStringExtra("video_url"));
        // Waiting for the anchor name ensures the room's details have loaded before the bottom
        // buttons are used: back2 opens the anchor's home by uid 9, and back3 finishes the screen.
        waitFor(() -> text(finish, R.id.tv_finish_live_anchor_name).length() > 0);
        finish.findViewById(R.id.btn_finish_live_back2).performClick();
        assertEquals("9", next(finish, ZcUserHomeActivity.class).getIntent().getStringExtra("uid"));
        finish.findViewById(R.id.btn_finish_live_back3).performClick();
        assertTrue(finish.isFinishing());
    }

    @Test
    public void aMissingRoomIsReportedAndFollowingNeedsALogin() {
        // No loginAs here. Room 99 is unknown to the server, and the follow click in room 32 leads
        // to RegisterActivity.
        open(LiveFinishActivity.class, "live_id", "99");
        waitFor(() -> "直播不存在".equals(ShadowToast.getTextOfLatestToast()));
        LiveFinishActivity finish = open(LiveFinishActivity.class, "live_id", "32");
        waitFor(() -> text(finish, R.id.tv_finish_live_anchor_name).length() > 0);
        finish.findViewById(R.id.btn_finish_live_anchor_subscribe).performClick();
        next(finish, RegisterActivity.class);
    }
}
