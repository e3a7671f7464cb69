/*
 * Robolectric tests that start the app from ADActivity into MainActivity, switch its pager tabs,
 * and check what the home, micro page, category and search screens show and which activities their
 * taps start. The screens load from the JSON in the ShopTest base's server.data. A test may edit
 * that JSON before calling main(), so its edits shape what the screens load. The @Before method
 * clears shared static state and logs in, so no test sees another's leftovers. The helpers tab,
 * started and dialog poll through waitFor, because loading and navigation finish only after the
 * looper runs.
 */
package com.quaviren.dldp.home;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.quaviren.dldp.R;
import com.quaviren.dldp.ShopTest;
import com.quaviren.dldp.activity.ADActivity;
import com.quaviren.dldp.activity.ClassifyActivity;
import com.quaviren.dldp.activity.ClassifyDetailsActivity;
import com.quaviren.dldp.activity.LiveListActivity;
import com.quaviren.dldp.activity.MainActivity;
import com.quaviren.dldp.activity.ProductDetailsActivity;
import com.quaviren.dldp.activity.SearchActivity;
import com.quaviren.dldp.activity.SharePosterActivity;
import com.quaviren.dldp.adapter.C_GroupGood4TitleAdapter;
import com.quaviren.dldp.arouter.ARouterConstants;
import com.quaviren.dldp.binner.BannerView;
import com.quaviren.dldp.constants.Constant;
import com.quaviren.dldp.fragment.EmptyFragment;
import com.quaviren.dldp.fragment.HomePageFragment;
import com.quaviren.dldp.fragment.HomePageFragmentWei;
import com.quaviren.dldp.fragment.NewUserCenterFragment;
import com.quaviren.dldp.fragment.RecommendProductFragment;
import com.quaviren.dldp.fragment.ShopProductFragment;
import com.quaviren.dldp.fragment.ShoppingCartFragment;
import com.quaviren.dldp.fragment.VIP2Fragment;
import com.quaviren.dldp.fragment.VIPFragment;
import com.quaviren.dldp.fragment.VedioFragment;
import com.quaviren.dldp.fragment.ZcCommunityFragment;
import com.quaviren.dldp.utils.EventBusUtil;
import com.quaviren.dldp.utils.WaitingDialog;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The home tab, the micro page, MainActivity's jobs, the category tab and search. */
@Config(qualifiers = "w360dp-h1600dp")
public class HomeTest extends ShopTest {

    @Before
    public void clean() {
        // Sticky EventBus events and the static Constant fields outlive a test, so they are reset
        // before each one. The guide flag goes back to true, the state the micro page test relies
        // on to see its guide dialog on load.
        EventBus.getDefault().removeAllStickyEvents();
        HomePageFragmentWei.showNewGuideDialog = true;
        Constant.store_type = "";
        Constant.is_gift = 0;
        Constant.is_member = 0;
        // Every test starts logged in as the same account, and categoryTabListsACategorysGoods
        // later reads that account's cart back from the server.
        loginAs("13800000004");
    }

    /** MainActivity as the launcher opens it. */
    private static MainActivity main() {
        // Sets up ADActivity through its full lifecycle and hands it to ShopTest's next with
        // MainActivity.class, whose result is the MainActivity it went on to start.
        return next(Robolectric.buildActivity(ADActivity.class).setup().get(), MainActivity.class);
    }

    /** Switches to the tab and answers its page's view. */
    private static View tab(MainActivity main, int index) {
        main.setTabClick(index);
        ViewPager pager = main.findViewById(R.id.viewpager_main);
        // The index is checked before the looper runs, which proves setTabClick moves the pager
        // synchronously.
        assertEquals(index, pager.getCurrentItem());
        // One second of looper time lets the selected fragment attach and create its view before
        // the view is read.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        pager.computeScroll(); // the end of the smooth scroll, which drawing would run
        // The view comes from the adapter's getItem result. This only works while getItem hands
        // back the fragment instance the pager already shows; a newly built fragment has no view
        // yet and would give null.
        return ((FragmentPagerAdapter) pager.getAdapter()).getItem(index).getView();
    }

    /** The next started activity of that class (others started meanwhile are passed over). */
    private static Intent started(Class<? extends Activity> expected) {
        // A one-element array lets the lambda store the match, since captured locals must be
        // effectively final.
        Intent[] found = new Intent[1];
        waitFor(() -> {
            // Each poll pops one intent off the application's started-activity queue. Intents for
            // other classes, and implicit ones with no component, are consumed and dropped.
            // Polling goes on until waitFor sees a match.
            Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (intent != null && intent.getComponent() != null && expected.getName().equals(intent.getComponent().getClassName())) {
                found[0] = intent;
            }
            return found[0] != null;
        });
        return found[0];
    }

    /**
     * Depth-first pre-order search that returns the first view of the given type, the root
     * included, or null when there is none. For a view that is not a ViewGroup the loop condition
     * fails at once, so the recursion stops there.
     */
    private static <T extends View> T first(View root, Class<T> type) {
        if (type.isInstance(root)) {
            return type.cast(root);
        }
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            T found = first(((ViewGroup) root).getChildAt(i), type);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The dialog on screen that shows this text (waiting for it). */
    private static Dialog dialog(String text) {
        Dialog[] found = new Dialog[1];
        // Scans every dialog ShadowDialog has recorded and keeps the first one still showing whose
        // decor view has the text. The assignment inside the lambda both stores the match and
        // feeds the null check. Matching uses List.contains, so the text must equal one view's
        // text exactly.
        waitFor(() -> (found[0] = ShadowDialog.getShownDialogs().stream().filter(d -> d.isShowing()
                && texts(d.getWindow().getDecorView()).contains(text)).findFirst().orElse(null)) != null);
        return found[0];
    }

    @Test
    public void homeTabShowsTheStoresHomePageAndATapOpensItsTarget() {
        MainActivity main = main();
        View home = tab(main, 0);
        // Waits for a section that appears late in loading, so the full text list read next is
        // complete.
        waitFor(() -> texts(home).contains("直播回放"));
        List<String> texts = texts(home);
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("鲜果小铺", "纯牛奶 整箱特价", "今日推荐", "热销榜", "新品", "正在直播")));
        assertFalse(texts.contains("小程序直播"));
        assertTrue(first(home, BannerView.class).isShown());
        // first finds the outermost RecyclerView in pre-order, so which item gets tapped depends
        // on the page's layout order; that item must carry product 301.
        first(home, RecyclerView.class).getChildAt(0).performClick();
        assertEquals("301", started(ProductDetailsActivity.class).getStringExtra("PRODUCT_ID"));
    }

    @Test
    public void microPageShowsItsComponentsHeaderGuideAndFloatButton() {
        MainActivity main = main();
        View page = tab(main, 1);
        waitFor(() -> texts(page).contains("果园直播"));
        List<String> texts = texts(page);
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("夏日鲜果专题", "鲜果小铺", "鲜果小铺总店",
                "红富士苹果 限时特惠", "当季水果", "新鲜蔬菜", "乳品饮料", "水果", "领券")));
        assertFalse(texts.contains("直播预告") || texts.contains("全场满99元包邮"));
        // the guide on load for a logged-in non-member; the float button offers the promotion
        dialog("邀请好友一起逛").findViewById(R.id.tv_guide_close).performClick();
        page.findViewById(R.id.btn_main_img).performClick();
        dialog("邀请好友一起逛").findViewById(R.id.tv_guide_ok).performClick();
        assertEquals("pages/index/index", started(SharePosterActivity.class).getStringExtra(SharePosterActivity.path_TAG));
        // a cube picture that leads to the categories turns to the category tab
        RecyclerView cube = (RecyclerView) ((ViewGroup) page.findViewById(R.id.ll_shop_container)).getChildAt(2);
        cube.getChildAt(0).performClick();
        // Index 2 is the category tab, the same index categoryTabListsACategorysGoods opens.
        assertEquals(2, ((ViewPager) main.findViewById(R.id.viewpager_main)).getCurrentItem());
    }

    @Test
    public void aChannelOfTheStickyLiveStripOpensTheLiveListWhenThePagesStripDoesNotShowIt() {
        // Eight checked live channels are written into the fourth component of page 12 before
        // MainActivity loads, so both channel strips of the micro page are built from them.
        JsonArray channels = new JsonArray();
        for (int i = 0; i < 8; i++) {
            JsonObject channel = new JsonObject();
            channel.addProperty("tagid", "live");
            channel.addProperty("is_checked", "1");
            channel.addProperty("channel_rename", "频道" + i);
            channels.add(channel);
        }
        server.data.getAsJsonObject("home").getAsJsonObject("pages").getAsJsonObject("12").getAsJsonArray("custom_field_list")
                .get(3).getAsJsonObject().getAsJsonObject("content").add("arrChannel", channels);
        View page = tab(main(), 1);
        RecyclerView sticky = page.findViewById(R.id.rv_live_group_title_xt);
        waitFor(() -> sticky.getAdapter() != null && sticky.getAdapter().getItemCount() == 8);
        // At this screen size the page's own strip shows fewer than 8 children, which is the case
        // the test covers.
        assertTrue(((RecyclerView) page.findViewById(R.id.rv_live_group_title)).getChildCount() < 8);
        // The sticky strip is measured and laid out 2000 px wide by hand so that all eight
        // channels get views. Without a layout, findViewHolderForAdapterPosition(7) would return
        // null.
        sticky.measure(View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY));
        sticky.layout(0, 0, 2000, 100);
        sticky.findViewHolderForAdapterPosition(7).itemView.performClick();
        started(LiveListActivity.class);
    }

    @Test
    public void microPageWithoutComponentsSaysSoAndHidesItsHeader() {
        JsonObject page = server.data.getAsJsonObject("home").getAsJsonObject("pages").getAsJsonObject("12");
        // Removing the component list and setting show_head to 0 gives the empty case: a toast and
        // a hidden header.
        page.remove("custom_field_list");
        page.addProperty("show_head", "0");
        View view = tab(main(), 1);
        waitFor(() -> ShadowToast.showedToast("店铺还没装修哦"));
        assertEquals(View.GONE, view.findViewById(R.id.rl_shop_main_top).getVisibility());
    }

    @Test
    public void backExitsFromTheFirstPageOnlyAndEventsTurnTabs() {
        // A higher server version makes MainActivity show its update dialog at start. It is
        // dismissed first so it does not sit in front of the exit dialog looked for later.
        server.data.getAsJsonObject("version").addProperty("version", "9.9");
        MainActivity main = main();
        ViewPager pager = main.findViewById(R.id.viewpager_main);
        dialog("发现新版本").dismiss();
        // From tab 4, the first back press returns to tab 0 instead of leaving. Only the second
        // one asks to exit.
        main.goUserCenter();
        assertEquals(4, pager.getCurrentItem());
        main.onBackPressed();
        assertEquals(0, pager.getCurrentItem());
        main.onBackPressed();
        dialog("您确定要退出微商城？").dismiss();
        // Each assertion right after a send needs the subscriber to switch tabs synchronously on
        // this thread.
        EventBusUtil.sendEvent(MainActivity.event_classify);
        assertEquals(2, pager.getCurrentItem());
        EventBusUtil.sendEvent(MainActivity.event_gohome);
        assertEquals(0, pager.getCurrentItem());
    }

    @Test
    public void leaderSharePosterSavesAndWeChatRefuses() {
        // store_type 3 changes the micro page: the cl_sqtg block shows, and the float button fills
        // the cl_share_leader poster in MainActivity.
        server.data.getAsJsonObject("store").addProperty("store_type", "3");
        MainActivity main = main();
        View page = tab(main, 1);
        waitFor(() -> page.findViewById(R.id.cl_sqtg).isShown());
        page.findViewById(R.id.btn_main_img).performClick();
        View poster = main.findViewById(R.id.cl_share_leader);
        // The poster counts as loaded once its price text is filled.
        waitFor(() -> "¥39.90".equals(((TextView) poster.findViewById(R.id.tv_title_pro_price)).getText().toString()));
        // the QR comes from getAPPUrl: its answer closes the progress without an error
        waitFor(() -> ShadowDialog.getShownDialogs().stream().noneMatch(d -> d instanceof WaitingDialog && d.isShowing()));
        // A null latest toast means neither the poster data nor the QR request reported an error.
        assertEquals(null, ShadowToast.getTextOfLatestToast());
        assertEquals("新用户", ((TextView) poster.findViewById(R.id.tv_leadername)).getText().toString());
        main.findViewById(R.id.rl_share_haibao).performClick();
        assertEquals("海报已保存至相册~", ShadowToast.getTextOfLatestToast());
        // No client for this share is installed under Robolectric, so the button only shows its
        // refusal toast.
        main.findViewById(R.id.iv_share_wx).performClick();
        assertEquals("您还未安装微信客户端", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void otherTabsOpenAndEventsFallBackToTheirScreens() {
        // Each row gives five tabs as pairs: even indexes hold a pagePath and odd indexes the
        // fragment class MainActivity must build for that tab. Tab i uses nav[2 * i] and nav[2 * i
        // + 1].
        Object[][] navs = {
                {"/shopProduct", ShopProductFragment.class, "/product/recommend", RecommendProductFragment.class,
                        "equity", VIPFragment.class, "store_coupon.php?id=1", EmptyFragment.class,
                        "/pages/SHOPKEEPER/pages/shop/index", ZcCommunityFragment.class},
                {"shoppingCat/index", ShoppingCartFragment.class, "ucenter.php", NewUserCenterFragment.class,
                        "membersDetails.php", VIP2Fragment.class, "/pages/SHOPKEEPER/pages/shop/videoSlide?comfrom=2",
                        VedioFragment.class, "/pages/other", HomePageFragment.class}};
        for (Object[] nav : navs) {
            // The second row runs with is_gift set to 1. The @Before method sets it back to 0 for
            // the next test.
            Constant.is_gift = nav == navs[1] ? 1 : 0;
            JsonArray list = server.data.getAsJsonObject("nav").getAsJsonArray("store_nav_list");
            for (int i = 0; i < 5; i++) {
                // The paths go into the first five store_nav_list entries before main(), so the
                // nav request returns them.
                list.get(i).getAsJsonObject().addProperty("pagePath", (String) nav[2 * i]);
            }
            MainActivity main = main();
            ViewPager pager = main.findViewById(R.id.viewpager_main);
            for (int i = 0; i < 5; i++) {
                ((ViewGroup) main.findViewById(R.id.ll_tab)).getChildAt(i).performClick();
                ShadowLooper.idleMainLooper(); // the click's debouncing
                Object page = ((FragmentPagerAdapter) pager.getAdapter()).getItem(i);
                assertEquals(nav[2 * i + 1], page.getClass());
                assertEquals(i, pager.getCurrentItem());
            }
            // Only the first row has no category tab. There, goZcCenter goes to tab 4, and the
            // classify event starts ClassifyActivity instead of turning a tab.
            if (nav == navs[0]) {
                main.goZcCenter();
                assertEquals(4, pager.getCurrentItem());
                // no category tab: the category screen opens and lists the categories
                EventBusUtil.sendEvent(MainActivity.event_classify);
                // Robolectric only records the start, so the captured intent is used to build and
                // set up ClassifyActivity, which must then list three categories.
                ClassifyActivity classify = Robolectric.buildActivity(ClassifyActivity.class, started(ClassifyActivity.class)).setup().get();
                ListView left = classify.findViewById(R.id.lv_classify_left);
                waitFor(() -> left.getCount() == 3);
            }
        }
    }

    @Test
    public void categoryTabListsACategorysGoods() {
        MainActivity main = main();
        View page = tab(main, 2);
        ListView left = page.findViewById(R.id.lv_classify_left);
        RecyclerView goods = page.findViewById(R.id.rv_classify_goods);
        // Both conditions are awaited together, because the category rows and the first category's
        // goods load in separate asynchronous steps.
        waitFor(() -> left.getChildCount() == 3 && texts(goods).contains("红富士苹果 5斤装"));
        assertEquals(Arrays.asList("新鲜水果", "时令蔬菜", "乳品饮料"), texts(left));
        // the buy button opens the product's buy panel, which puts it in the cart
        goods.getChildAt(0).findViewById(R.id.tv_btn).performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.tv_buy_cart) != null);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_buy_cart).performClick();
        waitFor(() -> "成功加入购物车".equals(ShadowToast.getTextOfLatestToast()));
        // The cart is read from the server's user record, which proves the add went through a
        // request.
        assertEquals("101", server.user("13800000004").getAsJsonArray("cart").get(0).getAsJsonObject().get("product_id").getAsString());
        // Position 1 and id 1 select the second category, whose goods then replace the first
        // category's.
        left.performItemClick(left.getChildAt(1), 1, 1);
        waitFor(() -> texts(goods).contains("有机西兰花 500g"));
        assertFalse(texts(goods).contains("红富士苹果 5斤装"));
        goods.getChildAt(0).performClick();
        assertEquals("201", started(ProductDetailsActivity.class).getStringExtra("PRODUCT_ID"));
        // a category gone from the store meanwhile is refused with the stand-in's message
        server.data.getAsJsonArray("categories").remove(2);
        // The third row is still on screen, so its click sends a category the server no longer
        // holds.
        left.performItemClick(left.getChildAt(2), 2, 2);
        waitFor(() -> "分类不存在".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void searchOpensByItsPathKeepsHistoryAndListsTheKeyword() {
        // Opens SearchActivity by its ARouter path rather than by class. The recorded intent is
        // reused for both instances below.
        ARouter.getInstance().build(ARouterConstants.SEARCHACTIVITY).navigation(RuntimeEnvironment.getApplication());
        Intent open = started(SearchActivity.class);
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class, open).setup().get();
        ((EditText) search.findViewById(R.id.et_search)).setText("脐橙");
        search.findViewById(R.id.tv_search).performClick();
        assertEquals("脐橙", started(ClassifyDetailsActivity.class).getStringExtra("KEYWORD"));
        // A second instance built from the same intent must show the keyword in its history, so
        // the history outlives the first activity.
        SearchActivity again = Robolectric.buildActivity(SearchActivity.class, open).setup().get();
        assertTrue(texts(again.findViewById(R.id.fl_title_list)).contains("脐橙"));
    }

    @Test
    public void groupTitlesKeepOneSelectionAfterANewList() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        C_GroupGood4TitleAdapter adapter = new C_GroupGood4TitleAdapter(activity, Arrays.asList("A", "B", "C"), 1);
        FrameLayout parent = new FrameLayout(activity);
        // After a click on row 2 and a new list, exactly one row may show its tv_title_bg1 marker.
        adapter.getView(2, null, parent).performClick();
        adapter.setList(Arrays.asList("D", "E", "F"));
        int selected = 0;
        for (int i = 0; i < adapter.getCount(); i++) {
            // Each view is made with a null convertView, so it reflects only the adapter's state
            // and not a recycled view.
            selected += adapter.getView(i, null, parent).findViewById(R.id.tv_title_bg1).getVisibility() == View.VISIBLE ? 1 : 0;
        }
        assertEquals(1, selected);
    }
}
