/*
 * Shows an agent's store page: a header with logo, name, share image and account figures, and
 * below it a list of components described by the server. initView wires the pull-to-refresh layout
 * and starts a refresh; each refresh runs onRefresh, then initData, whose reply rebuilds the
 * header through initTopView and the list through ConponmentUtils. page_id is kept between
 * refreshes and handed to every component. A title bar turns opaque once cl_xiaoyi scrolls to the
 * top of the screen, and onCusClick routes the header tabs and the apply overlay to other screens.
 */
package com.quaviren.dldp.activity.agentmodel;

import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.quaviren.dldp.R;
import com.quaviren.dldp.activity.BalanceManageActivity;
import com.quaviren.dldp.activity.MainActivity;
import com.quaviren.dldp.bean.AgentStoreAccountBean;
import com.quaviren.dldp.constants.Constant;
import com.quaviren.dldp.controller.IServiece;
import com.quaviren.dldp.controller.LiveTeamController;
import com.quaviren.dldp.controller.PublicController;
import com.quaviren.dldp.dialog.IOSDialog;
import com.quaviren.dldp.entity.BuyProductVo;
import com.quaviren.dldp.fragment.base.BaseFragment2;
import com.quaviren.dldp.utils.CircularImage;
import com.quaviren.dldp.utils.ConponmentUtils;
import com.quaviren.dldp.utils.ToastTools;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.smarx.notchlib.INotchScreen;
import com.smarx.notchlib.NotchScreenManager;

/**
 * Serves as its own refresh listener and as the shopping and loading callback passed to
 * ConponmentUtils, so progress and failures from components come back through the methods below.
 */
public class AgentStoreFragment extends BaseFragment2 implements IServiece.IShowShoppingView, IServiece.ILoading, OnRefreshListener {
    private LiveTeamController controller = new LiveTeamController();
    @BindView(R.id.swipe_refresh)
    SmartRefreshLayout swipeRefresh;
    /**
     * Set from the latest reply that carried page_id; null until one does, and left unchanged by
     * replies without it.
     */
    private String page_id;
    @BindView(R.id.ll_shop_container)
    LinearLayout llShopContainer;
    @BindView(R.id.cimg_icon)
    CircularImage cimg_icon;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.iv_topview_bg)
    ImageView iv_topview_bg;
    @BindView(R.id.view_click)
    View view_click;
    @BindView(R.id.iv_share)
    ImageView iv_share;
    @BindView(R.id.ll_top_title_view)
    View ll_top_title_view;
    @BindView(R.id.tv_ll_top_title_view)
    TextView tv_ll_top_title_view;
    @BindView(R.id.tv_balance)
    TextView tv_balance;
    @BindView(R.id.tv_store_balance)
    TextView tv_store_balance;
    @BindView(R.id.tv_store_income)
    TextView tv_store_income;
    @BindView(R.id.tv_point)
    TextView tv_point;
    @BindView(R.id.tv_monthincome)
    TextView tv_monthincome;
    @BindView(R.id.tv_todayincome)
    TextView tv_todayincome;
    @BindView(R.id.nestedscrollview)
    NestedScrollView nestedscrollview;
    @BindView(R.id.cl_xiaoyi)
    View cl_xiaoyi;
    @BindView(R.id.back)
    View back;
    /**
     * Created in initView before the first refresh and reused for every rebuild of the component
     * list.
     */
    private ConponmentUtils conponmentUtils;

    @Override
    public void initView() {
        swipeRefresh.setRefreshHeader(new ClassicsHeader(getContext()));
        swipeRefresh.setRefreshFooter(new ClassicsFooter(getContext()));
        swipeRefresh.setOnRefreshListener(this);
        // Only pull-down refresh is used; the footer is set but load-more is switched off.
        swipeRefresh.setEnableLoadMore(false);
        conponmentUtils = new ConponmentUtils(getActivity(), display, new PublicController());
        // Comes after conponmentUtils is built because the refresh leads to initData, whose reply
        // uses it.
        swipeRefresh.autoRefresh();
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When the host is MainActivity the back view does nothing; any other host
                // activity is finished.
                if (!(getActivity() instanceof MainActivity)){
                    getActivity().finish();
                }
            }
        });

        NotchScreenManager.getInstance().getNotchInfo(getActivity(), new INotchScreen.NotchScreenCallback() {
            @Override
            public void onResult(INotchScreen.NotchScreenInfo notchScreenInfo) {
                // Only notched screens change: the title bar height becomes 80dp, which is 160 px
                // at density 2.0; otherwise the layout height stays.
                if (notchScreenInfo.hasNotch) {
                    ViewGroup.LayoutParams params = ll_top_title_view.getLayoutParams();
                    params.height = dp2px(80);
                    ll_top_title_view.setLayoutParams(params);
                    return;
                }

            }
        });

        // The title bar starts fully transparent, background and text alike; setBackgroundColor
        // comes first so that getBackground returns the drawable whose alpha is then set.
        ll_top_title_view.setBackgroundColor(Constant.getMaincolor());
        ll_top_title_view.getBackground().setAlpha(0);
        tv_ll_top_title_view.setTextColor(Color.argb(0, 255, 255, 255));

        nestedscrollview.setOnScrollChangeListener(new View.OnScrollChangeListener() {
            @Override
            public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                int[] location = new int[2];
                cl_xiaoyi.getLocationOnScreen(location);
                // Switches all at once on the on-screen y of cl_xiaoyi: at y 120 the bar stays
                // clear, and once scrolling brings y to -30 it turns opaque with white text.
                if (location[1] <= 0) {
                    ll_top_title_view.getBackground().setAlpha(255);
                    tv_ll_top_title_view.setTextColor(Color.argb(255, 255, 255, 255));
                } else {
                    ll_top_title_view.getBackground().setAlpha(0);
                    tv_ll_top_title_view.setTextColor(Color.argb(0, 255, 255, 255));
                }
            }
        });
    }

    private void initData() {
        controller.giftMicroAgent(new IServiece.IGiftMicroAgent() {
            @Override
            public void onSuccess(JsonObject result) {
                try {
                    // Clearing first keeps a second refresh from stacking new components under the
                    // old ones.
                    llShopContainer.removeAllViews();
                    initTopView(result);

                    if (result.has("page_id")){
                        // Read before the loop because every component below is given page_id.
                        page_id = result.get("page_id").getAsString();
                    }

                    // The instanceof check skips a custom_field_list that is present but is not an
                    // array, such as JSON null or an object.
                    if (result.has("custom_field_list") && (result.get("custom_field_list") instanceof JsonArray)) {
                        JsonArray custom_field_list = result.get("custom_field_list").getAsJsonArray();
                        if (custom_field_list != null && custom_field_list.size() > 0) {
                            for (int i = 0; i < custom_field_list.size(); i++) {
                                JsonObject jsonObject = custom_field_list.get(i).getAsJsonObject();
                                View view;
                                // Only the last entry is built with true: for three entries, i 0
                                // and 1 pass false and i 2 passes true.
                                if (i == custom_field_list.size() - 1) {
                                    view = conponmentUtils.setConponment(swipeRefresh, true, jsonObject, null, AgentStoreFragment.this, AgentStoreFragment.this, page_id);
                                } else {
                                    view = conponmentUtils.setConponment(swipeRefresh, false, jsonObject, null, AgentStoreFragment.this, AgentStoreFragment.this, page_id);
                                }
                                // Entries for which setConponment returns null add nothing to the
                                // container.
                                if (view != null) {
                                    llShopContainer.addView(view);
                                }
                            }
                        }
                    }
                } catch (Exception e) {
                    System.out.println();
                } finally {
                    // Runs after success or any exception, so the refresh indicator stops either
                    // way.
                    swipeRefresh.finishRefresh();
                }
            }

            @Override
            public void onFailure(String msg) {
                // A failed request ends the refresh and leaves the previous header and components
                // in place.
                swipeRefresh.finishRefresh();
            }
        });

    }

    /**
     * Each header part is set only when its key is present; absent keys leave the view showing
     * what it had before.
     */
    private void initTopView(JsonObject result) {
        if (result.has("agent_share_image")) {
            Glide.with(this).load(result.get("agent_share_image").getAsString()).into(iv_share);
        }

        if (result.has("is_my_fx_store")) {
            // A value of "0" shows view_click, which opens the apply dialog in onCusClick; any
            // other value hides it and fills in the account figures.
            if (result.get("is_my_fx_store").getAsString().equals("0")) {
                view_click.setVisibility(View.VISIBLE);
            } else {
                view_click.setVisibility(View.GONE);
                if (result.has("my_account")) {
                    // my_account is mapped onto AgentStoreAccountBean with Gson; appending an
                    // empty string turns each figure into text whatever its type.
                    AgentStoreAccountBean agentStoreAccountBean = new Gson().fromJson(result.get("my_account").getAsJsonObject(), AgentStoreAccountBean.class);
                    if (agentStoreAccountBean != null) {
                        tv_balance.setText(agentStoreAccountBean.getBalance() + "");
                        tv_store_balance.setText(agentStoreAccountBean.getStore_balance() + "");
                        tv_store_income.setText(agentStoreAccountBean.getStore_income() + "");
                        tv_point.setText(agentStoreAccountBean.getPoint() + "");
                        tv_monthincome.setText(agentStoreAccountBean.getMonthincome() + "");
                        tv_todayincome.setText(agentStoreAccountBean.getTodayincome() + "");
                    }
                }
            }
        }

        if (result.has("agent_store_bg")) {
            Glide.with(this).load(result.get("agent_store_bg").getAsString()).into(iv_topview_bg);
        }
        if (result.has("storelogo")) {
            // If the logo fails to load, icon_defult is shown instead.
            Glide.with(this).load(result.get("storelogo").getAsString()).error(R.drawable.icon_defult).into(cimg_icon);
        }
        if (result.has("storename")) {
            tv_title.setText(result.get("storename").getAsString());
        }
    }

    @Override
    public void showCartView(String msg, BuyProductVo buyProductVo) {

    }

    @Override
    public void showProgress() {
        showProgressDialog();
    }

    @Override
    public void hideProgress() {
        hideProgressDialog();
    }

    @Override
    public void onFailure(String message) {
        // Hides any progress dialog before showing the message as a short toast.
        hideProgressDialog();
        ToastTools.showShort(message);
    }

    @Override
    public void start(boolean visable) {
        // true shows the progress dialog and false hides it.
        if (visable) {
            showProgressDialog();
        } else {
            hideProgressDialog();
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        // Both the automatic refresh from initView and a user's pull end up here.
        initData();
    }

    @Override
    public int getMianLayout() {
        return R.layout.fragment_agent_store;
    }

    @OnClick({R.id.view_click, R.id.ll_tab0, R.id.ll_tab1, R.id.ll_tab2, R.id.ll_tab3, R.id.ll_tab4, R.id.ll_tab5})
    public void onCusClick(View view) {
        switch (view.getId()) {
            case R.id.view_click: {
                IOSDialog iosDialog = new IOSDialog(getActivity(), R.style.customDialog, R.layout.layout_apply_agent);
                // Touching outside does not close the dialog; tv_yes and tv_no each dismiss it.
                iosDialog.setCanceledOnTouchOutside(false);
                iosDialog.show();
                iosDialog.findViewById(R.id.tv_yes).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Dismisses before navigating so the dialog is not left open behind the
                        // apply screen.
                        iosDialog.dismiss();
                        ARouter.getInstance().build("/app/AgentApplyActivity").navigation();
                    }
                });

                iosDialog.findViewById(R.id.tv_no).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        iosDialog.dismiss();
                    }
                });
                break;
            }
            case R.id.ll_tab0: {
                startActivity(new Intent(getContext(), BalanceManageActivity.class));
                break;
            }
            case R.id.ll_tab1:
            case R.id.ll_tab2:
            case R.id.ll_tab4:
            case R.id.ll_tab5: {
                display.goMyAccount();
                break;
            }
            case R.id.ll_tab3: {
                ARouter.getInstance().build("/app/JFDetailActivity").navigation();
                break;
            }
        }
    }

    protected int dp2px(int dp) {
        // Converts dp to pixels with the system display metrics; the float result is truncated, so
        // 80dp at density 2.75 gives 220 and 10dp at density 1.5 gives 15.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, Resources.getSystem().getDisplayMetrics());
    }
}
