/*
 * Turns links, ids and banner data from the app's content into screen changes on one held
 * Activity. Most methods start an Activity with extras, and the rest route through ARouter paths,
 * EventBus events or a WeChat mini-program launch. Most entry points first read the static
 * Constant.isLogin flag; when it is false they call goLogin, which starts a login screen in a
 * cleared task. The goActivity overloads and jump(ContentImageAdNavListVo) choose a target from a
 * type string or an id. Links with no better match reach jumpParseUrl, which tests url substrings
 * in a fixed order and otherwise opens the web view. goLiveWatch chains two asynchronous
 * LiveController requests before it picks the booking, watching or finished live screen.
 */
package com.quaviren.dldp.controller;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

import com.alibaba.android.arouter.launcher.ARouter;
import com.quaviren.dldp.activity.AllOrderActivity;
import com.quaviren.dldp.activity.AllOrderApplyReturnActivity;
import com.quaviren.dldp.activity.AllOrderPlActivity;
import com.quaviren.dldp.activity.BarginActivity;
import com.quaviren.dldp.activity.BindingActivity;
import com.quaviren.dldp.activity.CashWithDrawalActivity;
import com.quaviren.dldp.activity.ChangeAddressActivity;
import com.quaviren.dldp.activity.ClassifyActivity;
import com.quaviren.dldp.activity.ClassifyDetailsActivity;
import com.quaviren.dldp.activity.ClassifyDetailsScreenActivity;
import com.quaviren.dldp.activity.CollectActivity;
import com.quaviren.dldp.activity.CouponRecieveActivity;
import com.quaviren.dldp.activity.CouponUserActivity;
import com.quaviren.dldp.activity.LiveBookActivity;
import com.quaviren.dldp.activity.LiveEarningActivity;
import com.quaviren.dldp.activity.LiveFinishActivity;
import com.quaviren.dldp.activity.LiveOpenInvitePayActivity;
import com.quaviren.dldp.activity.LiveOpenInviteTeamActivity;
import com.quaviren.dldp.activity.LiveOpenStoreActivity;
import com.quaviren.dldp.activity.LiveVideoActivity;
import com.quaviren.dldp.activity.LiveWatchActivity;
import com.quaviren.dldp.activity.LoginActivity;
import com.quaviren.dldp.activity.LookReturnActivity;
import com.quaviren.dldp.activity.MainActivity;
import com.quaviren.dldp.activity.MapViewActivity;
import com.quaviren.dldp.activity.MoreActivity;
import com.quaviren.dldp.activity.MyAccountActivity;
import com.quaviren.dldp.activity.MyFansActivity;
import com.quaviren.dldp.activity.MyMemberCardActivity;
import com.quaviren.dldp.activity.NewEnjoyActivity;
import com.quaviren.dldp.activity.NewOrderForGoodsActivity;
import com.quaviren.dldp.activity.NewShoppingCartActivity;
import com.quaviren.dldp.activity.NewTuanJoinActivity;
import com.quaviren.dldp.activity.OpenVIPActivity;
import com.quaviren.dldp.activity.OrderDetailsActivity;
import com.quaviren.dldp.activity.OrderDetailsXxmdActivity;
import com.quaviren.dldp.activity.OrderOrGoodsWlcxActivity;
import com.quaviren.dldp.activity.PersonalCenterShglActivity;
import com.quaviren.dldp.activity.PowerExplainActivity1;
import com.quaviren.dldp.activity.PowerExplainActivity2;
import com.quaviren.dldp.activity.PresaleActivity;
import com.quaviren.dldp.activity.ProductDetailsActivity;
import com.quaviren.dldp.activity.RegisterActivity;
import com.quaviren.dldp.activity.SeckillActivity;
import com.quaviren.dldp.activity.SelfCashRecordActivity;
import com.quaviren.dldp.activity.SharePosterActivity;
import com.quaviren.dldp.activity.ShopDetailArticleMoreActivity;
import com.quaviren.dldp.activity.ShopDetailScwdActivity;
import com.quaviren.dldp.activity.ShopDetailsActivity;
import com.quaviren.dldp.activity.SlideMenuActivity;
import com.quaviren.dldp.activity.SwitchAddressActivity;
import com.quaviren.dldp.activity.TextActivity;
import com.quaviren.dldp.activity.TuanDetailActivity;
import com.quaviren.dldp.activity.TuanJoinActivity;
import com.quaviren.dldp.activity.TuanListActivity;
import com.quaviren.dldp.activity.UserCenterActivity;
import com.quaviren.dldp.activity.UserSettingActivity;
import com.quaviren.dldp.activity.WebViewActivity;
import com.quaviren.dldp.activity.WholesaleListActivity;
import com.quaviren.dldp.activity.base.BABaseActivity;
import com.quaviren.dldp.constants.Constant;
import com.quaviren.dldp.entity.BaiduAddress;
import com.quaviren.dldp.entity.ContentGoodsGroup01Vo;
import com.quaviren.dldp.entity.ContentImageAdNavListVo;
import com.quaviren.dldp.entity.LiveDetail;
import com.quaviren.dldp.entity.LiveDetail1;
import com.quaviren.dldp.entity.LiveDraw;
import com.quaviren.dldp.entity.ProductListBean;
import com.quaviren.dldp.entity.UserAddressVo;
import com.quaviren.dldp.utils.EventBusUtil;
import com.quaviren.dldp.utils.ToastTools;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.Serializable;
import java.util.List;

/**
 * Bound to one Activity for its whole life: that Activity is the Context for every Intent, the
 * caller of startActivity and startActivityForResult, and the screen some methods finish or set a
 * result on.
 */
public class Display {
    /**
     * goLiveWatch casts this to BABaseActivity without checking, so that path needs such a host.
     * The two MainActivity paths test with instanceof and do nothing on other hosts.
     */
    private Activity activity;

    public Display(Activity activity) {
        this.activity = activity;
    }

    /**
     * Passes straight to jumpParseUrl. The title only matters there when the url equals the title
     * or ends in the web-view fallback.
     */
    public void goUrl(String url, String title) {
        jumpParseUrl(url, title);
    }

    /**
     * Tests the url in order: the two agent paths win over everything else. Next, an id other than
     * null and "0" picks a promotion screen by url marker. With no usable id, the url itself is
     * parsed. A null url throws NullPointerException on the first contains call.
     */
    public void goActivity(String url, String id, String title) {
        if (url.contains("/pages/USERS/pages/user/register/index")){
            ARouter.getInstance().build("/app/AgentApplyActivity")
                    .navigation();
        }else if (url.contains("/pages/USERS/pages/user/myshop/index")) {
            ARouter.getInstance().build("/app/AgentStoreActivity")
                    .navigation();
        }else if (id != null && !id.equals("0")) {
            // The id, not the url, goes to the target. For example, a url containing "/groupbuy/"
            // with id "42" opens group-buy detail 42. Because the tests are ordered, a url holding
            // both "presale.php" and "seckill.php" goes to presale.
            if (url.contains("/groupbuy/")) {
                goTuan(id);
            } else if (url.contains("presale.php")) {
                goPresale(id);
            } else if (url.contains("seckill.php")) {
                goSeckill(id);
            } else if (url.contains("bargain.php")){
                goBargin(id);
            } else if (url.contains("wap/page.php?")) {
                goWebPage(id);
            } else {
                // A url that has an id but none of the markers still reaches the generic parser,
                // which ignores this id and reads its own from the url.
                goUrl(url, title);
            }
        } else { // 解析url
            // Only a MainActivity host reacts; from any other Activity this link has no effect.
            if(url.contains("pages/shop/index")){
                if(activity instanceof MainActivity){
                    ((MainActivity) activity).goZcCenter();
                }
            }else if (url.contains("videoSlide")){
                ARouter.getInstance().build("/app/zcvedioactivity")
                        .navigation();
            }else if (url.contains("goodsSort.php")) {//分类
                // Category id is the text between "cid=" and "&fid": "goodsSort.php?cid=7&fid=3"
                // gives "7", and the key is empty. With no "&fid", indexOf returns -1 and
                // substring throws StringIndexOutOfBoundsException.
                goClassifyDetails(url.substring(url.indexOf("cid=") + 4, url.indexOf("&fid")),"");
            }else if(url.contains("goodcat.php")){
                // Same slicing with "id=" and "&sele": "goodcat.php?id=12&sele=1" gives "12". The
                // first "id=" anywhere counts, so an earlier "cid=" or "pid=" would be matched
                // instead.
                String id1 = url.substring(url.indexOf("id=") + 3, url.indexOf("&sele"));
                // The true flag reaches the category screen as the IS_FENZU extra, the only thing
                // that separates this from the goodsSort case.
                goClassifyDetails(id1, "",true);
            }
            else {
                goUrl(url, title);
            }
        }
    }


    /**
     * 首页商品跳转链接
     */
    public void goActivity(String quavirenUrl, String id, String title, String type, String appletPath, String userName, String supplierId) {
        // The mini-program path needs all three of type, appletPath and userName to be non-null.
        // If any is null, type alone decides: a null type stops here, "product_wholesale_store"
        // opens the wholesale list, and other types fall through to url routing. With all three
        // present and a different type, routing also runs.
        if (type != null && appletPath != null && userName != null) {
            if (type.equals("app_jumpto_applet")) {
                // 跳到到微信小程序
                IWXAPI api = WXAPIFactory.createWXAPI(activity, Constant.WxAppID);
                WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
                req.userName = userName;  // 填小程序原始id
                req.path = appletPath;
                req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;
                api.sendReq(req);
                // Returning here keeps the url routing below from also firing after the
                // mini-program request.
                return;
            }
        } else {
            if (type == null) {
                return;
            }
            if (type.equals("product_wholesale_store")) {
                //新批发
                if (supplierId != null) {
                    // The return below runs even when supplierId is null, so a wholesale item with
                    // no supplier does nothing at all.
                    goWholesale(supplierId);
                }
                return;
            }
        }
        // quavirenUrl goes in as the link and id fills the id slot of the three-argument
        // goActivity. An id other than null or "0" therefore takes the id-based branches.
        goActivity(quavirenUrl, id, title);
    }

    public void goLiveOpenStore() {
        // Constant.isLogin is read at call time. When it is false, goLogin clears the task instead
        // of opening this screen; the other login-gated methods here follow the same rule.
        if (Constant.isLogin) {
            Intent intent = new Intent(activity, LiveOpenStoreActivity.class);
            activity.startActivity(intent);
        } else {
            goLogin();
        }
    }

    public void goOpenLiveTeam(int liveType) {
        if (Constant.isLogin) {
            Intent intent = new Intent(activity, LiveOpenInviteTeamActivity.class);
            // liveType goes across as the int extra LIVE_TYPE.
            intent.putExtra("LIVE_TYPE", liveType);
            activity.startActivity(intent);
        } else {
            goLogin();
        }
    }

    public void goOpenLivePay() {
        if (Constant.isLogin) {
            Intent intent = new Intent(activity, LiveOpenInvitePayActivity.class);
            activity.startActivity(intent);
        } else {
            goLogin();
        }
    }

    public void goCashRecord() {
        if (Constant.isLogin) {
            Intent intent = new Intent(activity, SelfCashRecordActivity.class);
            activity.startActivity(intent);
        } else {
            goLogin();
        }
    }

    public void goUserSetting() {
        if (Constant.isLogin) {
            Intent intent = new Intent(activity, UserSettingActivity.class);
            activity.startActivity(intent);
        } else {
            goLogin();
        }
    }

    public void goLiveVideo(String live_id, String video_url, String anchor_id, int isSubscribe) {
        if (Constant.isLogin) {
            Intent intent = new Intent(activity, LiveVideoActivity.class);
            intent.putExtra("live_id", live_id);
            intent.putExtra("video_url", video_url);
            intent.putExtra("anchor_id", anchor_id);
            // The subscribe flag goes under the key "subscirbe", so the receiving screen has to
            // read that exact key.
            intent.putExtra("subscirbe",isSubscribe);
            activity.startActivity(intent);
        } else {
            goLogin();
        }
    }

    public void goLiveList() {
        if (Constant.isLogin) {
            // Resolved by ARouter route path rather than by class, so the target comes from the
            // route table at runtime.
            ARouter.getInstance().build("/app/livelistactivity")
                    .navigation();
        } else {
            goLogin();
        }
    }

    public void goLiveFinish(String live_id) {
        if (Constant.isLogin) {
            Intent intent = new Intent(activity, LiveFinishActivity.class);
            intent.putExtra("live_id", live_id);
            activity.startActivity(intent);
        } else {
            goLogin();
        }
    }

    public void goLiveBook(String live_id) {
        if (Constant.isLogin) {
            Intent intent = new Intent(activity, LiveBookActivity.class);
            intent.putExtra("live_id", live_id);
            activity.startActivity(intent);
        } else {
            goLogin();
        }
    }

    public void goLiveWatch(String live_id, String cover_img) {
        // First step of two: it fetches live detail, and if the room wants an invitation code the
        // user has not verified, it opens the code screen. Otherwise it continues to getLiveInfo.
        // No login check is made here; the later goLive call applies one.
        BABaseActivity baseActivity = (BABaseActivity) activity;
        // The dialog stays up until one of the two callbacks hides it.
        baseActivity.showProgressDialog();
        new LiveController().getLiveDetail(live_id, new IServiece.ILiveDetail() {
            @Override
            public void onFailure(String info) {
                // On failure the dialog closes and nothing else happens; unlike getLiveInfo, no
                // toast is shown.
                baseActivity.hideProgressDialog();
            }

            @Override
            public void onSuccess(LiveDetail liveDetail, List<ProductListBean> key_products, List<ProductListBean> not_key_products, List<LiveDraw> live_draw) {
                try {
                    // Both flags are compared as strings with "1". A null flag throws
                    // NullPointerException, which the catch below treats the same as an open room.
                    if (liveDetail.getHas_invitation_code().equals("1")) {
                        if (liveDetail.getCode_verifyed().equals("1")) {
                            getLiveInfo(live_id, cover_img);
                        } else {
                            // Carries live_id and cover_img on to the code screen, so that screen
                            // can resume the flow once the code is entered.
                            ARouter.getInstance().build("/app/livecodeactivity")
                                    .withString("live_id", live_id)
                                    .withString("cover_img", cover_img)
                                    .navigation();
                        }
                    } else {
                        getLiveInfo(live_id, cover_img);
                    }

                } catch (Exception e) {
                    // Any exception while reading the detail, including nulls in the response,
                    // falls back to loading live info, so this step does not stop the flow.
                    getLiveInfo(live_id, cover_img);
                } finally {
                    // finally hides the dialog on every branch, including after navigating to the
                    // code screen.
                    baseActivity.hideProgressDialog();
                }

            }
        });

    }

    public void getLiveInfo(String live_id, String cover_img) {
        // Second request: the status in err_msg picks the screen, with "0" for booking, "1" for
        // watching and "2" for the finished page. Other values match no case and do nothing. A
        // null status throws NullPointerException from the String switch.
        new LiveController().getLiveInfo1(live_id, new IServiece.ILiveDetail1() {
            @Override
            public void onFailure(String info) {
                // Failure info is shown as a short toast; no dialog is involved at this step.
                ToastTools.showShort(info);
            }

            @Override
            public void onSuccess(LiveDetail1 liveDetail1) {
                String status = liveDetail1.getErr_msg().getStatus();
                switch (status) {
                    case "0":
                        goLiveBook(live_id);
                        break;
                    case "1":
                        // isNoSpeak stays false unless speak_status is "1". It reaches
                        // LiveWatchActivity as the is_no_speak extra.
                        boolean isNoSpeak = false;
                        LiveDetail.UserSpeakSpurnBean userSpeakSpurnBean = liveDetail1.getErr_msg().getUser_speak_spurn();
                        if (userSpeakSpurnBean != null) {
                            if (userSpeakSpurnBean.getSpeak_status() != null && userSpeakSpurnBean.getSpeak_status().equals("1")) {
                                isNoSpeak = true;
                            }
                            // A spurn_status of "1" opens the blocked-user screen and returns, so
                            // the room is not entered even when speaking was allowed.
                            if (userSpeakSpurnBean.getSpurn_status() != null && userSpeakSpurnBean.getSpurn_status().equals("1")) {
                                ARouter.getInstance().build("/app/UserNoSpurnActivity")
                                        .navigation();
                                return;
                            }
                        }
                        goLive(live_id, cover_img, isNoSpeak);
                        break;
                    case "2":
                        goLiveFinish(live_id);
                        break;
                }
            }
        });

    }

    /**
     * Variant without the speech flag, so LiveWatchActivity receives no is_no_speak extra at all.
     */
    public void goLive(String live_id, String cover_img) {
        if (Constant.isLogin) {
            Intent intent = new Intent(activity, LiveWatchActivity.class);
            intent.putExtra("live_id", live_id);
            intent.putExtra("cover_img", cover_img);
            activity.startActivity(intent);
        } else {
            goLogin();
        }
    }

    public void goLive(String live_id, String cover_img, boolean isNoSpeak) {
        if (Constant.isLogin) {
            Intent intent = new Intent(activity, LiveWatchActivity.class);
            intent.putExtra("live_id", live_id);
            intent.putExtra("cover_img", cover_img);
            intent.putExtra("is_no_speak", isNoSpeak);
            activity.startActivity(intent);
        } else {
            goLogin();
        }
    }

    public void goSlideMenu(String group_type, int title_style, int btn_type, String btn_text, List<ContentGoodsGroup01Vo> goods_group_list) {
        if (Constant.isLogin) {
            Intent intent = new Intent(activity, SlideMenuActivity.class);
            intent.putExtra("group_type", group_type);
            intent.putExtra("title_style", title_style);
            intent.putExtra("btn_type", btn_type);
            intent.putExtra("btn_text", btn_text);
            // The list is cast to Serializable for putExtra. The cast throws ClassCastException if
            // the runtime List is not Serializable, and its elements must serialize too when the
            // intent is marshalled.
            intent.putExtra("goods_group_list", (Serializable) goods_group_list);
            activity.startActivity(intent);
        } else {
            goLogin();
        }
    }

    public void editAddress(UserAddressVo addressVo, boolean isDW) {
        if (Constant.isLogin) {
            Intent it = new Intent(activity, ChangeAddressActivity.class);
            // Request code 1 returns the edited address to the caller's onActivityResult; isDW
            // goes as dingwei_only.
            it.putExtra("UserAddressVo", addressVo);
            it.putExtra("dingwei_only", isDW);
            activity.startActivityForResult(it, 1);
        } else {
            goLogin();
        }
    }

    public void addAddress(boolean isDW) {
        if (Constant.isLogin) {
            Intent it = new Intent(activity, ChangeAddressActivity.class);
            // Same screen and request code 1 as editAddress; the only difference is the missing
            // UserAddressVo extra.
            it.putExtra("dingwei_only", isDW);
            activity.startActivityForResult(it, 1);
        } else {
            goLogin();
        }
    }

    /**
     * Hands a picked map location back: the bean goes under the same UserAddressVo key with
     * Constant.RESULT_OK. The Intent's target class plays no part in a result. finish runs in both
     * branches, so a logged-out user also leaves this screen after goLogin.
     */
    public void addressMapBack(BaiduAddress.ResultsBean bean) {
        if (Constant.isLogin) {
            Intent it = new Intent(activity, ChangeAddressActivity.class);
            it.putExtra("UserAddressVo", bean);
            activity.setResult(Constant.RESULT_OK, it);
        } else {
            goLogin();
        }
        activity.finish();
    }

    public void goMap(UserAddressVo addressVo) {
        if (Constant.isLogin) {
            Intent intent = new Intent(activity, MapViewActivity.class);  //地址
            intent.putExtra("UserAddressVo", addressVo);
            // The request code here is Constant.RESULT_OK rather than 1, so the caller sees the
            // map result under that code.
            activity.startActivityForResult(intent, Constant.RESULT_OK);
        } else {
            goLogin();
        }
    }

    /**
     * GET_ID and GET_KEY are passed as given. The url parser in goActivity always supplies an
     * empty key.
     */
    public void goClassifyDetails(String id, String key) {
        if (Constant.isLogin) {
            Intent intent = new Intent(activity, ClassifyDetailsActivity.class);
            intent.putExtra("GET_ID", id);
            intent.putExtra("GET_KEY", key);
            activity.startActivity(intent);
        } else {
            goLogin();
        }
    }

    public void goClassifyDetails(String id, String key,boolean is_fenzu) {
        if (Constant.isLogin) {
            Intent intent = new Intent(activity, ClassifyDetailsActivity.class);
            intent.putExtra("GET_ID", id);
            intent.putExtra("GET_KEY", key);
            intent.putExtra("IS_FENZU",is_fenzu);
            activity.startActivity(intent);
        } else {
            goLogin();
        }
    }

    /**
     * Opens the listing with no extras, unlike the keyword and category overloads, which send
     * KEYWORD or GET_ID.
     */
    public void goProlist() {
        if (Constant.isLogin) {
            Intent intent = new Intent(activity, ClassifyDetailsActivity.class);
            activity.startActivity(intent);
        } else {
            goLogin();
        }
    }

    public void goClassifyDetailScreen(String id, String chooseStr) {
        if (Constant.isLogin) {
            Intent intent = new Intent(activity, ClassifyDetailsScreenActivity.class);  //分类进入的产看全部和筛选
            intent.putExtra("ID", id);
            intent.putExtra("CHOOSE_STR", chooseStr);
            // Started for result with code 1, the same code the address screens use, so a caller
            // hosting both has to tell the results apart by other means.
            activity.startActivityForResult(intent, 1);
        } else {
            goLogin();
        }
    }

    public void goArticleMore() {
        if (Constant.isLogin) {
            Intent intent = new Intent(activity, ShopDetailArticleMoreActivity.class);
            activity.startActivity(intent);
        } else {
            goLogin();
        }
    }

    public void goMyCollect() {
        if (Constant.isLogin) {
            Intent intent = new Intent(activity, ShopDetailScwdActivity.class);
            activity.startActivity(intent);
        } else {
            goLogin();
        }
    }

    public void goCollect(boolean isSelect) {
        if (Constant.isLogin) {
            Intent intent = new Intent(activity, CollectActivity.class);
            intent.putExtra("isSelect", isSelect);
            // Request code 0 is used here; isSelect goes across as a boolean extra.
            activity.startActivityForResult(intent, 0);
        } else {
            goLogin();
        }
    }

    public void goPhysicalStore() {
        if (Constant.isLogin) {
            Intent intent = new Intent(activity, OrderDetailsXxmdActivity.class);
            activity.startActivity(intent);
        } else {
            goLogin();
        }
    }

    public void goMyAccount() {
        if (Constant.isLogin) {
            Intent intent = new Intent(activity, MyAccountActivity.class);
            activity.startActivity(intent);
        } else {
            goLogin();
        }
    }

    public void goLiveEarning() {
        if (Constant.isLogin) {
            Intent intent = new Intent(activity, LiveEarningActivity.class);
            activity.startActivity(intent);
        } else {
            goLogin();
        }
    }

    //跳转电子批发市场
    public void goWholesale(String wholesale_store_id) {
        if (Constant.isLogin) {
            Intent intent = new Intent(activity, WholesaleListActivity.class);
            // The extra key is WholesaleListActivity's own constant, so sender and receiver share
            // one name.
            intent.putExtra(WholesaleListActivity.wholesale_store_id_TAG, wholesale_store_id);
            activity.startActivity(intent);
        } else {
            goLogin();
        }

    }

    public void goLogisticMsg(String TYPE, String EXPRESS_NO) {
        if (Constant.isLogin) {
            Intent intent = new Intent(activity, OrderOrGoodsWlcxActivity.class);//订单物流信息
            // TYPE and EXPRESS_NO are forwarded unchanged under keys named after the parameters.
            intent.putExtra("TYPE", TYPE);
            intent.putExtra("EXPRESS_NO", EXPRESS_NO);
            activity.startActivity(intent);
        } else {
            goLogin();
        }
    }

    public void goApplyReturn(String order_no, String quaviren_id) {
        if (Constant.isLogin) {
            Intent intent = new Intent(activity, AllOrderApplyReturnActivity.class);
            intent.putExtra("ORDER_NO", order_no);
            intent.putExtra("QUAVIREN_ID", quaviren_id);
            activity.startActivity(intent);
        } else {
            goLogin();
        }
    }

    /**
     * The receiver reads the extras by key, so the order in which they are added does not matter.
     */
    public void lookReturn(String return_id, String order_no, String quaviren_id) {
        if (Constant.isLogin) {
            Intent intent = new Intent(activity, LookReturnActivity.class);//查看售后详情
            intent.putExtra("RETURN_ID", return_id);
            intent.putExtra("QUAVIREN_ID", quaviren_id);
            intent.putExtra("ORDER_NO", order_no);
            activity.startActivity(intent);
        } else {
            goLogin();
        }
    }

    public void goProlist(String KEYWORD) {
        if (Constant.isLogin) {
            Intent intent = new Intent(activity, ClassifyDetailsActivity.class);
            intent.putExtra("KEYWORD", KEYWORD);
            activity.startActivity(intent);
        } else {
            goLogin();
        }
    }

    public void goOrderPay(String order_no) {
        if (Constant.isLogin) {
            Intent intent = new Intent(activity, NewOrderForGoodsActivity.class);
            // STATUS is fixed at "0" and live_id at the empty string, so every call opens payment
            // for an order not tied to a live room.
            intent.putExtra("ORDER_NO", order_no);
            intent.putExtra("STATUS", "0");
            intent.putExtra("live_id","");
            activity.startActivity(intent);
        } else {
            goLogin();
        }
    }

    //跳转预售
    public void goPresale(String presale_id) {
        if (Constant.isLogin) {
            Intent intent = new Intent(activity, PresaleActivity.class);
            // Each promotion launcher below uses the target Activity's own tag constant as the
            // extra key.
            intent.putExtra(PresaleActivity.presaleId_TAG, presale_id);
            activity.startActivity(intent);
        } else {
            goLogin();
        }
    }

    //砍价
    public void goBargin(String bargin_id) {
        if (Constant.isLogin) {
            Intent intent = new Intent(activity, BarginActivity.class);
            intent.putExtra(BarginActivity.barginId_TAG, bargin_id);
            activity.startActivity(intent);
        } else {
            goLogin();
        }
    }

    //秒杀
    public void goSeckill(String skill_id) {
        if (Constant.isLogin) {
            Intent intent = new Intent(activity, SeckillActivity.class);
            intent.putExtra(SeckillActivity.skillId_TAG, skill_id);
            activity.startActivity(intent);
        } else {
            goLogin();
        }
    }

    //跳转我要参团
    public void goTuanJoin(String tuan_id, String team_id, String item_id,String product_id) {
        if (Constant.isLogin) {
            // Four ids go under TuanJoinActivity's tag constants; goNewTuanJoin does the same with
            // NewTuanJoinActivity's constants.
            Intent intent = new Intent(activity, TuanJoinActivity.class);
            intent.putExtra(TuanJoinActivity.tuanId_TAG, tuan_id);
            intent.putExtra(TuanJoinActivity.teamId_TAG, team_id);
            intent.putExtra(TuanJoinActivity.itemId_TAG, item_id);
            intent.putExtra(TuanJoinActivity.productId_TAG, product_id);
            activity.startActivity(intent);
        } else {
            goLogin();
        }
    }

    public void goNewTuanJoin(String tuan_id, String team_id, String item_id,String product_id) {
        if (Constant.isLogin) {
            Intent intent = new Intent(activity, NewTuanJoinActivity.class);
            intent.putExtra(NewTuanJoinActivity.tuanId_TAG, tuan_id);
            intent.putExtra(NewTuanJoinActivity.teamId_TAG, team_id);
            intent.putExtra(NewTuanJoinActivity.itemId_TAG, item_id);
            intent.putExtra(NewTuanJoinActivity.productId_TAG, product_id);
            activity.startActivity(intent);
        } else {
            goLogin();
        }
    }

    //跳转拼团详情
    public void goTuan(String tuan_id) {
        if (Constant.isLogin) {
            // This is the target of both "/groupbuy/" links with an id and the "tuan_details"
            // banner type.
            Intent intent = new Intent(activity, TuanDetailActivity.class);
            intent.putExtra(TuanDetailActivity.tuanId_TAG, tuan_id);
            activity.startActivity(intent);
        } else {
            goLogin();
        }

    }

    public void goUserCenter() {
        if (Constant.isLogin) {
            Intent intent = new Intent(activity, UserCenterActivity.class);
            activity.startActivity(intent);
        } else {
            goLogin();
        }
    }

    public void goHomePage() {
        if (Constant.isLogin) {
            // Starts MainActivity and then finishes the calling Activity, so back does not return
            // to it.
            Intent intent = new Intent(activity, MainActivity.class);
            activity.startActivity(intent);
            activity.finish();
        } else {
            goLogin();
        }
    }

    public void goInviteCode() {
        // Opens the binding screen with no login check.
        Intent intent = new Intent(activity, BindingActivity.class);
        activity.startActivity(intent);
    }

    public void goWebPage(String page_id) {
        if (Constant.isLogin) {
            Intent intent = new Intent(activity, ShopDetailsActivity.class);
            intent.putExtra("page_id", page_id);
            activity.startActivity(intent);
        } else {
            goLogin();
        }
    }

    public void goLogin() {
        Intent intent;
        // Constant.newLogin picks the register-style screen or the older login screen.
        if (Constant.newLogin) {
            intent = new Intent(activity, RegisterActivity.class);  // 新登录页面
        } else {
            intent = new Intent(activity, LoginActivity.class); // 原登录页面
        }
        // NEW_TASK together with CLEAR_TASK clears the existing task, so the screen that called
        // here leaves the back stack.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        activity.startActivity(intent);
    }

    public void goTextActivity(String title, String text, String page_id) {
        if (Constant.isLogin) {
            Intent intent = new Intent(activity, TextActivity.class);
            intent.putExtra(TextActivity.TAG_TITLE, title);
            intent.putExtra(TextActivity.TAG_TEXT, text);
            intent.putExtra(TextActivity.TAG_ID, page_id);
            activity.startActivity(intent);
        } else {
            goLogin();
        }
    }

    /**
     * The goProDetail overloads differ only in their boolean: limited here, isJf in the
     * points-mall form and none in the three-argument form. In the other cases the receiving
     * screen sees that flag missing.
     */
    public void goProDetail(String pid, String name, String live_id, boolean limited) {
        if (Constant.isLogin) {
            Intent intent = new Intent(activity, ProductDetailsActivity.class);
            intent.putExtra("PRODUCT_ID", pid);
            intent.putExtra("PRODUCT_NAME", name);
            intent.putExtra("live_id", live_id);
            intent.putExtra("limited",limited);
            activity.startActivity(intent);
        } else {
            goLogin();
        }
    }

    /**
     * Used by the banner router and the "c=product&a=index" url case, both passing an empty
     * live_id.
     */
    public void goProDetail(String pid, String name, String live_id) {
        if (Constant.isLogin) {
            Intent intent = new Intent(activity, ProductDetailsActivity.class);
            intent.putExtra("PRODUCT_ID", pid);
            intent.putExtra("PRODUCT_NAME", name);
            intent.putExtra("live_id", live_id);
            activity.startActivity(intent);
        } else {
            goLogin();
        }
    }

    //跳转积分商城进入商品详情
    public void goProDetail(String pid, String name, boolean isJf, String live_id) {
        if (Constant.isLogin) {
            Intent intent = new Intent(activity, ProductDetailsActivity.class);
            intent.putExtra("PRODUCT_ID", pid);
            intent.putExtra("PRODUCT_NAME", name);
            intent.putExtra("live_id", live_id);
            intent.putExtra("isJf", isJf);
            activity.startActivity(intent);
        } else {
            goLogin();
        }
    }

    public void goClassify() {
        if (Constant.isLogin) {
            Intent intent = new Intent(activity, ClassifyActivity.class);
            activity.startActivity(intent);
        } else {
            goLogin();
        }
    }

    /**
     * Product fields go under SharePosterActivity's tag constants, while shareType and
     * activity_type use literal keys.
     */
    public void goSharePoster(String propic, String name, String price, String path, String id, String shareType, String activityType) {
        if (Constant.isLogin) {
            Intent intent = new Intent(activity, SharePosterActivity.class);
            intent.putExtra(SharePosterActivity.propic_TAG, propic);
            intent.putExtra(SharePosterActivity.proname_TAG, name);
            intent.putExtra(SharePosterActivity.proprice_TAG, price);
            intent.putExtra(SharePosterActivity.path_TAG, path);
            intent.putExtra(SharePosterActivity.id_TAG, id);
            intent.putExtra("shareType", shareType);
            intent.putExtra("activity_type", activityType);
            activity.startActivity(intent);
        } else {
            goLogin();
            // When logged out, the calling screen is also finished after goLogin.
            activity.finish();
        }
    }

    /**
     * Same as the seven-argument form plus the original price under oriproprice_TAG.
     */
    public void goSharePoster(String propic, String name, String price, String oriprice, String path, String id, String shareType, String activityType) {
        if (Constant.isLogin) {
            Intent intent = new Intent(activity, SharePosterActivity.class);
            intent.putExtra(SharePosterActivity.propic_TAG, propic);
            intent.putExtra(SharePosterActivity.proname_TAG, name);
            intent.putExtra(SharePosterActivity.proprice_TAG, price);
            intent.putExtra(SharePosterActivity.oriproprice_TAG,oriprice);
            intent.putExtra(SharePosterActivity.path_TAG, path);
            intent.putExtra(SharePosterActivity.id_TAG, id);
            intent.putExtra("shareType", shareType);
            intent.putExtra("activity_type", activityType);
            activity.startActivity(intent);
        } else {
            goLogin();
            activity.finish();
        }
    }

    /**
     * Needs both login and Constant.wxAuthed. Without WeChat binding it only shows a toast. The
     * fixed path aims the poster at the live detail page, with live_id as its id.
     */
    public void shareLive(String live_id) {
        if (Constant.isLogin) {
            if (Constant.wxAuthed){
                Intent intent = new Intent(activity, SharePosterActivity.class);
                intent.putExtra(SharePosterActivity.path_TAG, "pages/LIVEVIDEO/pages/liveVideo/liveVideoDetail");
                intent.putExtra(SharePosterActivity.id_TAG, live_id);
                intent.putExtra("shareType", "live");
                activity.startActivity(intent);
            }else{
                ToastTools.showShort("请先至个人中心绑定微信后使用分享功能");
            }
        } else {
            goLogin();
            activity.finish();
        }
    }

    public void goNewEnjoy() {
        if (Constant.isLogin) {
            Intent intent = new Intent(activity, NewEnjoyActivity.class);
            activity.startActivity(intent);
        } else {
            goLogin();
        }
    }

    public void goVIP() {
        if (Constant.isLogin) {
            Intent intent = new Intent();
            // is_gift == 1 or storeType == 2 picks PowerExplainActivity2, and any other
            // combination picks PowerExplainActivity1. For example, is_gift 0 with storeType 2
            // still gets the second screen.
            if (Constant.is_gift == 1||Constant.storeType==2) {
                intent.setClass(activity, PowerExplainActivity2.class);
            } else {
                intent.setClass(activity, PowerExplainActivity1.class);
            }
            activity.startActivity(intent);
        } else {
            goLogin();
        }
    }

    public void goOpenVIP(){
        if(Constant.isLogin){
            Intent intent = new Intent();
            // Same test as goVIP, but the true branch opens OpenVIPActivity. The false branch
            // lands on the same screen goVIP uses.
            if (Constant.is_gift == 1||Constant.storeType==2) {
                intent.setClass(activity, OpenVIPActivity.class);
            } else {
                intent.setClass(activity, PowerExplainActivity1.class);
            }
            activity.startActivity(intent);
        }else {
            goLogin();
        }
    }

    public void moreActivity() {
        if (Constant.isLogin) {
            Intent intent = new Intent(activity, MoreActivity.class);
            activity.startActivity(intent);
        } else {
            goLogin();
        }
    }

    public void goShoppingCart() {
        if (Constant.isLogin) {
            Intent intent = new Intent(activity, NewShoppingCartActivity.class);
            activity.startActivity(intent);
        } else {
            goLogin();
        }
    }

    public void goMyFans() {
        if (Constant.isLogin) {
            Intent intent = new Intent(activity, MyFansActivity.class);
            activity.startActivity(intent);
        } else {
            goLogin();
        }
    }

    public void goOrderDetail(String order_id) {
        if (Constant.isLogin) {
            Intent intent = new Intent(activity, OrderDetailsActivity.class);
            intent.putExtra("ORDER_NO", order_id);
            // Logs the order id at error level before starting. The id goes under ORDER_NO, the
            // key goOrderPay also uses.
            Log.e("订单详情", "goOrderDetail: " + order_id);
            activity.startActivity(intent);
        } else {
            goLogin();
        }
    }

    public void goOrder(int position) {
        if (Constant.isLogin) {
            Intent intent = new Intent(activity, AllOrderActivity.class);
            // position becomes CURR_POSITION; jumpParseUrl passes 0 for order links.
            intent.putExtra("CURR_POSITION", position);
            activity.startActivity(intent);
        } else {
            goLogin();
        }
    }

    public void goTuanList() {
        if (Constant.isLogin) {
            Intent intent = new Intent(activity, TuanListActivity.class);
            activity.startActivity(intent);
        } else {
            goLogin();
        }
    }

    public void goCoupon(String coupon_id) {//检测优惠券领取资质
        if (Constant.isLogin) {
            // Takes a coupon id; the banner router calls this only when the id is non-empty.
            Intent intent = new Intent(activity, CouponRecieveActivity.class);
            intent.putExtra("coupon_id", coupon_id);
            activity.startActivity(intent);
        } else {
            goLogin();
        }
    }

    public void goCouponUser() {
        if (Constant.isLogin) {
            // Opened with no extras; the banner router uses it for coupon entries with no id.
            Intent intent = new Intent(activity, CouponUserActivity.class);
            activity.startActivity(intent);
        } else {
            goLogin();
        }
    }

    public void goVipCard() {
        if (Constant.isLogin) {
            Intent intent = new Intent(activity, MyMemberCardActivity.class);
            activity.startActivity(intent);
        } else {
            goLogin();
        }
    }

    public void goReceiveGoodAddr() {
        if (Constant.isLogin) {
            Intent intent = new Intent(activity, SwitchAddressActivity.class);
            activity.startActivity(intent);
        } else {
            goLogin();
        }
    }

    public void goReceiveGoodAddEd() {
        if (Constant.isLogin) {
            Intent intent = new Intent(activity, SwitchAddressActivity.class);
            // The TheWinningDetailAct extra, with itself as the value, plus request code 99 set
            // this opening apart from goReceiveGoodAddr, which starts the same screen without a
            // result.
            intent.putExtra("TheWinningDetailAct", "TheWinningDetailAct");
            activity.startActivityForResult(intent, 99);
        } else {
            goLogin();
        }
    }

    public void goAfterSale() {
        if (Constant.isLogin) {
            // A plain login-gated launch with no extras, as in goCashSelf below.
            Intent intent = new Intent(activity, PersonalCenterShglActivity.class);
            activity.startActivity(intent);
        } else {
            goLogin();
        }
    }

    public void goCashSelf() {
        if (Constant.isLogin) {
            Intent intent = new Intent(activity, CashWithDrawalActivity.class);
            activity.startActivity(intent);
        } else {
            goLogin();
        }
    }

    public void goZc() {
        if (Constant.isLogin) {
            // Routes by ARouter path rather than by class, like goLiveList.
            ARouter.getInstance().build("/app/ZcActivity").navigation();
        }else{
            goLogin();
        }
    }

    /**
     * Opens the web view with no login check. The two Booleans are boxed, so a null is stored as a
     * null extra. Every call in this class passes false for both.
     */
    public void jump(String title, String url, Boolean needRemoveTitle, Boolean needRemoveTail) {
        Intent intent = new Intent(activity, WebViewActivity.class);// 直接跳转链接
        intent.putExtra("NEED_REMOVE_TITLE", needRemoveTitle);//true表示切割, 否则不切割
        intent.putExtra("NEED_REMOVE_TAIL", needRemoveTail);
        intent.putExtra("URL", url);
        intent.putExtra("TITLE", title);
        activity.startActivity(intent);
    }

    public void jumpParseUrl(String url, String title) {
        // Null or empty urls only toast. A logged-out user goes to login whatever the url.
        // Otherwise the first substring match wins, so a url holding both "pay.php" and "good.php"
        // is treated as payment.
        if (url != null && !url.equals("")) {
            // "?id=" in good.php links, "&id=" in wap.php?c=product links (both 4 characters).
            int ids = url.contains("?id=") ? url.indexOf("?id=") : url.indexOf("&id=");
            // start and end are used only by the pay.php branch, and id only by the
            // "c=product&a=index" branch.
            int start = 0;
            int end = 0;
            String id = "";
            //截取订单
            String order_nember = "";
            Log.e("跳转链接111", "jumpParseUrl: " + url);
            if (Constant.isLogin) {
                if (url.contains("c=product&a=index")) {
                    // The product id lies between "&id=" and "&store_id=":
                    // "...c=product&a=index&id=9&store_id=3" gives "9". Without "&store_id=", the
                    // end index is -1 and substring throws.
                    id = url.substring(url.indexOf("&id=") + 4, url.indexOf("&store_id="));
                    goProDetail(id, "商品", "");
                }
                else if (url.contains("pay.php")) {
                    if (url.contains("?id=")) {

                        start = url.indexOf("?id=");
                        // The order number is exactly 23 characters after "?id=". A shorter tail
                        // throws StringIndexOutOfBoundsException, and a url without "?id=" sends
                        // an empty order number to goOrderPay.
                        end = 23;
                        order_nember = url.substring(start + 4, start + end + 4);
                    }
                    goOrderPay(order_nember);

                } else if (url.contains("/goodsCategory")) {
                    // Only posts the path string as an EventBus event. No Activity starts, so the
                    // effect depends on a registered subscriber.
                    EventBusUtil.sendEvent("/goodsCategory");
                } else if (url.contains("/product/recommend")) {
                    EventBusUtil.sendEvent("/product/recommend");
                } else if (url.contains("equity") || url.contains("membersDetails.php")) {
                    goVIP();//会员
                } else if (url.contains("store_coupon.php")) {//优惠券
                    // Needs both "couponid" and "?". The query is the second piece of a split on
                    // "?", and its "&"-separated pairs are then scanned.
                    if (url.contains("couponid") && url.contains("?")) {
                        Log.e("优惠券000", "jumpParseUrl: " + url);
                        boolean isCoupon = true;
                        // The character class is needed because a bare "?" is a regex quantifier.
                        // For "store_coupon.php?a=1&couponid=5" the pairs are "a=1" and
                        // "couponid=5", and the loop sends "5" to goCoupon.
                        String[] result = url.split("[?]");//url=n+"?"+v;split分析
                        Log.e("优惠券111", "jumpParseUrl: " + result[1]);
                        String[] para = result[1].split("&");
                        if (para.length > 1) {
                            Log.e("优惠券222", "jumpParseUrl: " + para[1]);
                        }
                        for (String p : para) {
                            Log.e("优惠券", "para···: " + p);
                            if (p.contains("couponid")) {
                                // "couponid" or "couponid=" with no value splits into one element,
                                // so idValue[1] throws ArrayIndexOutOfBoundsException.
                                String[] idValue = p.split("=");
                                String cId = idValue[1];
                                goCoupon(cId);
                                isCoupon = false;
                                break;
                            }
                        }
                        // Falls back to the web view when no pair contains couponid, for example
                        // when the word only appears in the path.
                        if (isCoupon) {
                            jump(title, url, false, false);
                        }
                    } else {
                        jump(title, url, false, false);
                    }

                } else if (url.contains("c=live&a=live_list")) {
                    EventBusUtil.sendEvent("/liveVideo/liveVideoList");
                } else if (url.contains("app.php?c=tencent_live&a=live_room")) {
                    // Everything after "live_id=" becomes the id, so later parameters stay
                    // attached: "...&live_id=8&x=1" gives "8&x=1".
                    String live_id = url.substring(url.indexOf("live_id=") + 8);
                    goLiveWatch(live_id, "");
                } else if (url.contains("/user/order_")) {
                    // Order links open the first tab, position 0.
                    goOrder(0);
                } else if (url.contains("shopProduct/")) {//所有商品
                    goProlist();
                } else if (url.contains("/shopList")) {
                    goPhysicalStore();
                } else if (url.contains("new_user.php")) {
                    goNewEnjoy();
                } else if (url.contains("ucenter.php") || url.contains("mymembershipCenter")) {
                    goUserCenter();
                } else if (url.contains("shoppingCat/index")) {
                    goShoppingCart();
                } else if (url.contains("home.php") || url.contains("wap.php?c=store")) {
                    // Posts "gohome" and then starts MainActivity while finishing this screen; the
                    // "home" banner type runs the same pair.
                    EventBusUtil.sendEvent("gohome");
                    goHomePage();
                } else if (url.contains("good.php") || url.contains("wap.php?c=product")) {//商品详情
                    if (url.contains("&store_id=")) {
                        // ids is the position of "?id=" (or "&id="). The product id runs from
                        // there to "&store_id=", and the store id is the rest. Example:
                        // "good.php?id=15&store_id=2" gives pid "15" and store "2".
                        String pid = url.substring(ids + 4, url.indexOf("&store_id="));
                        String storeid = url.substring(url.indexOf("&store_id=") + 10);

                        // Builds the intent directly to add STORE_ID, which no goProDetail
                        // overload accepts.
                        Intent intent = new Intent(activity, ProductDetailsActivity.class);
                        intent.putExtra("PRODUCT_ID", pid);
                        intent.putExtra("PRODUCT_NAME", "商品");
                        intent.putExtra("STORE_ID", storeid);
                        activity.startActivity(intent);

                    } else {
                        // With no store id, everything after the id's "=" becomes the product id.
                        String pid = url.substring(ids + 4);

                        // pid starts at ids + 4; with neither id marker present ids is -1, so the
                        // slice starts at index 3 of the url.
                        Intent intent = new Intent(activity, ProductDetailsActivity.class);
                        intent.putExtra("PRODUCT_ID", pid);
                        intent.putExtra("PRODUCT_NAME", "商品");
                        activity.startActivity(intent);

                    }

                } else if (url.contains("store_subject_type.php")) {
                    String tid = url.substring(ids + 4);
                    jump(title, url, false, false);
                } else if (title.equals(url)) {
                    jump(title, url, false, false);
                } else if (!url.contains("javascript: void(0)")) {
                    jump(title, url, false, false);
                }
            } else {
                goLogin();
            }
        } else {
            // Shown for a null or empty url; no screen opens.
            ToastTools.showShort("没有设置地址");
        }


    }

    /**
     * No login check. The key is ORDER_ID, unlike the ORDER_NO used by the order detail and
     * payment screens.
     */
    public void goComment(String order_id) {
        //订单评论
        Intent intent = new Intent(activity, AllOrderPlActivity.class);
        intent.putExtra("ORDER_ID", order_id);
        activity.startActivity(intent);
    }

    /**
     * Routes a banner or nav entry by its DataTypeBean type string. A null vo or null type returns
     * quietly, and types with no case do nothing. The catch swallows any exception, such as a null
     * dataType or param, after printing its stack trace.
     */
    public void jump(ContentImageAdNavListVo vo) {
        if (vo == null) {
            return;
        }
        try {
            ContentImageAdNavListVo.DataTypeBean dataType = vo.getDataType();
            if (dataType.getType() == null) {
                return;
            }
            switch (dataType.getType()) {
                case "page":
                    goWebPage(dataType.getId());
                    break;
                case "good":
                    // type_func_name serves as the product name here and as the key in the two
                    // category cases.
                    goProDetail(dataType.getId(), dataType.getType_func_name(), "");
                    break;
                case "all_goods":
                    goProlist();
                    break;
                case "home":
                    EventBusUtil.sendEvent("gohome");
                    goHomePage();
                    break;
                case "ucenter":
                    goUserCenter();
                    break;
                case "goods_category_list":
                    // The category cases require a non-null param, even though only id and
                    // type_func_name are passed on.
                    if (dataType.getParam() != null) {
                        goClassifyDetails(dataType.getId(), dataType.getType_func_name());
                    }
                    break;
                case "goodcat":
                    if (dataType.getParam() != null) {
                        goClassifyDetails(dataType.getId(), dataType.getType_func_name(),true);
                    }
                    break;
                case "goods_category":
                    EventBusUtil.sendEvent("/goodsCategory");
                    break;
                case "tuan_details":
                    goTuan(dataType.getId());
                    break;
                case "bargain_list":
                    goBargin(dataType.getId());
                    break;
                case "seckill_list":
                    goSeckill(dataType.getId());
                    break;
                case "presale_details":
                    goPresale(dataType.getId());
                    break;
                case "coupon_list":
                    // A null or empty id opens the user's coupon list; any other id goes to the
                    // coupon check.
                    if (dataType.getId() == null || dataType.getId().isEmpty()) {
                        goCouponUser();
                    } else {
                        goCoupon(dataType.getId());
                    }

                    break;
                case "equity":
                    goVIP();
                    break;
                case "live_list":
                    EventBusUtil.sendEvent("/liveVideo/liveVideoList");
                    break;
                case "live_room":
                    if (dataType.getParam() != null) {
                        // Only the param's live_id is used; cover_img is empty, as in the url
                        // form.
                        goLiveWatch(dataType.getParam().getLive_id(), "");
                    }
                    break;
                case "society":
                    // Like the "pages/shop/index" url, this acts only when the host is
                    // MainActivity.
                    if(activity instanceof MainActivity){
                        ((MainActivity) activity).goZcCenter();
                    }
                    break;
                case "societyvideo":
                    ARouter.getInstance().build("/app/zcvedioactivity")
                            .navigation();
                    break;
                case "ad_scan":

                    break;
                case "applet_lottery":

                    break;
                case "applet_customer_service":

                    break;
                case "app_jumpto_applet":
                    // Unlike the seven-argument goActivity, no path is set on the request, only
                    // the applet user name and the release type.
                    if (dataType.getParam() != null) {
                        IWXAPI api = WXAPIFactory.createWXAPI(activity, Constant.WxAppID);
                        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
                        req.userName = dataType.getParam().getApplet_user_name();  // 填小程序原始id
                        req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;
                        api.sendReq(req);
                    }
                    break;
                case "product_wholesale_store":
                    // Last case, with no break; both null checks have to pass before goWholesale
                    // runs.
                    if (dataType.getParam()!=null){
                        String supplier_id = dataType.getParam().getSupplier_id();
                        if (supplier_id!=null){
                            goWholesale(supplier_id);
                        }
                    }
            }
        } catch (Exception e) { // 防止空指针
            // Any exception from the routing above ends here, so a failed entry shows nothing to
            // the user.
            e.printStackTrace();
        }
    }
}
