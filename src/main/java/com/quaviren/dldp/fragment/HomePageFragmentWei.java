/*
 * Builds a store home page from a page description that the server returns for a page id. Each
 * entry of the JSON's custom_field_list becomes a view through conponmentUtils and is stacked in
 * llShopContainer. The store, drp_data and floating-button fields then set up the header, the
 * distribution banner and the floating buttons. getPageMsg runs on first view creation and on
 * pull-to-refresh and hands its result to setHomeData, which ends the progress dialog and the
 * refresh on every path. Many results go into static fields of Constant (store name, icon, type,
 * physical title, leader ids, is_gift), and later code here reads them back, for example
 * setFloatBtn and onViewClicked.
 */
package com.quaviren.dldp.fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.baidu.mapapi.map.MapView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonSyntaxException;
import com.quaviren.dldp.R;
import com.quaviren.dldp.activity.MainActivity;
import com.quaviren.dldp.adapter.C_LiveTitleAdapter;
import com.quaviren.dldp.bean.ComLeaderBean;
import com.quaviren.dldp.bean.LeadConfigBean;
import com.quaviren.dldp.bean.LimitedModule;
import com.quaviren.dldp.constants.Constant;
import com.quaviren.dldp.controller.IServiece;
import com.quaviren.dldp.controller.NewGuideController;
import com.quaviren.dldp.controller.PublicController;
import com.quaviren.dldp.customview.MovedImageView;
import com.quaviren.dldp.entity.BuyProductVo;
import com.quaviren.dldp.entity.DrpData;
import com.quaviren.dldp.entity.NewGuide;
import com.quaviren.dldp.entity.StoreVo;
import com.quaviren.dldp.entity.home.LiveConponmentBean;
import com.quaviren.dldp.event.ItemClick;
import com.quaviren.dldp.fragment.base.BaseFragment2;
import com.quaviren.dldp.utils.CircularImage;
import com.quaviren.dldp.utils.ConponmentUtils;
import com.quaviren.dldp.utils.DrawableTintUtil;
import com.quaviren.dldp.utils.EventBusUtil;
import com.quaviren.dldp.utils.ToastTools;
import com.quaviren.dldp.utils.universalimageloader.core.ImageLoader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.smarx.notchlib.INotchScreen;
import com.smarx.notchlib.NotchScreenManager;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * Passed twice to conponmentUtils.setConponment, as the shopping view and as the loading callback,
 * so each component view can ask this fragment to open a cart dialog or toggle the progress
 * spinner.
 */
public class HomePageFragmentWei extends BaseFragment2 implements IServiece.IShowShoppingView, IServiece.ILoading {
    private static final String TAG = "HomePageFragment";
    /**
     * Floating button image. setFloatBtn sets its visibility and picture, and onViewClicked
     * handles its tap together with btn_main_txt.
     */
    @BindView(R.id.btn_main_img)
    MovedImageView btnMainImg;
    @BindView(R.id.iv_shop_main_logo)
    CircularImage ivShopMainLogo;
    @BindView(R.id.tv_shop_main_name)
    TextView tvShopMainName;
    @BindView(R.id.tv_shop_main_center)
    TextView tvShopMainCenter;
    @BindView(R.id.rl_shop_main_top)
    RelativeLayout rlShopMainTop;
    /**
     * Holds one view per page component. setHomeData clears it before rebuilding, and the scroll
     * listener uses its first child to decide when the overlay header turns opaque.
     */
    @BindView(R.id.ll_shop_container)
    LinearLayout llShopContainer;
    /**
     * Distribution banner. It is hidden when drp_data is absent, when allow_drp is not "true", or
     * when btn_drp_close is tapped.
     */
    @BindView(R.id.rl_dropData)
    RelativeLayout rlDropData;
    @BindView(R.id.iv_avtar)
    CircularImage ivAvtar;
    @BindView(R.id.tv_msg)
    TextView tvMsg;
    @BindView(R.id.tv_button)
    TextView tvButton;
    @BindView(R.id.btn_drp_close)
    TextView btnDrpClose;
    @BindView(R.id.btn_main_txt)
    TextView btnMainTxt;

    @BindView(R.id.webview_title_all)
    RelativeLayout webviewTitleAll;
    @BindView(R.id.webview_title_leftLin)
    LinearLayout webviewTitleLeftLin;
    @BindView(R.id.webview_title_text)
    TextView webviewTitleText;
    @BindView(R.id.webview_title_right_text)
    TextView webviewTitleRightText;
    @BindView(R.id.webview_title_right_icon)
    ImageView webviewTitleRightIcon;
    @BindView(R.id.webview_title_rightLin)
    LinearLayout webviewTitleRightLin;
    @BindView(R.id.webview_title_topView)
    View webviewTitleTopView;

    /**
     * The single controller used by every network call here and shared with conponmentUtils. It is
     * created in initView, so no request may be made before initView has run.
     */
    private PublicController controller;
    private ConponmentUtils conponmentUtils;


    /**
     * Given to each component builder and, when non-null, forwarded the fragment's resume, pause
     * and destroy calls.
     */
    private MapView mapView;
    @BindView(R.id.swipe_refresh)
    SmartRefreshLayout swipeRefresh;
    /**
     * Set by the constructor and replaced by the response's page_id, so later refreshes request
     * the page that the server named.
     */
    private String page_id = "";

    public static boolean showNewGuideDialog = true;
    /**
     * Overlay title bar whose background starts fully transparent. The scroll listener switches
     * its alpha between 0 and 255, but only while notitle is true.
     */
    @BindView(R.id.ll_top_title_view)
    View ll_top_title_view;
    @BindView(R.id.tv_ll_top_title_view)
    TextView tv_ll_top_title_view;
    /**
     * Sticky copy of the live channel strip. The scroll listener shows it while the in-page live
     * component sits at or above the strip's position.
     */
    @BindView(R.id.rv_live_group_title_xt)
    RecyclerView rv_live_group_title_xt;
    @BindView(R.id.tv_ziti_name)
    TextView tv_ziti_name;
    @BindView(R.id.tv_dp)
    TextView tv_dp;
    @BindView(R.id.tv_xzdp)
    TextView tv_xzdp;

    /**
     * Group header. It is visible only when show_head is "1" and store_type is "3", and it is
     * hidden at the start of every store parse.
     */
    @BindView(R.id.cl_sqtg)
    View cl_sqtg;
    @BindView(R.id.view_notitle)
    View view_notitle;
    @BindView(R.id.linear)
    View linear;
    @BindView(R.id.iv_main_shopCart)
    ImageView ivMainShopCart;
    /**
     * Share panel for a limited-discount product. initShareXians fills it and shows it together
     * with the dim layer view_drak.
     */
    @BindView(R.id.cl_share_zc)
    ConstraintLayout cl_share_zc;
    @BindView(R.id.view_drak)
    View view_drak;
    @BindView(R.id.nestedscrollview)
    NestedScrollView nestedscrollview;
    /**
     * Channel list inside the live component. The sticky strip forwards its taps to this list's
     * adapter. It stays null until a live_player component whose view id is ll_live has been
     * built.
     */
    private RecyclerView live_top;
    private ViewTreeObserver.OnGlobalLayoutListener listener;

    /**
     * Pop-up shown when the leader config reports community_first_show 1. Tapping its image opens
     * community creation and hides the pop-up.
     */
    @BindView(R.id.dialog_newuser)
    View dialog_newuser;
    @BindView(R.id.iv_icon_newuser)
    ImageView iv_icon_newuser;


    @BindView(R.id.container)
    LinearLayout container;

    /**
     * True only after show_head "2". In that mode the sticky check subtracts 40dp, view_notitle
     * appears with the sticky strip, and the header opacity follows the scroll.
     */
    private boolean notitle;//是否隐藏头部

    @SuppressLint("ValidFragment")
    public HomePageFragmentWei(String page_id) {
        // Stores the page id that the first getPageMsg call requests.
        this.page_id = page_id;
    }

    @Override
    public int getMianLayout() {
        return R.layout.fragment_homepage;
    }

    private boolean isScroll;


    /**
     * Creates controller and conponmentUtils before any request. Then it sets up pull-to-refresh
     * with refresh only and no load-more, sizes the overlay bar, and makes the overlay bar
     * invisible.
     */
    @Override
    public void initView() {
        controller = new PublicController();
        // display comes from the base class. conponmentUtils receives the same controller that
        // this fragment uses.
        conponmentUtils = new ConponmentUtils(getActivity(), display, controller);

        swipeRefresh.setRefreshHeader(new ClassicsHeader(getContext()));
        swipeRefresh.setRefreshFooter(new ClassicsFooter(getContext()));

        swipeRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // A refresh passes false, so the progress dialog appears again just as on the
                // first load.
                getPageMsg(false);
            }
        });
        swipeRefresh.setEnableLoadMore(false);

        NotchScreenManager.getInstance().getNotchInfo(getActivity(), new INotchScreen.NotchScreenCallback() {
            @Override
            public void onResult(INotchScreen.NotchScreenInfo notchScreenInfo) {
                // On a notched screen the overlay title bar's height is set to 80dp. Without a
                // notch it keeps the layout's height.
                if (notchScreenInfo.hasNotch) {
                    ViewGroup.LayoutParams layoutParams = ll_top_title_view.getLayoutParams();
                    layoutParams.height = dp2px(80);
                    ll_top_title_view.setLayoutParams(layoutParams);
                }
            }
        });
        // The bar gets the main color at alpha 0 and white text at alpha 0, so it stays invisible
        // until the scroll listener raises both to 255.
        ll_top_title_view.setBackgroundColor(Constant.getMaincolor());
        ll_top_title_view.getBackground().setAlpha(0);
        tv_ll_top_title_view.setTextColor(Color.argb(0, 255, 255, 255));
    }

    /**
     * Divides with BigDecimal and rounds half up to DEF_DIV_SCALE (10) places. For example, div(1,
     * 3) gives 0.3333333333 and div(2, 4) gives 0.5. A v2 of 0 throws ArithmeticException.
     */
    public Double div(int v1, int v2) {
        BigDecimal b1 = new BigDecimal(v1);
        BigDecimal b2 = new BigDecimal(v2);
        return b1.divide(b2, DEF_DIV_SCALE, BigDecimal.ROUND_HALF_UP).doubleValue();
    }

    // 进行除法运算的时候，若无法整除，则设置保留的小数位

    private static final int DEF_DIV_SCALE = 10;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        Log.e("HomePageFragment", "fragment生命周期···onAttach: ");

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.e("HomePageFragment", "fragment生命周期···onCreate: ");

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Log.e("HomePageFragment", "fragment生命周期···onCreateView: ");

        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Log.e("HomePageFragment", "fragment生命周期···onActivityCreated: ");

    }

    /**
     * Starts the first page load once the view exists. Passing false shows the progress dialog.
     */
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        getPageMsg(false);

    }

    @Override
    public void onStart() {
        super.onStart();
        Log.e("HomePageFragment", "fragment生命周期···onStart: ");

    }

    /**
     * Every resume forwards to mapView, shows the last known physical title in tv_dp, and requests
     * the current community leader again.
     */
    @Override
    public void onResume() {
        super.onResume();
        Log.e("HomePageFragment", "fragment生命周期···onResume: ");
        if (mapView != null) {
            mapView.onResume();
        }

        // Constant.physical_title is written by both communityLeaderList and setHomeData. A null
        // or empty value leaves tv_dp as it was.
        if (Constant.physical_title != null && !Constant.physical_title.isEmpty()) {
            if (tv_dp != null) {
                tv_dp.setText(Constant.physical_title);
            }
        }
        communityLeaderList();
    }

    /**
     * Requests the leader list with "1" and two empty strings. On success it copies the current
     * leader's name into tv_ziti_name and the leader's physical id, store id, name and leader id
     * into Constant, or clears leader_id when there is no current leader. Failures and exceptions
     * are ignored, so earlier values remain.
     */
    private void communityLeaderList() {
        controller.communityLeaderList("1", "", "", new IServiece.IGroupComLeader() {
            @Override
            public void onSuccess(ComLeaderBean comLeaderBean) {
                try {
                    ComLeaderBean.NowLeaderBean now_leader = comLeaderBean.getNow_leader();
                    if (now_leader != null) {
                        tv_ziti_name.setText(now_leader.getName() != null ? now_leader.getName() : "");
                        Constant.physical_id = now_leader.getPhysical_id();
                        Constant.StoreId = now_leader.getFx_store_id();

                        // setHomeData also writes physical_title from the store JSON. The two
                        // requests run asynchronously, so whichever answer arrives last decides
                        // the value.
                        Constant.physical_title = now_leader.getName();
                        Constant.leader_id = now_leader.getLeader_id();
                    } else {
                        Constant.leader_id = "";
                    }

                } catch (Exception e) {

                }
            }

            @Override
            public void onFailure(String mag) {

            }
        });
    }

    @Override
    public void onPause() {
        super.onPause();
        Log.e("HomePageFragment", "fragment生命周期···onPause: ");
        if (mapView != null) {
            mapView.onPause();
        }

    }

    @Override
    public void onStop() {
        super.onStop();
        Log.e("HomePageFragment", "fragment生命周期···onStop: ");

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        Log.e("HomePageFragment", "fragment生命周期···onDestroyView: ");

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Log.e("HomePageFragment", "fragment生命周期···onDestroy: ");

        // Unregisters this fragment from EventBusUtil and destroys mapView if one was given.
        EventBusUtil.unregister(this);
        if (mapView != null) {
            mapView.onDestroy();
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        Log.e("HomePageFragment", "fragment生命周期···onDetach: ");

    }

    /**
     * true hides the dialog instead of showing it, but every call in this class passes false. On
     * success setHomeData ends the dialog and the refresh. On failure both are ended here and no
     * message is shown.
     */
    private void getPageMsg(boolean isRefresh) {
        if (isRefresh) {

            hideProgressDialog();
        } else {
            showProgressDialog();
        }
        controller.getWebPage(page_id, new IServiece.IMainMsg() {
            @Override
            public void onSuccess(JsonObject mag) {
                setHomeData(mag);
            }

            @Override
            public void onFailure(String mag) {
                hideProgress();
                swipeRefresh.finishRefresh();

            }
        });
    }

    /**
     * Last non-null page JSON handed to setHomeData. It is null until the first such response.
     */
    JsonObject msg_obj = null;

    //设置首页数据
    public void setHomeData(JsonObject msg_obj) {
        // A null response is ignored, so the previously built components stay on screen; the
        // dialog and the pull-to-refresh still end.
        if (msg_obj == null) {
            hideProgress();
            swipeRefresh.finishRefresh();
            return;
        }
        // Old component views are removed before the rebuild, so a refresh replaces the page
        // instead of appending to it.
        this.msg_obj = msg_obj;
        llShopContainer.removeAllViews();
        try {
            Log.e(TAG, "getMainMsg:   收到首页发来的消息" + msg_obj.toString());
            // A page_id in the response replaces the requested id, and every component built below
            // receives the new id.
            if (msg_obj.has("page_id")) {
                this.page_id = msg_obj.get("page_id").getAsString();
            }
            // A missing or non-array custom_field_list shows the "not decorated" toast. An empty
            // array builds nothing and shows no toast.
            if (msg_obj.has("custom_field_list") && msg_obj.get("custom_field_list") instanceof JsonArray) {
                JsonArray custom_field_list = msg_obj.get("custom_field_list").getAsJsonArray();
                if (custom_field_list != null && custom_field_list.size() > 0) {
                    for (int i = 0; i < custom_field_list.size(); i++) {
                        JsonObject field = custom_field_list.get(i).getAsJsonObject();
                        View view;
                        // Only the last component is built with true. With 4 fields, index 3 gets
                        // true and indexes 0 to 2 get false.
                        if (i == custom_field_list.size() - 1) {
                            view = conponmentUtils.setConponment(swipeRefresh, true, field, mapView, this, this, page_id);
                        } else {
                            view = conponmentUtils.setConponment(swipeRefresh, false, field, mapView, this, this, page_id);
                        }
                        // A null view is not added, but its field is still checked for live_player
                        // below.
                        if (view != null) {
                            //监听
                            conponmentUtils.setOnXSZKShareClickListener(new ConponmentUtils.OnXSZKShareClickListener() {
                                @Override
                                public void onClick(LimitedModule.ContentBean.GoodsListsBean bean) {
                                    initShareXians(bean);
                                }
                            });
                            llShopContainer.addView(view);
                        }
                        // Every field needs field_type. A missing one throws, the catch below logs
                        // it, and the remaining components plus the title, store and button setup
                        // are skipped. The finally block still runs.
                        if (field.get("field_type").getAsString().equals("live_player")) {
                            // The live component is parsed a second time, into LiveConponmentBean,
                            // to feed the sticky strip.
                            LiveConponmentBean liveConponmentBean = new Gson().fromJson(field, LiveConponmentBean.class);
                            List<LiveConponmentBean.ContentBean.ArrChannelBean> arrChannel = new ArrayList<>();
                            for (LiveConponmentBean.ContentBean.ArrChannelBean arrChannelBean : liveConponmentBean.getContent().getArrChannel()) {
                                // Keeps channels whose tagid is not "applet" and whose is_checked
                                // is "1". For example, from the channels a/"1", applet/"1" and
                                // b/"0", only a remains.
                                if (!arrChannelBean.getTagid().equals("applet") && arrChannelBean.getIs_checked() != null && arrChannelBean.getIs_checked().equals("1")) {
                                    arrChannel.add(arrChannelBean);
                                }
                            }//如果存在就显示直播列表
                            C_LiveTitleAdapter c_liveTitleAdapter = new C_LiveTitleAdapter(getContext(), arrChannel);
                            rv_live_group_title_xt.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
                            rv_live_group_title_xt.setAdapter(c_liveTitleAdapter);
                            // A tap on the sticky strip is forwarded to the in-page live list's
                            // handler for the same position, shown or not. Both lists must hold
                            // the channels in the same order.
                            c_liveTitleAdapter.setItemClick(new ItemClick() {
                                @Override
                                public void itemClick(View view, int position) {
                                    if (live_top != null) {
                                        ((C_LiveTitleAdapter) live_top.getAdapter()).getItemClick().itemClick(view, position);
                                    }
                                }
                            });
                            // The scroll listener is installed only when the built view is the
                            // live container ll_live. It captures that view and its view_dismiss
                            // child. A later live component replaces the listener, because a View
                            // holds one scroll-change listener.
                            if (view.getId() == R.id.ll_live) {
                                live_top = view.findViewById(R.id.rv_live_group_title);
                                View view_dismiss = view.findViewById(R.id.view_dismiss);
                                View finalView = view;
                                nestedscrollview.setOnScrollChangeListener(new View.OnScrollChangeListener() {
                                    @Override
                                    public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                                        // Screen y of the live component. In notitle mode 40dp is
                                        // subtracted, because the overlay bar covers that space.
                                        int[] location = new int[2];
                                        finalView.getLocationOnScreen(location);
                                        int x = location[0];
                                        //获取y坐标
                                        int y = location[1];
                                        int has_title = 0;
                                        if (notitle) {
                                            has_title = 40;
                                        }
                                        int top = y - dp2px(has_title);//距离顶部
                                        System.out.println("x:" + x + "y:" + top);
                                        int[] loc = new int[2];
                                        rv_live_group_title_xt.getLocationOnScreen(loc);
                                        int live_y = loc[1];
                                        int[] loc2 = new int[2];
                                        view_dismiss.getLocationOnScreen(loc2);
                                        int dismiss_y = loc2[1];//作为消失的条件
                                        // The strip shows once the component's adjusted top
                                        // reaches the strip's own y and view_dismiss is still at
                                        // least 100dp down the screen. For example, at density 3
                                        // with notitle: y 300 becomes top 300 - 120 = 180; with
                                        // the strip at 200 and view_dismiss at 300 or lower, the
                                        // strip shows.
                                        if (top <= live_y && dismiss_y >= dp2px(100)) {
                                            // view_notitle accompanies the strip only in notitle
                                            // mode. It is hidden whenever the strip is hidden.
                                            if (notitle) {
                                                view_notitle.setVisibility(View.VISIBLE);
                                            } else {
                                                view_notitle.setVisibility(View.GONE);
                                            }

                                            rv_live_group_title_xt.setVisibility(View.VISIBLE);

                                        } else {
                                            rv_live_group_title_xt.setVisibility(View.GONE);
                                            view_notitle.setVisibility(View.GONE);
                                        }
                                        //控制头部颜色
                                        if (notitle) {
                                            // The header turns opaque once the first component has
                                            // scrolled up by its full height, meaning its top is
                                            // at or above minus its height. For example, a 500px
                                            // first child switches the header at y ≤ -500, and the
                                            // header turns transparent again below that.
                                            View childAt = llShopContainer.getChildAt(0);
                                            int[] loc3 = new int[2];
                                            childAt.getLocationOnScreen(loc3);
                                            int move = loc3[1];
                                            if (move <= -childAt.getHeight()) {//true  显示
                                                ll_top_title_view.getBackground().setAlpha(255);
                                                tv_ll_top_title_view.setTextColor(Color.argb(255, 255, 255, 255));
                                            } else {
                                                ll_top_title_view.getBackground().setAlpha(0);
                                                tv_ll_top_title_view.setTextColor(Color.argb(0, 255, 255, 255));
                                            }
                                        }


                                    }
                                });
                            }
                        }
                    }
                }
            } else {
                ToastTools.showShort("店铺还没装修哦");
            }
            // Runs after the components are built. It reads Constant.navigatorBarType.
            setThemeColor();
            // The title goes to both the web-style title bar and the overlay bar.
            if (msg_obj.has("title") && msg_obj.get("title") != null) {
                String title = msg_obj.get("title").getAsString();
                webviewTitleText.setText(title);
                tv_ll_top_title_view.setText(title);
            }
            //背景颜色
            if (msg_obj.has("bgcolor") && msg_obj.get("bgcolor") != null) {
                String bgColor = msg_obj.get("bgcolor").getAsString();
                if (bgColor != null && bgColor.trim().length() > 0) {
                    // Color.parseColor accepts forms such as #RRGGBB. An unparseable value throws
                    // IllegalArgumentException, which the catch below handles, so the store and
                    // button setup is skipped.
                    llShopContainer.setBackgroundColor(Color.parseColor(bgColor));
                }
            }
            //店铺信息
            if (msg_obj.has("store")) {
                // store is parsed twice, as a tree for field access and as a StoreVo. logo, name
                // and physical_title are read without has() checks, so a missing one throws and
                // skips the rest of the setup.
                JsonObject store_json = new JsonParser().parse(msg_obj.get("store").toString()).getAsJsonObject();
                StoreVo storeVo = new Gson().fromJson(msg_obj.get("store").toString(), StoreVo.class);
                Constant.store_icon = store_json.get("logo").getAsString();
                ImageLoader.getInstance().displayImage(Constant.store_icon, ivShopMainLogo);
                String name = store_json.get("name").getAsString();
                String physical_title = store_json.get("physical_title").getAsString();
                Constant.store_type = store_json.has("store_type") ? store_json.get("store_type").getAsString() : "";
                // cl_sqtg is hidden first, so only show_head "1" combined with store_type "3"
                // makes it visible.
                cl_sqtg.setVisibility(View.GONE);//隐藏 默认显示
                if (store_json.has("show_head")) {
                    String show_head = store_json.get("show_head").getAsString();
                    if (show_head != null) {
                        // "0" hides the store header and both location texts. "1" shows them, or
                        // swaps the store header for cl_sqtg when store_type is "3". "2" hides the
                        // header and the spacer linear and sets notitle so the overlay bar takes
                        // over. Any other value leaves visibility and notitle unchanged, and so
                        // does a missing show_head.
                        switch (show_head) {
                            case "0"://隐藏
                                rlShopMainTop.setVisibility(View.GONE);
                                tv_dp.setVisibility(View.GONE);
                                tv_xzdp.setVisibility(View.GONE);
                                linear.setVisibility(View.VISIBLE);

                                notitle = false;
                                break;
                            case "1"://显示当前模块
                                tv_dp.setVisibility(View.VISIBLE);
                                tv_xzdp.setVisibility(View.VISIBLE);

                                rlShopMainTop.setVisibility(View.VISIBLE);
                                linear.setVisibility(View.VISIBLE);
                                notitle = false;
                                if (Constant.store_type != null && Constant.store_type.equals("3")) {
                                    ///组团
                                    if (msg_obj.has("head_color") && msg_obj.get("head_color") != null) {
                                        String head_color = msg_obj.get("head_color").getAsString();
                                        // An unparseable head_color throws before cl_sqtg is made
                                        // visible.
                                        cl_sqtg.setBackgroundColor(Color.parseColor(head_color));
                                    }
                                    cl_sqtg.setVisibility(View.VISIBLE);
                                    rlShopMainTop.setVisibility(View.GONE);
                                }
                                break;
                            case "2"://显示不占位
                                rlShopMainTop.setVisibility(View.GONE);

                                linear.setVisibility(View.GONE);
                                notitle = true;
                                break;
                            default:
                                break;
                        }

                    }
                }

                Constant.store_name = name;
                tvShopMainName.setText(name);
                // setCompoundDrawables uses the drawable's own bounds, so both icons are given
                // 15dp square bounds before they are attached.
                Drawable nav_left = getResources().getDrawable(R.drawable.icon_location);
                nav_left.setBounds(0, 0, dp2px(15), dp2px(15));
                tv_dp.setCompoundDrawables(nav_left, null, null, null);
                Constant.physical_title = physical_title;
                tv_dp.setText(physical_title);
                Drawable nav_left2 = getResources().getDrawable(R.drawable.icon_switch_w);
                nav_left2.setBounds(0, 0, dp2px(15), dp2px(15));
                tv_xzdp.setCompoundDrawables(nav_left2, null, null, null);
                // The switch button background is the rounded drawable tinted with the main color.
                tv_xzdp.setBackground(DrawableTintUtil.tintDrawable(getResources().getDrawable(R.drawable.circle10_bg_touming), Constant.getMaincolor()));
            }

            if (msg_obj.has("drp_data")) {
                // drp_data is reparsed from its string form into an object and then mapped to
                // DrpData.
                JsonObject drp_json = new JsonParser().parse(msg_obj.get("drp_data").toString()).getAsJsonObject();
                DrpData drpBean = new Gson().fromJson(drp_json, DrpData.class);
                if (drpBean != null) {
                    // allow_drp is compared with the string "true". When it matches, the avatar
                    // and the message are shown with the listed span tags stripped, so "<span
                    // class=\"nickname\">X</span> bought" becomes "X bought". Any other value
                    // hides the banner.
                    if ("true".equals(drpBean.getAllow_drp())) {
                        ImageLoader.getInstance().displayImage(drpBean.getAvatar(), ivAvtar);
                        tvMsg.setText(drpBean.getMsg().replace("<span class=\"nickname\">", "").replace("</span>", "").replace("<span class=\"limit-buy\">", ""));
                    } else {
                        rlDropData.setVisibility(View.GONE);
                    }
                    // A null or empty drp_button hides tvButton. Otherwise its text becomes the
                    // button label.
                    if (drpBean.getDrp_button() == null || "".equals(drpBean.getDrp_button())) {
                        tvButton.setVisibility(View.GONE);
                    } else {
                        tvButton.setText(drpBean.getDrp_button());
                    }
                }
            } else {
                rlDropData.setVisibility(View.GONE);
            }

            // Runs last, so it sees the store_type just parsed. It also writes Constant.is_gift.
            setFloatBtn(msg_obj);

        } catch (JsonSyntaxException e) {
            Log.e("TAB", "解析错误" + e.getMessage());
        } catch (Exception ex) {
            ex.printStackTrace();
            Log.e("收到首页发来的消息TAB", ex.getMessage());
        } finally {
            // The finally block ends the dialog and the refresh on every path, including parse
            // errors.
            hideProgress();
            swipeRefresh.finishRefresh();
        }
    }

    /**
     * Fills the share panel for one product: tinted share button, product image and name. It then
     * asks getAppUrl, asynchronously, for an image url for that product id. The panel and the dim
     * layer appear at once, the image fills in when the url arrives, and an error is shown as a
     * toast. A null bean returns at once. An exception logs its trace, and any step that had not
     * yet run is skipped.
     */
    private void initShareXians(LimitedModule.ContentBean.GoodsListsBean bean) {
        if (bean == null) {
            return;
        }
        try {
            TextView tv_bt_share = cl_share_zc.findViewById(R.id.tv_bt_share);
            ImageView iv_share_zc = cl_share_zc.findViewById(R.id.iv_share_zc);
            TextView tv_title_share_zc = cl_share_zc.findViewById(R.id.tv_title_share_zc);
            ImageView img_share_zc = cl_share_zc.findViewById(R.id.img_share_zc);
            ImageView iv_close_share = cl_share_zc.findViewById(R.id.iv_close_share);
            tv_bt_share.setBackground(DrawableTintUtil.tintDrawable(getContext().getDrawable(R.drawable.circle20_white_bg), Constant.getMaincolor()));
            String image = bean.getImage();
            Glide.with(this).load(image).into(iv_share_zc);
            // Appending "" makes a null name show as the text "null".
            tv_title_share_zc.setText(bean.getName() + "");

            NewGuideController newGuideController = new NewGuideController();
            newGuideController.getAppUrl(Constant.CODE_PRODUCT, bean.getProduct_id(), "product", "", new IServiece.IString() {
                @Override
                public void success(String str) {
                    if (str != null) {
                        Glide.with(getActivity())
                                .load(str)
                                .dontAnimate()
                                .placeholder(R.drawable.empty_default)
                                .error(R.drawable.circle_black_filling_bg)
                                .into(img_share_zc);
                    }
                }

                @Override
                public void faied(String error) {
                    ToastTools.showShort(error);
                }
            });//获取二维码地址
            // Closing hides both the panel and the dim layer.
            iv_close_share.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    cl_share_zc.setVisibility(View.GONE);
                    view_drak.setVisibility(View.GONE);

                }
            });
            cl_share_zc.setVisibility(View.VISIBLE);
            view_drak.setVisibility(View.VISIBLE);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    /**
     * Converts dp to px with the system display metrics and truncates the result. For example,
     * 15dp at density 2.75 gives 41.25, which becomes 41.
     */
    protected int dp2px(int dp) {
        float result = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, Resources.getSystem().getDisplayMetrics());
        return (int) result;
    }

    //悬浮按钮
    private void setFloatBtn(JsonObject data) {
        // Group stores, with store_type "3", take their own path and return early. They request
        // the leader config for the new-user pop-up and show btnMainImg from index_img_src when
        // show_index_img is "1".
        if (Constant.store_type != null && Constant.store_type.equals("3")) {
            controller.getLeadConfig(new IServiece.ILeaderConfig() {
                @Override
                public void onSuccess(LeadConfigBean leadConfigBean) {
                    try {
                        if (leadConfigBean.getCommunity_first_show() == 1) {
                            Glide.with(getActivity()).load(leadConfigBean.getWindow_background_img()).into(iv_icon_newuser);
                            iv_icon_newuser.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    ARouter.getInstance().build("/app/CommunityCreateActivity").withInt("status", 0).navigation();
                                    dialog_newuser.setVisibility(View.GONE);
                                }
                            });
                            dialog_newuser.setVisibility(View.VISIBLE);
                        }
                    } catch (Exception e) {

                    }
                }

                @Override
                public void onFailure(String mag) {

                }
            });

            // show_index_img is read without a has() check. When it is absent the call throws, and
            // the catch in setHomeData handles it.
            String show_index_img = data.get("show_index_img").getAsString();
            if (show_index_img.equals("1")) {//团长 展示
                if (data.has("index_img_src") && data.get("index_img_src") != null) {
                    btnMainImg.setVisibility(View.VISIBLE);
                    String s = data.get("index_img_src").getAsString();
                    Glide.with(getContext()).load(s).placeholder(R.drawable.empty_default).error(R.drawable.empty_default).into(btnMainImg);
                } else {
                    btnMainImg.setVisibility(View.GONE);
                }
            } else {//团长  不显示
                btnMainImg.setVisibility(View.GONE);
            }
            return;
        }
        // Other stores act only when is_gift is present. Gift stores, and stores with storeType 2,
        // show both floating buttons when show_index_img is "1". Otherwise both are hidden.
        if (data.has("is_gift") && data.get("is_gift") != null) {
            String show_index_img = data.get("show_index_img").getAsString();
            Constant.is_gift = data.get("is_gift").getAsInt();
            if (Constant.is_gift == 1 || Constant.storeType == 2) {//赠送店铺  或者 消保店铺
                if (show_index_img.equals("1")) {
                    btnMainTxt.setVisibility(View.VISIBLE);
                    btnMainImg.setVisibility(View.VISIBLE);
                    if (data.has("index_xuanfu_img") && data.get("index_xuanfu_img") != null) {

                        String s = data.get("index_xuanfu_img").getAsString();
                        Glide.with(getContext()).load(s).placeholder(R.drawable.empty_default).error(R.drawable.empty_default).into(btnMainImg);
                    }
                    // The response's is_member is only checked for presence. The label follows
                    // Constant.is_member: 0 gives "开通会员>" and any other value gives "立即邀请>".
                    if (data.has("is_member") && data.get("is_member") != null) {
                        //vip用户
                        if (Constant.is_member == 0) {//普通会员
                            btnMainTxt.setText("开通会员>");
                        } else {//赠送会员
                            btnMainTxt.setText("立即邀请>");
                        }
                    }
                } else {
                    btnMainTxt.setVisibility(View.GONE);
                    btnMainImg.setVisibility(View.GONE);
                }
            } else {//店铺
                // Plain stores never show the text button. The image appears only when
                // show_index_img is "1", Constant.is_member is 0 and index_img_src is present.
                btnMainTxt.setVisibility(View.GONE);
                if (show_index_img.equals("1") && Constant.is_member == 0) {
                    if (data.has("index_img_src") && data.get("index_img_src") != null) {
                        btnMainImg.setVisibility(View.VISIBLE);
                        String s = data.get("index_img_src").getAsString();
                        Glide.with(getContext()).load(s).placeholder(R.drawable.empty_default).error(R.drawable.empty_default).into(btnMainImg);
                    } else {
                        btnMainImg.setVisibility(View.GONE);
                    }
                } else {
                    btnMainImg.setVisibility(View.GONE);
                }

                // is_gift cannot be 1 in this branch, so a logged-in user always triggers
                // getDialogMsg(1), once per page load.
                if (Constant.isLogin) {
                    if (Constant.is_gift == 1) { //赠送店铺 返回数据
                    } else {
                        this.getDialogMsg(1);
                    }
                }
            }
        }
    }

    /**
     * first 0, from the floating button, opens the promote dialog when show_entry is 1. Any other
     * value, as from setFloatBtn, opens the share poster for members (is_member 1) or the guide
     * for others. A null result only closes the dialog, as does a failure.
     */
    private void getDialogMsg(int first) {
        showProgressDialog();
        controller.getNewGuide(first, new IServiece.INewGuide() {
            @Override
            public void onSuccess(NewGuide data) {
                if (first == 0) {
                    if (data != null && data.getShow_entry() == 1) {
                        conponmentUtils.showPromote(data);
                    } else {
                        Log.e(TAG, "onSuccess: 拉拉拉");
                    }
                } else {
                    if (data != null) {
                        if (Constant.is_member == 1)
                            display.goSharePoster(null, null, null, "pages/index/index", "", "product", "");
                        else
                            conponmentUtils.showGuide(data);
                    }
                }
                hideProgressDialog();
            }

            @Override
            public void onFailure() {
                hideProgressDialog();
            }
        });
    }


    @Override
    protected void setThemeColor() {
        // navigatorBarType "0" gives main-color bars with a white title. Any other value gives
        // white bars with a black title.
        webviewTitleTopView.setBackgroundColor(Constant.navigatorBarType.equals("0") ? Constant.getMaincolor() : getResources().getColor(R.color.white));
        webviewTitleAll.setBackgroundColor(Constant.navigatorBarType.equals("0") ? Constant.getMaincolor() : getResources().getColor(R.color.white));
        webviewTitleText.setTextColor(Constant.navigatorBarType.equals("0") ? getResources().getColor(R.color.white) : getResources().getColor(R.color.black));
    }

    @OnClick({R.id.tv_shop_main_center, R.id.btn_main_txt, R.id.btn_main_img, R.id.btn_drp_close, R.id.iv_main_shopCart, R.id.tv_button, R.id.cl_sqtg, R.id.tv_xzdp})
    public void onViewClicked(View view) {
        // The two floating buttons share one branch. Group stores open the leader share. Gift
        // stores and storeType 2 stores call display.goOpenVIP. All other stores fetch the promote
        // dialog through getDialogMsg(0).
        switch (view.getId()) {
            case R.id.tv_xzdp:
                ARouter.getInstance().build("/app/selectmdactivity").navigation();

                break;
            case R.id.cl_sqtg:
                ARouter.getInstance().build("/app/GroupSAddressActivity").navigation();
                break;
            case R.id.tv_button:
                ((MainActivity) getActivity()).goUserCenter();
                break;
            case R.id.btn_main_img:
            case R.id.btn_main_txt:
                if (Constant.store_type != null && Constant.store_type.equals("3")) {
                    ((MainActivity) getActivity()).showShareLeader();
                    return;
                }
                //跳转到开通会员页面
                if (Constant.is_gift == 1 || Constant.storeType == 2) {
                    display.goOpenVIP();
                } else {
                    getDialogMsg(0);
                }
                break;
            case R.id.btn_drp_close:
                rlDropData.setVisibility(View.GONE);
                break;
            case R.id.iv_main_shopCart:
                display.goShoppingCart();
                break;
            case R.id.tv_shop_main_center:
                try {
                    // Acts only when the center text equals the member-center string resource. Any
                    // exception is only printed.
                    if (tvShopMainCenter.getText().toString().equals(getString(R.string.shop_details_huiyuanzhongxin))) {
                        ((MainActivity) getActivity()).goUserCenter();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
        }
    }


    /**
     * Failure callback for component requests. It closes the dialog and shows the message as a
     * toast.
     */
    @Override
    public void onFailure(String mag) {
        hideProgressDialog();
        ToastTools.showShort(mag);
    }

    /**
     * Called by components when a product goes into the cart. It opens the buy dialog with flags
     * false and true. On success it shows a toast, sends "ShoppingCartActivity" through
     * EventBusUtil, and reveals the cart icon if it was gone.
     */
    @Override
    public void showCartView(String proId, BuyProductVo product) {
        conponmentUtils.alertBuyButton(false, true, proId, "", product, new IServiece.IShowCartBtn() {
            @Override
            public void onFailure(String mag) {
                hideProgressDialog();
                ToastTools.showShort(mag);

            }

            @Override
            public void showCartBtn() {
                hideProgressDialog();
                ToastTools.showShort("成功加入购物车");
                // 发送消息
                EventBusUtil.sendEvent("ShoppingCartActivity");
                if (ivMainShopCart.getVisibility() == View.GONE) {
                    ivMainShopCart.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    @Override
    public void start(boolean loading) {
        // Lets components show or hide the progress dialog with one flag.
        if (loading) {
            showProgressDialog();
        } else {
            hideProgressDialog();
        }
    }

    @Override
    public void showProgress() {
        showProgressDialog();
    }

    /**
     * Also finishes load-more, which initView disabled. The refresh itself is finished separately
     * by the setHomeData and getPageMsg paths.
     */
    @Override
    public void hideProgress() {
        hideProgressDialog();
        swipeRefresh.finishLoadMore();
    }


    /**
     * Returns whether the package manager reports one named system feature. Any Throwable, such as
     * the NullPointerException from a null activity, gives false.
     */
    public boolean hasNotch(Activity activity) {
        boolean ret = false;

        try {
            PackageManager pm = activity.getPackageManager();
            ret = pm.hasSystemFeature("com.oppo.feature.screen.heteromorphism");
        } catch (Throwable e) {
        }

        return ret;
    }

}
