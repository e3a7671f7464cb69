/*
 * Checks Display's navigation methods one by one from a logged-in MainActivity. Each test calls a
 * jump, then asserts which activity was started and which extras its intent carries. The opens
 * helper runs a jump, takes the started screen through ShopTest's next and compares extras given
 * as key/value pairs. opensNothing asserts that no activity was started at all. Static flags in
 * Constant (is_gift, wxAuthed, isLogin) choose between targets, so host() resets two of them and
 * tests set them to reach the other branch. Link parsing is covered through goUrl, goActivity,
 * jumpParseUrl and the nav-item form of jump.
 */
package com.quaviren.dldp.nav;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;

import com.google.gson.Gson;
import com.quaviren.dldp.R;
import com.quaviren.dldp.ShopTest;
import com.quaviren.dldp.activity.*;
import com.quaviren.dldp.activity.agentmodel.*;
import com.quaviren.dldp.constants.Constant;
import com.quaviren.dldp.controller.Display;
import com.quaviren.dldp.entity.BaiduAddress;
import com.quaviren.dldp.entity.ContentGoodsGroup01Vo;
import com.quaviren.dldp.entity.ContentImageAdNavListVo;
import com.quaviren.dldp.entity.UserAddressVo;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.*;

import java.util.ArrayList;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Display's jumps, started from the logged-in main screen: each opens its screen with the extras it passes. */
public class DisplayTest extends ShopTest {

    /**
     * Kept as a controller so closeHost can destroy the screen after each test.
     */
    private ActivityController<MainActivity> main;
    private Activity host;
    /**
     * Every jump goes through this Display, which is built on host, so host is where the started
     * intents are recorded and read.
     */
    private Display d;

    @Before
    public void host() throws Exception {
        // promotions sets is_gift and live sets wxAuthed; both are static, so they are reset here
        // and every test starts on the is_gift 0, not-WeChat-bound branch whatever ran before.
        Constant.is_gift = 0;
        Constant.wxAuthed = false;
        // A logged-in user is needed, since gated jumps otherwise open the login screen, as
        // loggedOutJumpsOpenTheLogin shows.
        loginAs("13800000011");
        main = Robolectric.buildActivity(MainActivity.class).setup();
        host = main.get();
        d = new Display(host);
    }

    @After
    public void closeHost() {
        main.destroy(); // MainActivity leaves the EventBus
    }

    /** Runs the jump; the screen it starts is created, its intent holding the extras (key, value...). */
    private Activity opens(Runnable go, Class<? extends Activity> screen, Object... extras) {
        go.run();
        Activity a = next(host, screen);
        Bundle b = a.getIntent().getExtras();
        // Extras come in pairs, key then expected value. ("PRODUCT_ID", "3", "PRODUCT_NAME", "茶")
        // makes two checks, at i = 0 and i = 2; an odd count would read past the end of the array.
        // The key serves as the assertion message, and a missing bundle compares every value with
        // null.
        for (int i = 0; i < extras.length; i += 2) {
            assertEquals(String.valueOf(extras[i]), extras[i + 1], b == null ? null : b.get((String) extras[i]));
        }
        return a;
    }

    private void opensNothing(Runnable go) {
        go.run();
        // Idling runs anything the jump posted to the main looper, so a start made later still
        // shows before the check.
        ShadowLooper.idleMainLooper();
        // getNextStartedActivity returns null only when no start is waiting to be read.
        assertNull(shadowOf(host).getNextStartedActivity());
    }

    @Test
    public void products() {
        // The three goProDetail overloads are told apart here. The plain one passes live_id, a
        // boolean after the empty id sets limited, and a boolean before it sets isJf.
        opens(() -> d.goProDetail("3", "茶", "9"), ProductDetailsActivity.class, "PRODUCT_ID", "3", "PRODUCT_NAME", "茶", "live_id", "9");
        opens(() -> d.goProDetail("3", "茶", "", true), ProductDetailsActivity.class, "limited", true);
        opens(() -> d.goProDetail("3", "茶", true, ""), ProductDetailsActivity.class, "isJf", true);
        opens(d::goClassify, ClassifyActivity.class);
        opens(() -> d.goClassifyDetails("12", "鞋"), ClassifyDetailsActivity.class, "GET_ID", "12", "GET_KEY", "鞋");
        // The three-argument goClassifyDetails marks the target as a group with IS_FENZU.
        opens(() -> d.goClassifyDetails("7", "", true), ClassifyDetailsActivity.class, "GET_ID", "7", "IS_FENZU", true);
        opens(d::goProlist, ClassifyDetailsActivity.class);
        // Both goProlist forms open ClassifyDetailsActivity; only the keyword form passes KEYWORD.
        opens(() -> d.goProlist("茶"), ClassifyDetailsActivity.class, "KEYWORD", "茶");
        opens(() -> d.goClassifyDetailScreen("12", "a"), ClassifyDetailsScreenActivity.class, "ID", "12", "CHOOSE_STR", "a");
        ArrayList<ContentGoodsGroup01Vo> groups = new ArrayList<>();
        // An empty list equals the one read back from the intent, so the check holds whether the
        // extra is the same object or a copy.
        opens(() -> d.goSlideMenu("1", 2, 3, "买", groups), SlideMenuActivity.class, "group_type", "1", "title_style", 2,
                "btn_type", 3, "btn_text", "买", "goods_group_list", groups);
        opens(() -> d.goWholesale("5"), WholesaleListActivity.class, WholesaleListActivity.wholesale_store_id_TAG, "5");
        opens(() -> d.goWebPage("4"), ShopDetailsActivity.class, "page_id", "4");
        opens(d::goArticleMore, ShopDetailArticleMoreActivity.class);
        opens(d::goMyCollect, ShopDetailScwdActivity.class);
        opens(() -> d.goCollect(true), CollectActivity.class, "isSelect", true);
        opens(d::goNewEnjoy, NewEnjoyActivity.class);
        opens(d::goShoppingCart, NewShoppingCartActivity.class);
        Activity text = opens(() -> d.goTextActivity("协议", "<p>第一条</p>", "1"), TextActivity.class, TextActivity.TAG_ID, "1");
        String shown = texts(text.getWindow().getDecorView()).toString();
        // texts lists the screen's strings in order. Matching the list's text checks that the back
        // button, the title and the body with its HTML tags removed come in that order.
        assertTrue(shown, shown.contains("[‹ 返回, 协议, 第一条"));
        // The two booleans become NEED_REMOVE_TITLE and NEED_REMOVE_TAIL. The web screen is then
        // checked for showing the title and loading the URL.
        Activity web = opens(() -> d.jump("页", "http://a.example/x", true, false), WebViewActivity.class,
                "NEED_REMOVE_TITLE", true, "NEED_REMOVE_TAIL", false);
        assertTrue(texts(web.getWindow().getDecorView()).contains("页"));
        assertEquals("http://a.example/x", shadowOf((WebView) web.findViewById(R.id.wv_web_view)).getLastLoadedUrl());
    }

    @Test
    public void promotions() {
        opens(() -> d.goPresale("1"), PresaleActivity.class, PresaleActivity.presaleId_TAG, "1");
        opens(() -> d.goBargin("2"), BarginActivity.class, BarginActivity.barginId_TAG, "2");
        opens(() -> d.goSeckill("3"), SeckillActivity.class, SeckillActivity.skillId_TAG, "3");
        opens(() -> d.goTuan("4"), TuanDetailActivity.class, TuanDetailActivity.tuanId_TAG, "4");
        opens(() -> d.goTuanJoin("4", "5", "6", "7"), TuanJoinActivity.class, TuanJoinActivity.teamId_TAG, "5",
                TuanJoinActivity.itemId_TAG, "6", TuanJoinActivity.productId_TAG, "7");
        opens(() -> d.goNewTuanJoin("4", "5", "6", "7"), NewTuanJoinActivity.class, NewTuanJoinActivity.tuanId_TAG, "4",
                NewTuanJoinActivity.productId_TAG, "7");
        opens(d::goTuanList, TuanListActivity.class);
        opens(d::goCouponUser, CouponUserActivity.class);
        opens(() -> d.goCoupon("41"), CouponRecieveActivity.class, "coupon_id", "41");
        opens(() -> d.goSharePoster("p", "n", "1", "path", "3", "product", "tuan"), SharePosterActivity.class,
                SharePosterActivity.propic_TAG, "p", SharePosterActivity.path_TAG, "path", "shareType", "product", "activity_type", "tuan");
        // The eight-argument goSharePoster takes an extra fourth value, passed on as
        // oriproprice_TAG ("2" here).
        opens(() -> d.goSharePoster("p", "n", "1", "2", "path", "3", "product", ""), SharePosterActivity.class,
                SharePosterActivity.oriproprice_TAG, "2");
        opens(d::goVIP, PowerExplainActivity1.class);
        opens(d::goOpenVIP, PowerExplainActivity1.class);
        // With is_gift 0 both VIP jumps open PowerExplainActivity1. Setting it to 1 sends goVIP to
        // PowerExplainActivity2 and goOpenVIP to OpenVIPActivity. host() resets the flag for the
        // next test.
        Constant.is_gift = 1;
        opens(d::goVIP, PowerExplainActivity2.class);
        opens(d::goOpenVIP, OpenVIPActivity.class);
    }

    @Test
    public void orders() {
        // goOrderPay fills in STATUS "0" and an empty live_id itself.
        opens(() -> d.goOrderPay("A"), NewOrderForGoodsActivity.class, "ORDER_NO", "A", "STATUS", "0", "live_id", "");
        opens(() -> d.goOrderDetail("5"), OrderDetailsActivity.class, "ORDER_NO", "5");
        // CURR_POSITION is an int extra, so the expected value is the int 2, not a string;
        // LIVE_TYPE and subscirbe below are ints too.
        opens(() -> d.goOrder(2), AllOrderActivity.class, "CURR_POSITION", 2);
        opens(() -> d.goLogisticMsg("1", "SF1"), OrderOrGoodsWlcxActivity.class, "TYPE", "1", "EXPRESS_NO", "SF1");
        opens(() -> d.goApplyReturn("A", "8"), AllOrderApplyReturnActivity.class, "ORDER_NO", "A", "QUAVIREN_ID", "8");
        opens(() -> d.lookReturn("R", "A", "8"), LookReturnActivity.class, "RETURN_ID", "R", "ORDER_NO", "A", "QUAVIREN_ID", "8");
        opens(() -> d.goComment("5"), AllOrderPlActivity.class, "ORDER_ID", "5");
        opens(d::goAfterSale, PersonalCenterShglActivity.class);
        opens(d::goPhysicalStore, OrderDetailsXxmdActivity.class);
    }

    @Test
    public void account() {
        opens(d::goUserCenter, UserCenterActivity.class);
        opens(d::goUserSetting, UserSettingActivity.class);
        opens(d::goMyAccount, MyAccountActivity.class);
        opens(d::goCashRecord, SelfCashRecordActivity.class);
        opens(d::goCashSelf, CashWithDrawalActivity.class);
        opens(d::goMyFans, MyFansActivity.class);
        opens(d::goVipCard, MyMemberCardActivity.class);
        opens(d::moreActivity, MoreActivity.class);
        opens(d::goInviteCode, BindingActivity.class);
        opens(d::goZc, ZcActivity.class);
        opens(d::goLogin, RegisterActivity.class);
        // goHomePage is checked by hand rather than with opens: it starts MainActivity and also
        // finishes host.
        d.goHomePage();
        assertEquals(MainActivity.class.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());
        assertTrue(host.isFinishing());
    }

    @Test
    public void address() {
        UserAddressVo vo = new Gson().fromJson("{\"address_id\":\"3\"}", UserAddressVo.class);
        opens(() -> d.editAddress(vo, true), ChangeAddressActivity.class, "UserAddressVo", vo, "dingwei_only", true);
        // editAddress starts its screen for a result, with request code 1.
        assertEquals(1, shadowOf(host).getNextStartedActivityForResult().requestCode);
        opens(() -> d.addAddress(false), ChangeAddressActivity.class, "dingwei_only", false);
        opens(() -> d.goMap(vo), MapViewActivity.class, "UserAddressVo", vo);
        opens(d::goReceiveGoodAddr, SwitchAddressActivity.class);
        opens(d::goReceiveGoodAddEd, SwitchAddressActivity.class, "TheWinningDetailAct", "TheWinningDetailAct");
        BaiduAddress.ResultsBean place = new BaiduAddress.ResultsBean();
        // addressMapBack hands the chosen place back to the caller: result code 2, the place under
        // "UserAddressVo", and host finishes.
        d.addressMapBack(place);
        assertEquals(2, shadowOf(host).getResultCode());
        assertEquals(place, shadowOf(host).getResultIntent().getSerializableExtra("UserAddressVo"));
        assertTrue(host.isFinishing());
    }

    @Test
    public void live() {
        opens(d::goLiveOpenStore, LiveOpenStoreActivity.class);
        opens(() -> d.goOpenLiveTeam(2), LiveOpenInviteTeamActivity.class, "LIVE_TYPE", 2);
        opens(d::goOpenLivePay, LiveOpenInvitePayActivity.class);
        opens(() -> d.goLiveVideo("9", "v", "7", 1), LiveVideoActivity.class, "live_id", "9", "video_url", "v", "anchor_id", "7", "subscirbe", 1);
        opens(d::goLiveList, LiveListActivity.class);
        opens(() -> d.goLiveFinish("32"), LiveFinishActivity.class, "live_id", "32");
        opens(() -> d.goLiveBook("33"), LiveBookActivity.class, "live_id", "33");
        opens(() -> d.goLive("31", "c"), LiveWatchActivity.class, "live_id", "31", "cover_img", "c");
        opens(() -> d.goLive("31", "c", true), LiveWatchActivity.class, "is_no_speak", true);
        opens(d::goLiveEarning, LiveEarningActivity.class);
        // Without a bound WeChat account (wxAuthed is false from host()), sharing a live opens
        // nothing and only toasts.
        opensNothing(() -> d.shareLive("9"));
        assertEquals("请先至个人中心绑定微信后使用分享功能", ShadowToast.getTextOfLatestToast());
        Constant.wxAuthed = true;
        // Once wxAuthed is set, shareLive opens the poster with the live id, share type "live" and
        // the live page path.
        opens(() -> d.shareLive("9"), SharePosterActivity.class, SharePosterActivity.id_TAG, "9", "shareType", "live",
                SharePosterActivity.path_TAG, "pages/LIVEVIDEO/pages/liveVideo/liveVideoDetail");
    }

    @Test
    public void loggedOutJumpsOpenTheLogin() {
        // isLogin is static; the next test's host() logs in again, so clearing it here affects
        // only this test.
        Constant.isLogin = false;
        // Gated jumps open RegisterActivity as a new, cleared task. The flags are compared whole,
        // so no other flag may be set.
        Intent login = opens(() -> d.goProDetail("3", "茶", ""), RegisterActivity.class).getIntent();
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, login.getFlags());
        opens(() -> d.jumpParseUrl("http://s.example/good.php?id=3", "t"), RegisterActivity.class);
        // the ungated ones
        opens(d::goInviteCode, BindingActivity.class);
        opens(() -> d.goComment("5"), AllOrderPlActivity.class, "ORDER_ID", "5");
        opens(() -> d.jump("页", "http://a.example/x", false, false), WebViewActivity.class, "URL", "http://a.example/x");
        // An empty link starts nothing and toasts that no address is set.
        opensNothing(() -> d.jumpParseUrl("", "t"));
        assertEquals("没有设置地址", ShadowToast.getTextOfLatestToast());
        // a share poster also closes the screen it was asked from
        opens(() -> d.goSharePoster("p", "n", "1", "path", "3", "product", ""), RegisterActivity.class);
        assertTrue(host.isFinishing());
    }

    @Test
    public void parsedLinksOpenTheirScreens() {
        // Shared prefix of the shop's links; goUrl picks its target from the path and query that
        // follow it.
        String s = "http://shop.example/wap/";
        opens(() -> d.goUrl(s + "wap.php?c=product&a=index&id=88&store_id=5", "t"), ProductDetailsActivity.class, "PRODUCT_ID", "88");
        // good.php takes its id from "?id=", fills a default product name, 商品, and passes store_id
        // on.
        opens(() -> d.goUrl(s + "good.php?id=15&store_id=2", "t"), ProductDetailsActivity.class,
                "PRODUCT_ID", "15", "PRODUCT_NAME", "商品", "STORE_ID", "2");
        // a wap.php?c=product link carries its id after "&id=", not "?id="
        opens(() -> d.goUrl(s + "wap.php?c=product&a=detail&id=16&store_id=2", "t"), ProductDetailsActivity.class,
                "PRODUCT_ID", "16", "STORE_ID", "2");
        // pay.php's id is the order number, cut at the next "&", so x=1 is not part of it.
        opens(() -> d.goUrl(s + "pay.php?id=20240101123456789012345&x=1", "t"), NewOrderForGoodsActivity.class,
                "ORDER_NO", "20240101123456789012345");
        opens(() -> d.goUrl(s + "membersDetails.php", "t"), PowerExplainActivity1.class);
        opens(() -> d.goUrl(s + "store_coupon.php?store_id=3&couponid=41", "t"), CouponRecieveActivity.class, "coupon_id", "41");
        // store_coupon.php opens the coupon screen only when couponid is present; without it, the
        // link opens in the web view unchanged.
        opens(() -> d.goUrl(s + "store_coupon.php?store_id=3", "券"), WebViewActivity.class, "URL", s + "store_coupon.php?store_id=3");
        opens(() -> d.goUrl(s + "user/order_list", "t"), AllOrderActivity.class, "CURR_POSITION", 0);
        opens(() -> d.goUrl(s + "shopProduct/all", "t"), ClassifyDetailsActivity.class);
        opens(() -> d.goUrl(s + "shopList", "t"), OrderDetailsXxmdActivity.class);
        opens(() -> d.goUrl(s + "new_user.php", "t"), NewEnjoyActivity.class);
        opens(() -> d.goUrl(s + "ucenter.php", "t"), UserCenterActivity.class);
        opens(() -> d.goUrl(s + "shoppingCat/index", "t"), NewShoppingCartActivity.class);
        // A link to another host falls back to the web view with the URL as given.
        opens(() -> d.goUrl("http://other.example/a", "别处"), WebViewActivity.class, "URL", "http://other.example/a");
        // A javascript: link starts nothing.
        opensNothing(() -> d.goUrl("javascript: void(0)", "t"));
        // these go through the main screen's events
        opens(() -> d.goUrl(s + "goodsCategory", "t"), ClassifyActivity.class);
        opens(() -> d.goUrl(s + "app.php?c=live&a=live_list", "t"), LiveListActivity.class);
        // a live room is looked up first (the live area answers it)
        d.goUrl(s + "app.php?c=tencent_live&a=live_room&live_id=9", "t");
        // No screen starts yet; the latest dialog showing is what the test takes as the lookup
        // having begun.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        d.goUrl(s + "home.php", "t");
        // home.php goes home as goHomePage does: MainActivity is started and host finishes.
        assertEquals(MainActivity.class.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());
        assertTrue(host.isFinishing());
    }

    @Test
    public void goActivityLinks() {
        // goActivity's second argument is the id for paths that carry none, such as the groupbuy,
        // presale and page links.
        opens(() -> d.goActivity("/groupbuy/detail", "4", "t"), TuanDetailActivity.class, TuanDetailActivity.tuanId_TAG, "4");
        opens(() -> d.goActivity("presale.php", "4", "t"), PresaleActivity.class, PresaleActivity.presaleId_TAG, "4");
        opens(() -> d.goActivity("wap/page.php?a=1", "4", "t"), ShopDetailsActivity.class, "page_id", "4");
        // A good.php link takes its id from the link (5), not from the argument (4).
        opens(() -> d.goActivity("http://o.example/good.php?id=5", "4", "t"), ProductDetailsActivity.class, "PRODUCT_ID", "5");
        // goodsSort.php takes GET_ID from cid (12), not from the "0" argument, and passes an empty
        // GET_KEY.
        opens(() -> d.goActivity("goodsSort.php?cid=12&fid=3", "0", "t"), ClassifyDetailsActivity.class, "GET_ID", "12", "GET_KEY", "");
        // goodcat.php takes id 7 and, with sele=1, sets IS_FENZU; a null second argument is
        // accepted.
        opens(() -> d.goActivity("goodcat.php?id=7&sele=1", null, "t"), ClassifyDetailsActivity.class, "GET_ID", "7", "IS_FENZU", true);
        opens(() -> d.goActivity("pages/shop/index", "0", "t"), ZcActivity.class);
        opens(() -> d.goActivity("videoSlide", "0", "t"), ZcVedioActivity.class);
        // The agent paths open their screens whatever the id argument is.
        opens(() -> d.goActivity("/pages/USERS/pages/user/register/index", "4", "t"), AgentApplyActivity.class);
        opens(() -> d.goActivity("/pages/USERS/pages/user/myshop/index", "0", "t"), AgentStoreActivity.class);
        // the home page's form: the link, then what fills the id
        opens(() -> d.goActivity("seckill.php", "6", "t", "good", null, null, null), SeckillActivity.class, SeckillActivity.skillId_TAG, "6");
        // With an empty link, the type decides; product_wholesale_store takes the store id from
        // the last argument.
        opens(() -> d.goActivity("", "", "t", "product_wholesale_store", null, null, "5"), WholesaleListActivity.class,
                WholesaleListActivity.wholesale_store_id_TAG, "5");
        // With neither a link nor a type, nothing opens.
        opensNothing(() -> d.goActivity("", "", "t", null, null, null, null));
        opensNothing(() -> d.goActivity("", "", "t", "app_jumpto_applet", "pages/index", "gh_1", null)); // no WeChat here
    }

    private void item(String dataType) {
        // Builds a nav item from JSON text with unquoted names and single quotes, which Gson's
        // fromJson reads leniently. The argument is spliced in as the value of dataType.
        d.jump(new Gson().fromJson("{dataType:" + dataType + "}", ContentImageAdNavListVo.class));
    }

    @Test
    public void navItemsOpenTheirScreens() {
        opens(() -> item("{type:'page',id:'4'}"), ShopDetailsActivity.class, "page_id", "4");
        opens(() -> item("{type:'good',id:'3',type_func_name:'茶'}"), ProductDetailsActivity.class, "PRODUCT_ID", "3", "PRODUCT_NAME", "茶");
        // A goodcat item without param opens nothing. With an empty param it opens the group,
        // passing the name as GET_KEY and IS_FENZU as true.
        opensNothing(() -> item("{type:'goodcat',id:'2'}"));
        opens(() -> item("{type:'goodcat',id:'2',type_func_name:'菜',param:{}}"), ClassifyDetailsActivity.class,
                "GET_ID", "2", "GET_KEY", "菜", "IS_FENZU", true);
        opens(() -> item("{type:'goods_category'}"), ClassifyActivity.class);
        // coupon_list with an empty id opens the user's coupons; with an id it opens that coupon.
        opens(() -> item("{type:'coupon_list',id:''}"), CouponUserActivity.class);
        opens(() -> item("{type:'coupon_list',id:'41'}"), CouponRecieveActivity.class, "coupon_id", "41");
        opens(() -> item("{type:'live_list'}"), LiveListActivity.class);
        opens(() -> item("{type:'society'}"), ZcActivity.class);
        opens(() -> item("{type:'product_wholesale_store',param:{supplier_id:'5'}}"), WholesaleListActivity.class,
                WholesaleListActivity.wholesale_store_id_TAG, "5");
        // A wholesale item needs param.supplier_id; without it, nothing opens.
        opensNothing(() -> item("{type:'product_wholesale_store',param:{}}"));
        // An item with no type opens nothing.
        opensNothing(() -> item("{}"));
        // A live room is looked up first, so only a showing dialog is checked.
        item("{type:'live_room',param:{live_id:'9'}}");
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }
}
