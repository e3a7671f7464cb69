/*
 * Tests of the app's start: it follows the package's launch intent from ADActivity into
 * MainActivity and waits for the home data to be posted as a sticky EventBus event. The tests edit
 * the server's navigation data before starting. They then check which bottom tabs are shown and
 * which fragment pages the pager builds. They also check that the posted home data matches the
 * server's, and that a selected tab takes the main colour while the others turn black.
 */
package com.quaviren.dldp.start;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.quaviren.dldp.R;
import com.quaviren.dldp.ShopTest;
import com.quaviren.dldp.activity.ADActivity;
import com.quaviren.dldp.activity.MainActivity;
import com.quaviren.dldp.constants.Constant;
import com.quaviren.dldp.fragment.ClassifyFragment;
import com.quaviren.dldp.fragment.HomePageFragment;
import com.quaviren.dldp.utils.EventBusUtil;
import com.quaviren.dldp.fragment.VIPFragment;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;

/** The start: the launcher, MainActivity's tabs from the stand-in's navigation, the shop data. */
public class StartTest extends ShopTest {

    /** Starts the app as its launcher entry does and follows it into MainActivity. */
    private MainActivity startApp() {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        // The launch intent is what the package manager gives for the app, so the launcher entry
        // declared for the app is what is tested.
        Activity launcher = Robolectric.buildActivity(ADActivity.class, launch).setup().get();
        MainActivity main = next(launcher, MainActivity.class);
        // MainActivity is returned only after the sticky JsonObject is posted, so the tabs and
        // pages are built by then.
        waitFor(() -> EventBus.getDefault().getStickyEvent(JsonObject.class) != null);
        return main;
    }

    @Test
    public void launcherOpensMainWithTheEnabledTabsOfTheStore() {
        // Setting status 0 on the fourth navigation entry turns it off, so only four tab texts
        // remain.
        server.data.getAsJsonObject("nav").getAsJsonArray("store_nav_list").get(3).getAsJsonObject()
                .addProperty("status", 0);
        MainActivity main = startApp();
        assertEquals(Arrays.asList("首页", "专题", "分类", "我的"), texts(main.findViewById(R.id.ll_tab)));
    }

    @Test
    public void fewerThanFiveTabsWithOneOffBuildAPageForEachShownTab() {
        JsonArray list = server.data.getAsJsonObject("nav").getAsJsonArray("store_nav_list");
        // Leaves four entries: the second is turned off, and the fourth is changed to the equity
        // path with the text 会员.
        list.remove(4);
        list.get(1).getAsJsonObject().addProperty("status", 0);
        list.get(3).getAsJsonObject().addProperty("pagePath", "equity");
        list.get(3).getAsJsonObject().addProperty("text", "会员");
        MainActivity main = startApp();
        assertEquals(Arrays.asList("首页", "分类", "会员"), texts(main.findViewById(R.id.ll_tab)));
        ViewPager pager = main.findViewById(R.id.viewpager_main);
        FragmentPagerAdapter pages = (FragmentPagerAdapter) pager.getAdapter();
        // Only the shown tabs get pages, so the three tabs give three fragments, in the same
        // order.
        assertEquals(3, pages.getCount());
        assertEquals(Arrays.asList(HomePageFragment.class, ClassifyFragment.class, VIPFragment.class),
                Arrays.asList(pages.getItem(0).getClass(), pages.getItem(1).getClass(), pages.getItem(2).getClass()));
        EventBusUtil.sendEvent(MainActivity.event_classify);
        // With 专题 gone, the classify page is index 1, so the event must follow the built pages,
        // not a fixed position.
        assertEquals(1, pager.getCurrentItem());
        // In tourist mode the pager builds only one page.
        Constant.isTourist = true;
        ViewPager tourist = startApp().findViewById(R.id.viewpager_main);
        assertEquals(1, tourist.getAdapter().getCount());
    }

    @Test
    public void theStoresHomePageIsPostedForTheHomeTab() {
        startApp();
        JsonObject shop = EventBus.getDefault().getStickyEvent(JsonObject.class);
        assertEquals(server.data.getAsJsonObject("home_page").get("title"), shop.get("title"));
    }

    @Test
    public void tappingOrSwipingATabRecoloursTheBarAndMovesThePager() {
        MainActivity main = startApp();
        ViewPager pager = main.findViewById(R.id.viewpager_main);
        TextView home = main.findViewById(R.id.tv_bottom_01);
        TextView category = main.findViewById(R.id.tv_bottom_03);
        TextView mine = main.findViewById(R.id.tv_bottom_05);

        main.findViewById(R.id.ll_bottom_03).performClick();
        // ll_bottom_03 is the third tab, so the pager moves to index 2.
        assertEquals(2, pager.getCurrentItem());
        assertEquals(Constant.getMaincolor(), category.getCurrentTextColor());
        // An unselected tab's text is opaque black.
        assertEquals(0xff000000, home.getCurrentTextColor());

        // Changing the page in code, as a swipe does, must recolour the bar too: the fifth tab
        // takes the main colour and the third goes back to black.
        pager.setCurrentItem(4);
        assertEquals(Constant.getMaincolor(), mine.getCurrentTextColor());
        assertEquals(0xff000000, category.getCurrentTextColor());
    }
}
