/*
 * Hosts the app's main screen: a ViewPager of page fragments under a bottom bar of up to five
 * tabs, both built from a HomeNav passed in the launching Intent under "homeNav". setTab tags each
 * tab row with its page path, then either setPage or setTouristPage fills the shared pages list
 * and setTabView fills navDataBeans with the enabled entries, and tab positions, pager positions
 * and navDataBeans indexes must stay in step. setTabClick is the single place that recolors tab
 * icons and moves the pager, and it is reached from tab taps, page swipes, EventBus string events
 * and the goHome/goUserCenter/goZcCenter helpers. The activity also shows a community-leader share
 * poster that can be saved to the gallery or sent to WeChat as an image.
 */
package com.quaviren.dldp.activity;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.quaviren.dldp.R;
import com.quaviren.dldp.activity.base.BABaseActivity;
import com.quaviren.dldp.adapter.FragPagerAdap;
import com.quaviren.dldp.constants.Constant;
import com.quaviren.dldp.constants.MyCookieStore;
import com.quaviren.dldp.controller.CommunityLeaderShareBean;
import com.quaviren.dldp.controller.IServiece;
import com.quaviren.dldp.controller.NewGuideController;
import com.quaviren.dldp.controller.PublicController;
import com.quaviren.dldp.entity.home.HomeNav;
import com.quaviren.dldp.event.ToMain;
import com.quaviren.dldp.fragment.ClassifyFragment;
import com.quaviren.dldp.fragment.CouponRecieveFragment;
import com.quaviren.dldp.fragment.EmptyFragment;
import com.quaviren.dldp.fragment.HomePageFragment;
import com.quaviren.dldp.fragment.HomePageFragmentWei;
import com.quaviren.dldp.fragment.NewUserCenterFragment;
import com.quaviren.dldp.fragment.RecommendProductFragment;
import com.quaviren.dldp.fragment.RvLiveListFragment;
import com.quaviren.dldp.fragment.ShopProductFragment;
import com.quaviren.dldp.fragment.ShoppingCartFragment;
import com.quaviren.dldp.fragment.VIP2Fragment;
import com.quaviren.dldp.fragment.VIPFragment;
import com.quaviren.dldp.fragment.VedioFragment;
import com.quaviren.dldp.fragment.ZcCommunityFragment;
import com.quaviren.dldp.utils.CircularImage;
import com.quaviren.dldp.utils.EventBusUtil;
import com.quaviren.dldp.utils.SaveViewFile;
import com.quaviren.dldp.utils.SharedPreferenceUtil;
import com.quaviren.dldp.utils.ToastTools;
import com.quaviren.dldp.utils.VersionCheckUtil;
import com.quaviren.dldp.utils.alert.MyDialog;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The activity stays registered with EventBus from initGui until onDestroy, so string events and
 * ToMain events posted elsewhere in the app steer its tabs for that whole span.
 */
public class MainActivity extends BABaseActivity {


    @BindView(R.id.bottom_share_leader)
    View bottom_share_leader;
    @BindView(R.id.cl_share_leader)
    View cl_share_leader;
    @BindView(R.id.viewpager_main)
    ViewPager viewpagerMain;
    @BindView(R.id.ll_bottom_01)
    LinearLayout llBottom01;
    @BindView(R.id.iv_bottom_01)
    ImageView ivBottom01;
    @BindView(R.id.tv_bottom_01)
    TextView tvBottom01;
    @BindView(R.id.ll_bottom_02)
    LinearLayout llBottom02;
    @BindView(R.id.iv_bottom_02)
    ImageView ivBottom02;
    @BindView(R.id.tv_bottom_02)
    TextView tvBottom02;
    @BindView(R.id.ll_bottom_03)
    LinearLayout llBottom03;
    @BindView(R.id.iv_bottom_03)
    ImageView ivBottom03;
    @BindView(R.id.tv_bottom_03)
    TextView tvBottom03;
    @BindView(R.id.ll_bottom_04)
    LinearLayout llBottom04;
    @BindView(R.id.iv_bottom_04)
    ImageView ivBottom04;
    @BindView(R.id.tv_bottom_04)
    TextView tvBottom04;
    @BindView(R.id.ll_bottom_05)
    LinearLayout llBottom05;
    @BindView(R.id.iv_bottom_05)
    ImageView ivBottom05;
    @BindView(R.id.tv_bottom_05)
    TextView tvBottom05;
    @BindView(R.id.tv_tab_tourist_login)
    TextView tvTouristLogin;

    /**
     * Reset to 0 by getShopMsg on every store reload.
     */
    private int index = 0;
    /**
     * Fragments backing the pager; in normal mode position i matches navDataBeans position i,
     * because setPage appends one fragment per enabled entry in list order.
     */
    private List<Fragment> pages;
    private FragPagerAdap pagerAdap;
    /**
     * The three tab arrays hold the five fixed bottom rows; index i in each refers to the same
     * tab.
     */
    private TextView[] tab_tv;
    private ImageView[] tab_img;
    private LinearLayout[] tab_ll;
    private PublicController controller;
    private static final String TAG = "MainActivity";
    @BindView(R.id.ll_tab)
    LinearLayout ll_tab;
    Gson gson = new Gson();
    Handler handler = new Handler();

    /**
     * Payload strings for refresh(String); the path-shaped ones are also matched as substrings of
     * nav page paths in setPage and turnPage.
     */
    public static final String event_refresh = "refresh";
    public static final String event_finish = "finish";
    public static final String event_shopProduct = "/shopProduct";
    public static final String event_classify = "/goodsCategory";
    public static final String event_liveList = "/liveVideo/liveVideoList";
    public static final String event_recommend = "/product/recommend";
    public static final String event_gohome = "gohome";
    public static final String event_gologin = "gologin";
    public static final String event_bindwx = "bindwx";
    /**
     * Set when a tap lands on the community or video tab, so onResume knows it is coming back from
     * that flow.
     */
    public boolean inZcVedio;

    @Override
    protected int getContentLayout() {
        return R.layout.activity_main;
    }

    @Override
    protected void initGui() {
        // Views must be bound before the tab arrays below are filled, or the arrays would hold
        // nulls.
        ButterKnife.bind(this);
        EventBusUtil.register(this);

        controller = new PublicController();
        tab_ll = new LinearLayout[]{llBottom01, llBottom02, llBottom03, llBottom04, llBottom05};
        tab_img = new ImageView[]{ivBottom01, ivBottom02, ivBottom03, ivBottom04, ivBottom05};
        tab_tv = new TextView[]{tvBottom01, tvBottom02, tvBottom03, tvBottom04, tvBottom05};
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloaded on every resume because setPage reads Constant.storeType to choose between the
        // two VIP fragments.
        Constant.storeType = SharedPreferenceUtil.getIntFromShared("storetype", 0);
        // After a video-tab tap opened the video screen, this reselects preIndex, the tab that was
        // current before the tap, so the user returns to where they were.
        if (inZcVedio) {
            setTabClick(preIndex);
        }
        inZcVedio = false;
        // Constant.goHome is a flag set elsewhere; goHome clears it after switching, so it fires
        // once.
        if (Constant.goHome) {
            goHome();
        }
    }

    @Override
    protected void initAction() {
        // The false argument is passed through to the version check; the pager adapter is created
        // here with an empty list that setPage or setTouristPage fills later.
        VersionCheckUtil.getInstance(activity).StartCheckVersion(activity, false);
        pages = new ArrayList<>();
        pagerAdap = new FragPagerAdap(getSupportFragmentManager(), pages);
        viewpagerMain.setAdapter(pagerAdap);
        viewpagerMain.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Swipes go through setTabClick so icon colors follow the page; when setTabClick
                // then calls setCurrentItem with the index already current, ViewPager does not
                // fire this callback again, so the two never loop.
                setTabClick(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    public void onBackPressed() {
        //首页时弹框确认退出
        if (viewpagerMain.getCurrentItem() == 0) {
            // Only position 0 asks for confirmation; on any other page Back jumps to position 0
            // instead of leaving.
            MyDialog mDialog = new MyDialog(activity, R.style.MyDialog);
            mDialog.setTextTitle(getResString(R.string.dialog_wenxintishi));
            mDialog.setTextContent(getResString(R.string.dialog_ninquedingyaotuichu) + getResources().getString(R.string.app_name) + "？");
            mDialog.setOnResultListener(new MyDialog.OnResultListener() {
                @Override
                public void Ok() {
                    if (mDialog != null && mDialog.isShowing()) {
                        mDialog.dismiss();
                    }
                    // Clears the stored callback URL before getGrzxTCMsg handles the exit.
                    MyCookieStore.callBackUrl = "";
                    getGrzxTCMsg();
                }

                @Override
                public void Cancel() {
                    mDialog.dismiss();
                }
            });
            mDialog.show();
        } else {
            viewpagerMain.setCurrentItem(0);
        }
    }

    @Override
    protected void initData() {
        // Nothing is built unless the launching Intent carries a HomeNav; without it the pager
        // stays empty.
        getTab();
    }

    /**
     * 使用EventBus 接受数据
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refresh(String _content) {
        // Strings that match no case are ignored.
        switch (_content) {
            case event_refresh:
                getShopMsg(false);
                break;
            case event_finish:
                this.finish();
                break;
            case event_classify:
                // When no shown tab's path contains the category path, a separate category screen
                // opens instead.
                if (!turnPage(event_classify)) {
                    display.goClassify();
                }
                break;
            case event_liveList:
                if (pages != null && pages.size() > 0) {
                    // Scans every page, so if several live-list fragments exist the last one wins;
                    // -1 means none and leads to the stand-alone live list screen.
                    int wz = -1;
                    for (int i = 0; i < pages.size(); i++) {
                        if (pages.get(i) instanceof RvLiveListFragment) {
                            wz = i;
                        }
                    }
                    if (wz == -1) {
                        display.goLiveList();
                    } else {
                        setTabClick(wz);
                    }
                } else {
                    display.goLiveList();
                }

                break;
            case event_recommend:
                // Unlike the category case there is no fallback screen: with no matching tab this
                // does nothing.
                turnPage(event_recommend);
                break;
            case event_gohome:
                // Stops at the first HomePageFragment and moves the pager directly, leaving the
                // icon recoloring to the page-change listener.
                if (pages != null && pages.size() > 0) {
                    for (int i = 0; i < pages.size(); i++) {
                        if (pages.get(i) instanceof HomePageFragment) {
                            viewpagerMain.setCurrentItem(i);
                            break;
                        }
                    }
                }
                break;
            case event_gologin:
                display.goLogin();
                this.finish();
                break;
        }
    }

    /**
     * Returns true after jumping to the first shown tab whose page path contains _pager. The shown
     * tab's index is used directly as the pager position. Returns false when no tab matches, so the
     * caller can open a separate screen instead.
     */
    private boolean turnPage(String _pager) {
        if (tab_ll != null && tab_ll.length > 0) {
            for (int i = 0; i < tab_ll.length; i++) {
                // The loop runs over all five rows, but only positions below navDataBeans.size()
                // have an entry; the rest give null and are skipped.
                String tab_tag = i < navDataBeans.size() ? navDataBeans.get(i).getPagePath() : null;
                if (tab_tag == null) {
                    continue;
                }
                // A substring match: for example "/goodsCategory" matches a page path
                // "/pages/goodsCategory/index".
                if (tab_tag.contains(_pager)) {
                    viewpagerMain.setCurrentItem(i);
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * 获取门店信息
     *
     * @param hide
     */
    public void getShopMsg(boolean hide) {
        // hide=false shows the progress dialog for the whole request; both callbacks hide it
        // again.
        if (hide) {
            hideProgressDialog();
        } else {
            showProgressDialog();
        }
        index = 0;
        controller.getMainMsg(new IServiece.IMainMsg() {
            @Override
            public void onSuccess(JsonObject _jsonObject) {
                hideProgressDialog();
                if (_jsonObject != null) {
                    // Posted sticky so subscribers that register after this reply still receive
                    // the latest store data.
                    EventBusUtil.postSticky(_jsonObject);
                    hideProgressDialog();
                }
            }

            @Override
            public void onFailure(String _message) {
                ToastTools.showShort(_message);
                hideProgressDialog();
            }
        });
    }

    private void getTab() {
        HomeNav homeNavDao = (HomeNav) getIntent().getSerializableExtra("homeNav");
        if (homeNavDao != null) {
            // Posts event_refresh to EventBus, which this activity's own refresh subscriber turns
            // into getShopMsg(false), loading store data with a progress dialog.
            EventBusUtil.sendEvent(event_refresh);
            setTab(homeNavDao);
        }
    }

    /**
     * 初始化Page
     *
     * @param homeNavDao
     */
    private void setTab(HomeNav homeNavDao) {
        if (homeNavDao != null) {
            //获取商城所属分类主题色
            if (homeNavDao.getThemeColor() != null) {
                Constant.themeColor = homeNavDao.getThemeColor();
            }
            //获取商城所属导航栏类型
            if (homeNavDao.getNavigatorBarType() != null) {
                Constant.navigatorBarType = homeNavDao.getNavigatorBarType();
            }
            // An empty or missing nav list hides both the tab bar and the tourist login bar,
            // leaving only the pager.
            if (homeNavDao.getStore_nav_list() != null && homeNavDao.getStore_nav_list().size() > 0) {
                ll_tab.setVisibility(View.VISIBLE);
                //获取页面数量
                bottom_nav_size = homeNavDao.getStore_nav_list().size();
                //添加到每个按钮上，用于匹配类型
                for (int i = 0; i < homeNavDao.getStore_nav_list().size(); i++) {
                    // Each row's tag holds the nav entry's page path, and setPage and
                    // setTouristPage match against it. One row exists per entry, so at most five
                    // entries fit in tab_ll.
                    tab_ll[i].setTag(homeNavDao.getStore_nav_list().get(i).getPagePath());
                }
                // Tourist mode replaces the tab bar with a login strip in the main color, and only
                // home pages are built.
                if (Constant.isTourist) {
                    ll_tab.setVisibility(View.GONE);
                    tvTouristLogin.setVisibility(View.VISIBLE);
                    tvTouristLogin.setBackgroundColor(Constant.getMaincolor());
                    setTouristPage();
                } else {
                    ll_tab.setVisibility(View.VISIBLE);
                    tvTouristLogin.setVisibility(View.GONE);
                    setPage(homeNavDao.getStore_nav_list());
                }
                // Runs in both modes, so navDataBeans is filled even while the tab bar is hidden
                // for tourists.
                setTabView(homeNavDao.getStore_nav_list());
            } else {
                ll_tab.setVisibility(View.GONE);
                tvTouristLogin.setVisibility(View.GONE);
            }

        }
    }

    /**
     * Count of all nav entries, enabled or not; setTouristPage loops over this many tagged rows.
     */
    private int bottom_nav_size = 0;

    /**
     * 设置底部导航样式
     */
    private void setTabView(List<HomeNav.NavDataBean> _tabInfo) {
        if (_tabInfo != null && _tabInfo.size() > 0) {
            // Only entries with status 1 are kept; their order defines tab positions, so a
            // disabled second entry makes the third entry tab 1.
            navDataBeans.clear();
            for (HomeNav.NavDataBean tab : _tabInfo) {
                if (tab.getStatus() != 1) {
                    continue;
                }
                navDataBeans.add(tab);
            }
            for (int i = 0; i < navDataBeans.size(); i++) {
                HomeNav.NavDataBean tab_temp = navDataBeans.get(i);
                tab_ll[i].setVisibility(View.VISIBLE);
                tab_tv[i].setText(tab_temp.getText() + "");
                // Position 0 starts as the selected tab: main-color text and the active icon; all
                // others get black text and the normal icon, and "" is appended so a null URL
                // becomes the string "null" instead of null.
                if (i == 0) {
                    tab_tv[i].setTextColor(Constant.getMaincolor());
                    Glide.with(this).load(tab_temp.getIconActive() + "")
                            .placeholder(R.drawable.empty_default)
                            .error(R.drawable.empty_default)
                            .into(tab_img[i]);
                } else {
                    tab_tv[i].setTextColor(Color.BLACK);
                    Glide.with(this).load(tab_temp.getIcon() + "")
                            .placeholder(R.drawable.empty_default)
                            .error(R.drawable.empty_default)
                            .into(tab_img[i]);
                }

            }

        }
    }

    private void setTouristPage() {
        pages.clear();
        // Tourists get at most home pages, so only one page is kept offscreen on each side.
        viewpagerMain.setOffscreenPageLimit(1);
        for (int i = 0; i < bottom_nav_size; i++) {
            String tabTag = (String) tab_ll[i].getTag();
            Log.e(TAG, "setTouristPage: ---url---" + tabTag);
            // Each home path is inserted at the front, so home pages end up in reverse nav order;
            // the status flag is not checked here.
            if (tabTag.contains("home.php")) {
                pages.add(0, new HomePageFragment());
            }
            // Called once per row; the last call leaves the adapter with the full list.
            pagerAdap.setPages(pages);
        }
    }

    /**
     * Builds one fragment per enabled tab (status == 1), appended in the order of the shown tabs.
     * Index i addresses both the nav list and tab_ll, whose tags setTab filled for each entry.
     */
    private void setPage(List<HomeNav.NavDataBean> _tabInfo) {
        pages.clear();
        // With a limit equal to the five tab rows, every page stays alive while switching tabs.
        viewpagerMain.setOffscreenPageLimit(tab_ll.length);
        for (int i = 0; i < _tabInfo.size(); i++) {
            if (_tabInfo.get(i).getStatus() == 1) {
                // The tag is read by the unfiltered index i, so a disabled entry is skipped here
                // but still occupies its row.
                String tabTag = (String) tab_ll[i].getTag();
                Log.e(TAG, "setPage: ---url---" + tabTag);
                if (tabTag.contains("home.php")) {
                    pages.add(new HomePageFragment());
                } else if (tabTag.contains("wap/page.php")) {
                    // Everything after "?id=" is the page id; for example "wap/page.php?id=7"
                    // gives "7".
                    String id = tabTag.substring(tabTag.indexOf("?id=") + 4);
                    pages.add(new HomePageFragmentWei(id));
                } else if (tabTag.contains(event_shopProduct)) {
                    pages.add(new ShopProductFragment());
                } else if (tabTag.contains(event_recommend)) {
                    pages.add(new RecommendProductFragment());
                } else if (tabTag.contains(event_classify)) {
                    pages.add(new ClassifyFragment());
                } else if (tabTag.contains("shoppingCat/index")) {
                    pages.add(new ShoppingCartFragment());
                } else if (tabTag.contains("ucenter.php")) {
                    pages.add(new NewUserCenterFragment());
                } else if (tabTag.contains(event_liveList)) {
                    pages.add(new RvLiveListFragment());
                } else if (tabTag.equals("/pages/SHOPKEEPER/pages/shop/index")) {
                    pages.add(new ZcCommunityFragment());
                } else if (tabTag.equals("/pages/SHOPKEEPER/pages/shop/videoSlide?comfrom=2")) {
                    pages.add(new VedioFragment());
                } else if (tabTag.contains("store_coupon.php")) {
                    // Example: "store_coupon.php?couponid=12&x=1" splits into "couponid=12" and
                    // "x=1", the first parameter containing couponid gives "12", and a
                    // CouponRecieveFragment is built for it; with no such parameter an
                    // EmptyFragment keeps the page count equal to the tab count.
                    if (tabTag.contains("couponid") && tabTag.contains("?")) {
                        boolean not_have_repeate = true;
                        Log.e("优惠券000", "jumpParseUrl: " + tabTag);
                        String[] url = tabTag.split("[?]");
                        Log.e("优惠券111", "jumpParseUrl: " + url[1]);
                        String[] paras = url[1] .split("&");
                        Log.e("优惠券222", "jumpParseUrl: " + (paras.length > 1 ? paras[1] : ""));
                        for (String para : paras) {
                            Log.e("优惠券", "para···: " + para);
                            if (para.contains("couponid")) {
                                String[] couponidPara = para.split("=");
                                pages.add(new CouponRecieveFragment(couponidPara[1]));
                                not_have_repeate = false;
                                break;
                            }
                        }
                        if (not_have_repeate) {
                            pages.add(new EmptyFragment());
                        }
                    } else {
                        pages.add(new EmptyFragment());
                    }
                } else if (tabTag.contains("equity") || tabTag.contains("membersDetails.php")) {//跳入会员中心
                    // Gift stores and store type 2 get VIP2Fragment, every other store the
                    // standard VIPFragment.
                    if (Constant.is_gift == 1 || Constant.storeType == 2) {
                        pages.add(new VIP2Fragment());
                    } else {
                        pages.add(new VIPFragment());
                    }
                } else {
                    // Any unrecognised path still gets a page, so each enabled tab always has
                    // exactly one fragment.
                    pages.add(new HomePageFragment());
                }
            }
        }
        pagerAdap.setPages(pages);
    }

    /**
     * 底部导航点击事件
     *
     * @param v
     */
    @OnClick({R.id.ll_bottom_01, R.id.ll_bottom_02, R.id.ll_bottom_03, R.id.ll_bottom_04, R.id.ll_bottom_05, R.id.tv_tab_tourist_login})
    public void onViewClicked(View v) {
        // Remembered before switching, so onResume can come back to this tab after the video
        // screen.
        preIndex = viewpagerMain.getCurrentItem();
        switch (v.getId()) {
            case R.id.ll_bottom_01:
                // Each tab first checks for the community or video page, then selects the tab; the
                // order matters because goZcVideo may overwrite preIndex.
                goZcVideo(0);
                setTabClick(0);
                break;
            case R.id.ll_bottom_02:
                goZcVideo(1);
                setTabClick(1);
                break;
            case R.id.ll_bottom_03:
                goZcVideo(2);
                setTabClick(2);
                break;
            case R.id.ll_bottom_04:
                goZcVideo(3);
                setTabClick(3);
                break;
            case R.id.ll_bottom_05:
                goZcVideo(4);
                setTabClick(4);
                break;
            case R.id.tv_tab_tourist_login:
                display.goLogin();
                finish();
                break;
        }
    }

    /**
     * Static, so its value is shared by every instance of this activity.
     */
    public static int preIndex;

    private void goZcVideo(int _index) {
        // For the community tab preIndex becomes the tapped tab itself, so onResume reselects it.
        if (pages.get(_index) instanceof ZcCommunityFragment) {
            inZcVedio = true;
            preIndex = _index;
        }
        // The video page opens a separate routed screen; setTabClick still moves the pager behind
        // it, and onResume moves back to preIndex.
        if (pages.get(_index) instanceof VedioFragment) {
            inZcVedio = true;
            ARouter.getInstance().build("/app/zcvedioactivity").navigation();
        }
    }

    public void goUserCenter() {
        // Every user-center page found is selected in turn, so the last one ends up current; with
        // none the tabs stay unchanged.
        int index = 0;
        for (Fragment _fragment : pages) {
            if (_fragment instanceof NewUserCenterFragment) {
                setTabClick(index);
            }
            index++;
        }
    }

    public void goZcCenter() {
        int index = 0;
        boolean flag = false;
        // As in goUserCenter the last match wins; flag records whether any community page exists.
        for (Fragment _fragment : pages) {
            if (_fragment instanceof ZcCommunityFragment) {
                setTabClick(index);
                flag = true;
            }
            index++;
        }
        // Without a community tab the community screen is opened on its own.
        if(!flag){
            display.goZc();
        }
    }

    public void goHome() {
        int index = 0;
        for (Fragment _fragment : pages) {
            if (_fragment instanceof HomePageFragment) {
                setTabClick(index);
            }
            index++;
        }
        // Cleared even when no home page exists, so the request is not retried on the next resume.
        Constant.goHome = false;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPaySuccess(ToMain toMain){
        // A ToMain event behaves like a tap on the second tab, including the community and video
        // handling.
        goZcVideo(1);
        setTabClick(1);
    }




    /**
     * Enabled nav entries in tab order, filled by setTabView; its index is the tab and pager
     * position used by setTabClick and turnPage.
     */
    private List<HomeNav.NavDataBean> navDataBeans = new ArrayList<>();

    /**
     * 点击页面数据
     *
     * @param _index
     */
    public void setTabClick(int _index) {
        // With no enabled entries nothing happens, not even the pager move, so events before
        // setTabView are silently dropped.
        if (navDataBeans == null) {
            return;
        }
        // Every enabled tab is redrawn: the chosen index gets the main color and active icon, the
        // rest black text and the normal icon.
        if (navDataBeans.size() > 0) {
            for (int i = 0; i < navDataBeans.size(); i++) {
                HomeNav.NavDataBean tab_temp = navDataBeans.get(i);
                if (i == _index) {
                    tab_tv[_index].setTextColor(Constant.getMaincolor());
                    Glide.with(activity).load(tab_temp.getIconActive() + "")
                            .placeholder(R.drawable.empty_default)
                            .error(R.drawable.empty_default)
                            .into(tab_img[_index]);
                } else {
                    tab_tv[i].setTextColor(Color.BLACK);
                    Glide.with(activity).load(tab_temp.getIcon() + "")
                            .placeholder(R.drawable.empty_default)
                            .error(R.drawable.empty_default)
                            .into(tab_img[i]);
                }

            }
            // Moved last so the tab colors are already set when the page-change listener runs.
            viewpagerMain.setCurrentItem(_index);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistered here to match the register call in initGui.
        EventBusUtil.unregister(this);
    }

    /******分享**********************/
    public void showShareLeader() {
        initShareLeader();
    }

    /**
     * Each call replaces the earlier click listeners rather than adding more, and then fetches
     * fresh poster data.
     */
    private void initShareLeader() {
        //设置背景遮罩点击消失
        bottom_share_leader.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the dimmed background closes the share sheet without sharing.
                bottom_share_leader.setVisibility(View.GONE);
            }
        });
        //分享到微信好友
        bottom_share_leader.findViewById(R.id.iv_share_wx).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sharePic(0);
                bottom_share_leader.setVisibility(View.GONE);
            }
        });
        //分享到微信朋友圈
        bottom_share_leader.findViewById(R.id.iv_share_wxpyq).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sharePic(1);
                bottom_share_leader.setVisibility(View.GONE);
            }
        });
        bottom_share_leader.findViewById(R.id.rl_share_haibao).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The poster is saved from cl_share_leader; only a non-null result counts as
                // success and then reveals the poster, which closes on tap.
                if (SaveViewFile.saveImageToGallery(MainActivity.this, cl_share_leader, false) != null) {
                    ToastTools.showLong("海报已保存至相册~");
                    cl_share_leader.setVisibility(View.VISIBLE);
                    cl_share_leader.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            cl_share_leader.setVisibility(View.GONE);
                        }
                    });

                }
                bottom_share_leader.setVisibility(View.GONE);
            }
        });
        // The sheet is shown before the data arrives; the progress dialog covers the wait.
        bottom_share_leader.setVisibility(View.VISIBLE);
        showProgressDialog();
        // Two requests run in sequence: leader share data first, then the QR code URL; the
        // progress dialog closes on the QR reply or on any failure.
        controller.getCommunityLeaderShare(new IServiece.ICommunityLeaderShare() {
            @Override
            public void onSuccess(CommunityLeaderShareBean communityLeaderShareBean) {
                try {
                    CircularImage img_share_zc = cl_share_leader.findViewById(R.id.img_share_zc);
                    ImageView img_usericon = cl_share_leader.findViewById(R.id.img_usericon);
                    TextView tv_leadername = cl_share_leader.findViewById(R.id.tv_leadername);
                    TextView tv_title_pro_name = cl_share_leader.findViewById(R.id.tv_title_pro_name);
                    TextView tv_title_pro_price = cl_share_leader.findViewById(R.id.tv_title_pro_price);
                    ImageView iv_share_zc = cl_share_leader.findViewById(R.id.iv_share_zc);
                    Glide.with(MainActivity.this).load(communityLeaderShareBean.getAvatar()).into(img_usericon);
                    Glide.with(MainActivity.this).load(communityLeaderShareBean.getImage()).into(iv_share_zc);
                    tv_leadername.setText("" + communityLeaderShareBean.getNickname());
                    tv_title_pro_name.setText("" + communityLeaderShareBean.getName());
                    tv_title_pro_price.setText("¥" + communityLeaderShareBean.getOriginal_price());
                    // INVISIBLE keeps the poster measured and laid out, so sharePic and the
                    // gallery save can draw it at its real size while the user does not see it.
                    cl_share_leader.setVisibility(View.INVISIBLE);
                    //二维码
                    new NewGuideController().getAppUrl(Constant.CODE_HOME, Constant.leader_id, "checkin", "", new IServiece.IString() {
                        @Override
                        public void success(String url) {
                            // A null URL leaves the QR image empty.
                            if (url != null) {
                                Glide.with(MainActivity.this).load(url).into(img_share_zc);
                                hideProgressDialog();
                            }
                        }

                        @Override
                        public void faied(String message) {
                            hideProgressDialog();
                            ToastTools.showShort(message);
                        }
                    });
                }catch (Exception e){
                    // Any exception while filling the poster only closes the progress dialog; the
                    // sheet stays open.
                    hideProgressDialog();
                }

            }

            @Override
            public void onFailure(String _message) {
                hideProgressDialog();
            }
        });

    }

    private void sharePic(int _scene) {
        // The poster is drawn at its current on-screen size into a bitmap that WeChat sends as an
        // image.
        Bitmap bitmap = Bitmap.createBitmap(cl_share_leader.getWidth(),
                cl_share_leader.getHeight(), Bitmap.Config.ARGB_4444);
        Canvas canvas = new Canvas(bitmap);
        cl_share_leader.draw(canvas);
        // The WeChat API object is created per share with the app id from Constant.
        IWXAPI sender = WXAPIFactory.createWXAPI(this, Constant.WxAppID);
        WXImageObject imageObject = new WXImageObject(bitmap);
        WXMediaMessage mediaMessage = new WXMediaMessage();
        mediaMessage.mediaObject = imageObject;
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.message = mediaMessage;
        // Scene 0 sends to a chat; any other value posts to the timeline.
        if (_scene == 0) {
            req.scene = SendMessageToWX.Req.WXSceneSession;
        } else {
            req.scene = SendMessageToWX.Req.WXSceneTimeline;
        }
        // The request is sent first and only then is the install check made, so a missing client
        // yields just the toast.
        sender.sendReq(req);
        if (!sender.isWXAppInstalled()) {
            ToastTools.showShort("您还未安装微信客户端");
        }
        // Hidden after sharing; the next successful showShareLeader makes it INVISIBLE again for
        // drawing.
        cl_share_leader.setVisibility(View.GONE);
    }

    /******分享**********************/
}
