/*
 * Tests the coupon centre, my coupons and coupon details screens against the test server's coupons
 * data, logged in with one account. centre builds the coupon centre with a null coupon_id and
 * waits for its three rows. rows collects the texts of list children that have a tv_coupon_status
 * view. receive finds a coupon's row through find and taps that status view. The tests follow
 * receiving and the reload after it, refusals past the limit, a refresh after a coupon is added on
 * the server, the state tabs of my coupons, a coupon tab set by the navigation data, and the
 * details path.
 */
package com.quaviren.dldp.coupons;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.JsonObject;
import com.quaviren.dldp.R;
import com.quaviren.dldp.ShopTest;
import com.quaviren.dldp.activity.ADActivity;
import com.quaviren.dldp.activity.CouponDetailsActivity;
import com.quaviren.dldp.activity.CouponRecieveActivity;
import com.quaviren.dldp.activity.CouponUserActivity;
import com.quaviren.dldp.activity.MainActivity;
import com.quaviren.dldp.arouter.ARouterConstants;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** A phone's height, so that the centre's rows all show. */
@Config(qualifiers = "w360dp-h800dp")
public class CouponTest extends ShopTest {

    /**
     * Account for every test here; centre and the other tests log in with it before building a
     * screen.
     */
    private static final String PHONE = "13800000007";

    /** The coupon centre as Display.goCoupon opens it (coupon_id null: the whole store). */
    private CouponRecieveActivity centre() {
        loginAs(PHONE);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CouponRecieveActivity.class);
        CouponRecieveActivity centre = Robolectric.buildActivity(CouponRecieveActivity.class,
                intent.putExtra("coupon_id", (String) null)).setup().get();
        // Three coupons in the server data give three rows once the list request has answered.
        waitFor(() -> rows(centre).size() == 3);
        return centre;
    }

    /** The texts of each coupon row shown by the activity's list. */
    private static List<List<String>> rows(Activity activity) {
        ListView list = activity.findViewById(R.id.activity_shop_center_yhq_lv);
        List<List<String>> rows = new ArrayList<>();
        // A missing list gives an empty result, not an exception; only children that have a
        // tv_coupon_status view count as coupon rows.
        for (int i = 0; list != null && i < list.getChildCount(); i++) {
            if (list.getChildAt(i).findViewById(R.id.tv_coupon_status) != null) {
                rows.add(texts(list.getChildAt(i)));
            }
        }
        return rows;
    }

    /** Taps "点击领取" on the row of the coupon with this name. */
    private static void receive(View root, String name) {
        View row = find(root, name);
        // The coupon name is the failure message, so a missing row names the coupon that was not
        // found.
        assertTrue(name, row != null);
        // performClick returns true only when a click listener ran, so this also checks that the
        // status view handles taps.
        assertTrue(row.findViewById(R.id.tv_coupon_status).performClick());
    }

    /** The list row (a ListView's child) that shows this name. */
    private static View find(View view, String name) {
        // Searches depth-first and returns the first direct child of a ListView whose texts
        // include the name, or null if there is none.
        if (view.getParent() instanceof ListView && texts(view).contains(name)) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), name);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static List<String> screen(Activity activity) {
        return texts(activity.getWindow().getDecorView());
    }

    @Test
    public void centreListsReceivesAndMyCouponsShowIt() {
        CouponRecieveActivity centre = centre();
        // subList(1, 7) skips the row's first text and checks the next six, from the currency sign
        // to the receive label.
        assertEquals(Arrays.asList("￥", "5.00", "无条件使用", "新人无门槛券", "领取后当天生效，有效期7天", "点击领取"),
                rows(centre).get(0).subList(1, 7));
        assertTrue(rows(centre).get(1).contains("满100.00元使用"));
        assertTrue(rows(centre).get(1).contains("有效期：2026-01-01至2031-01-01"));

        receive(centre.getWindow().getDecorView(), "新人无门槛券");
        // Receiving shows the rl_receive_coupon overlay; the reload behind it is awaited next.
        waitFor(() -> centre.findViewById(R.id.rl_receive_coupon).getVisibility() == View.VISIBLE);
        // the reload after receiving replaces the rows: the coupon is now at its limit
        waitFor(() -> rows(centre).get(0).contains("已领取"));
        assertEquals(3, rows(centre).size());

        // Taps the overlay and then its bt_wdlq button, which opens my coupons.
        centre.findViewById(R.id.rl_receive_coupon).performClick();
        centre.findViewById(R.id.bt_wdlq).performClick();
        CouponUserActivity mine = next(centre, CouponUserActivity.class);
        waitFor(() -> screen(mine).contains("新人无门槛券"));
        assertTrue(screen(mine).containsAll(Arrays.asList("我的优惠券", "5.00 券", "无条件使用", "未使用")));
    }

    @Test
    public void receivingPastTheLimitOrAGoneCouponIsRefusedWithTheMessage() {
        CouponRecieveActivity centre = centre();
        // a double tap: the second request finds the coupon at its limit of one
        receive(centre.getWindow().getDecorView(), "新人无门槛券");
        receive(centre.getWindow().getDecorView(), "新人无门槛券");
        waitFor(() -> ShadowToast.showedToast("\"每人限领1张\"")); // the adapter shows err_msg as JSON text
        // The first receive still succeeds and shows the overlay, although the second was refused.
        waitFor(() -> centre.findViewById(R.id.rl_receive_coupon).getVisibility() == View.VISIBLE);

        waitFor(() -> rows(centre).get(0).contains("已领取"));
        // A coupon with none left is refused with 优惠券已领完, whatever the user's own count.
        receive(centre.getWindow().getDecorView(), "满200减30元券");
        waitFor(() -> ShadowToast.showedToast("\"优惠券已领完\""));
    }

    @Test
    public void refreshReplacesTheRows() {
        CouponRecieveActivity centre = centre();
        // A copy of the first coupon with id 6 and a new name is appended, so the refresh should
        // give four rows.
        JsonObject added = server.data.getAsJsonObject("coupons").getAsJsonArray("list").get(0).getAsJsonObject().deepCopy();
        added.addProperty("coupon_id", "6");
        added.addProperty("name", "周末专享券");
        server.data.getAsJsonObject("coupons").getAsJsonArray("list").add(added);

        assertTrue(screen(centre).contains("点击刷新"));
        ((ViewGroup) find(centre.getWindow().getDecorView(), "点击刷新")).getChildAt(0).performClick();
        // Runs the looper one second ahead, so the refresh's delayed work has run before the rows
        // are read.
        ShadowLooper.shadowMainLooper().idleFor(Duration.ofSeconds(1));
        waitFor(() -> screen(centre).contains("周末专享券"));
        assertEquals(4, rows(centre).size());
    }

    @Test
    public void myCouponsByState() {
        loginAs(PHONE);
        CouponUserActivity mine = Robolectric.buildActivity(CouponUserActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CouponUserActivity.class)).setup().get();
        // The screen must not be finishing; the wait ends when the 未使用 tab's coupons are shown.
        waitFor(() -> !mine.isFinishing() && screen(mine).contains("未使用"));
        // The used coupon is absent until the used tab is chosen, so each tab is seen to filter.
        assertFalse(screen(mine).contains("开业庆典券"));

        mine.findViewById(R.id.tv_used).performClick();
        waitFor(() -> screen(mine).contains("开业庆典券"));
        assertTrue(screen(mine).containsAll(Arrays.asList("8.00 券", "满50.00元使用", "有效期：2024-01-01至2024-12-31", "已使用")));
        assertFalse(screen(mine).contains("中秋满减券"));

        mine.findViewById(R.id.tv_expired).performClick();
        waitFor(() -> screen(mine).contains("中秋满减券"));
        assertFalse(screen(mine).contains("开业庆典券"));
    }

    @Test
    public void couponTabShowsThatCoupon() {
        loginAs(PHONE);
        // The first navigation entry points at the coupon page for couponid=2, so that tab shows
        // that coupon only, not the whole centre.
        server.data.getAsJsonObject("nav").getAsJsonArray("store_nav_list").get(0).getAsJsonObject()
                .addProperty("pagePath", "store_coupon.php?store_id=8&couponid=2");
        ADActivity launcher = Robolectric.buildActivity(ADActivity.class).setup().get();
        MainActivity main = next(launcher, MainActivity.class);
        waitFor(() -> screen(main).contains("满100减10元券"));
        assertTrue(screen(main).contains("领取优惠券"));
        assertFalse(screen(main).contains("新人无门槛券"));

        receive(main.getWindow().getDecorView(), "满100减10元券");
        waitFor(() -> ShadowToast.showedToast("领取成功"));
    }

    @Test
    public void couponDetailsOpensByItsPath() {
        loginAs(PHONE);
        CouponUserActivity from = Robolectric.buildActivity(CouponUserActivity.class).setup().get();
        // navigation(from) starts the details from that activity, so next can read the intent from
        // its shadow.
        ARouter.getInstance().build(ARouterConstants.COUPONDETAILSACTIVITY).navigation(from);
        CouponDetailsActivity details = next(from, CouponDetailsActivity.class);
        assertTrue(screen(details).contains("优惠券详情"));
    }
}
