/*
 * Shows a paged list of community orders that can be filtered by one of four tabs and by an
 * order-number search. It also lets the user dial a row's phone number or trigger a status change.
 * Every load goes through SmartRefreshLayout: a refresh resets `page` to 1 and a load-more
 * advances it, and both call getCommunityOrderList with the current `orderType` and `orderNo`. The
 * response either replaces or extends `mDatas`, which is the list the adapter was built with. The
 * four tabs are disabled when a request starts and re-enabled in both callbacks, so the filter
 * cannot change while a page is loading.
 */
package com.quaviren.dldp.activity.group;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.quaviren.dldp.arouter.ARouterConstants;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.quaviren.dldp.R;
import com.quaviren.dldp.activity.base.BABaseActivity;
import com.quaviren.dldp.adapter.GroupDDAdapter;
import com.quaviren.dldp.bean.GroupDdBean;
import com.quaviren.dldp.constants.Constant;
import com.quaviren.dldp.controller.IServiece;
import com.quaviren.dldp.controller.PublicController;
import com.quaviren.dldp.utils.ToastTools;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Route target registered with ARouter; the activity is its own refresh and load-more listener.
 */
@Route(path = ARouterConstants.GROUPDDMANAGERACTIVITY)
public class GroupDdManagerActivity extends BABaseActivity implements OnLoadMoreListener, OnRefreshListener {

    @BindView(R.id.cl_search)
    View cl_search;
    @BindView(R.id.et_search)
    EditText et_search;
    /**
     * Underline bars for the four tabs; setTabView leaves only the chosen tab's bar visible.
     */
    @BindView(R.id.view_all)
    View view_all;
    @BindView(R.id.view_dfh)
    View view_dfh;
    @BindView(R.id.view_dsh)
    View view_dsh;
    @BindView(R.id.view_ywc)
    View view_ywc;
    /**
     * Tab containers, disabled by onRefresh/onLoadMore and re-enabled by tabEnable when the
     * request returns.
     */
    @BindView(R.id.ll_tab0)
    View tab0;
    @BindView(R.id.ll_tab1)
    View tab1;
    @BindView(R.id.ll_tab2)
    View tab2;
    @BindView(R.id.ll_tab3)
    View tab3;
    @BindView(R.id.tv_all)
    TextView tv_all;
    @BindView(R.id.tv_dfh)
    TextView tv_dfh;
    @BindView(R.id.tv_dsh)
    TextView tv_dsh;
    @BindView(R.id.tv_ywc)
    TextView tv_ywc;


    /**
     * Filter sent to the server, set by tab clicks to "all", "unsend", "send" or "complete"; it
     * starts as "all", matching tv_all being colored in initGui.
     */
    private String orderType = "all";
    /**
     * Null until the search button is first pressed, then the trimmed box text (possibly empty);
     * it persists across tab switches.
     */
    private String orderNo;//模糊搜索订单
    private String keyWords;
    private PublicController mController;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.smartrefreshlayout)
    SmartRefreshLayout smartrefreshlayout;
    private GroupDDAdapter mGroupDDAdapter;
    /**
     * 1-based page number for the next request: onRefresh sets it to 1, onLoadMore increments it,
     * and a failed load-more steps it back.
     */
    private int page = 1;
    /**
     * Same list instance passed to the adapter in initRcv; click positions index into it.
     */
    private List<GroupDdBean.OrderListBean> mDatas = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int getContentLayout() {
        return R.layout.activity_group_dd_manager;
    }

    @Override
    protected void initGui() {
        // All four indicator bars get the main color, but only tv_all starts with main-colored
        // text because "all" is the initial tab.
        cl_search.setBackgroundColor(Constant.getMaincolor());
        smartrefreshlayout.setRefreshHeader(new ClassicsHeader(activity));
        smartrefreshlayout.setRefreshFooter(new ClassicsFooter(activity));
        smartrefreshlayout.setOnLoadMoreListener(this);
        smartrefreshlayout.setOnRefreshListener(this);
        view_all.setBackgroundColor(Constant.getMaincolor());
        view_dfh.setBackgroundColor(Constant.getMaincolor());
        view_dsh.setBackgroundColor(Constant.getMaincolor());
        view_ywc.setBackgroundColor(Constant.getMaincolor());
        tv_all.setTextColor(Constant.getMaincolor());
        initRcv();
    }

    private void initRcv() {
        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        mGroupDDAdapter = new GroupDDAdapter(R.layout.item_ddgl_group, mDatas);
        recyclerview.setAdapter(mGroupDDAdapter);
        // Only these two child ids produce onItemChildClick callbacks; other taps inside a row are
        // not routed here.
        mGroupDDAdapter.addChildClickViewIds(R.id.iv_phone, R.id.btn_status);
        mGroupDDAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter quickAdapter, @NonNull View view, int position) {
                try {
                    // The adapter position is used directly as an index into mDatas.
                    GroupDdBean.OrderListBean dd = mDatas.get(position);
                    int id = view.getId();
                    switch (id) {
                        case R.id.iv_phone:
                            String address_tel = dd.getAddress_tel();
                            callPhone(address_tel);
                            break;
                        case R.id.btn_status:
                            // Only rows whose community status is "1" send a request; any other
                            // status makes the button do nothing.
                            if (dd.getCommunity_status().equals("1")) {
                                mController.setCommunityStatus(dd.getOrder_no(), new IServiece.ICheckCode() {
                                    @Override
                                    public void onSuccess(String code) {
                                        // The result is only toasted; the row keeps its old status
                                        // until the list is next refreshed.
                                        ToastTools.showShort(code);
                                    }

                                    @Override
                                    public void onFailure(String msg) {
                                        ToastTools.showShort(msg);
                                    }
                                });
                            }
                            break;
                        default:
                            break;
                    }
                } catch (Exception e) {
                }
            }
        });
    }

    @Override
    protected void initAction() {
        // The controller must exist before any refresh reaches getCommunityOrderList.
        mController = new PublicController();
        webview_title_text.setText("订单管理");
    }

    @Override
    protected void initData() {
        // autoRefresh animates the header and calls onRefresh, which loads page 1.
        smartrefreshlayout.autoRefresh();
    }

    private void getCommunityOrderList() {
        // The page number is sent as text, for example page 3 becomes "3"; orderNo may still be
        // null if no search was made.
        mController.getCommunityOrderList(orderNo, orderType, page + "", new IServiece.IGroupDD() {
            @Override
            public void onSuccess(GroupDdBean groupDdBean) {
                try {
                    // The footer stays usable only while the server reports a next page, so the
                    // last page turns load-more off.
                    smartrefreshlayout.setEnableLoadMore(groupDdBean.isNext_page());
                    List<GroupDdBean.OrderListBean> orderList = groupDdBean.getOrder_list();
                    // Page 1 replaces the list, and an empty first page shows the empty view
                    // instead of rows; later pages only append.
                    if (page == 1) {
                        mDatas.clear();
                        if (orderList == null || orderList.size() == 0) {//空数据
                            mGroupDDAdapter.setEmptyView(R.layout.empty_view_vis);
                        } else {
                            mDatas.addAll(orderList);
                        }
                    } else {
                        // Appends the new page through the adapter, keeping the rows already
                        // shown.
                        mGroupDDAdapter.addData(orderList);
                    }
                } catch (Exception e) {
                } finally {
                    // Placed in finally so the indicators stop and the tabs unlock even if reading
                    // the response throws.
                    mGroupDDAdapter.notifyDataSetChanged();
                    smartrefreshlayout.finishRefresh();
                    smartrefreshlayout.finishLoadMore();
                    tabEnable();
                }
            }

            @Override
            public void onFailure(String msg) {
                // On failure the list is left as it was. The indicators stop, the tabs unlock, and a
                // failed load-more asks for the same page again next time.
                if (page > 1) {
                    page = page - 1;
                }
                smartrefreshlayout.finishRefresh();
                smartrefreshlayout.finishLoadMore();
                tabEnable();
            }
        });
    }

    /**
     * Counterpart of the disabling in onRefresh/onLoadMore; called from both the success and
     * failure paths.
     */
    private void tabEnable() {
        tab0.setEnabled(true);
        tab1.setEnabled(true);
        tab2.setEnabled(true);
        tab3.setEnabled(true);
    }

    @OnClick({R.id.ll_tab0, R.id.ll_tab1, R.id.ll_tab2, R.id.ll_tab3, R.id.tv_search})
    public void onCusViewClick(View view) {
        switch (view.getId()) {
            case R.id.ll_tab0:
                setTabView(view_all, tv_all);
                orderType = "all";
                smartrefreshlayout.autoRefresh();
                break;
            case R.id.ll_tab1:
                setTabView(view_dfh, tv_dfh);
                orderType = "unsend";
                smartrefreshlayout.autoRefresh();
                break;
            case R.id.ll_tab2:
                setTabView(view_dsh, tv_dsh);
                orderType = "send";
                smartrefreshlayout.autoRefresh();
                break;
            case R.id.ll_tab3:
                setTabView(view_ywc, tv_ywc);
                orderType = "complete";
                smartrefreshlayout.autoRefresh();
                break;
            case R.id.tv_search:
                //根据订单号模糊搜索
                orderNo = et_search.getText().toString().trim();
                smartrefreshlayout.autoRefresh();
                break;
        }
    }

    /**
     * Hides every bar and resets every label first, then styles the chosen pair. Doing it the
     * other way round would overwrite the chosen tab's styling.
     */
    private void setTabView(View view, TextView textView) {
        view_all.setVisibility(View.GONE);
        view_dfh.setVisibility(View.GONE);
        view_dsh.setVisibility(View.GONE);
        view_ywc.setVisibility(View.GONE);
        view.setVisibility(View.VISIBLE);
        tv_all.setTextColor(getColor(R.color.black_txt));
        tv_dfh.setTextColor(getColor(R.color.black_txt));
        tv_dsh.setTextColor(getColor(R.color.black_txt));
        tv_ywc.setTextColor(getColor(R.color.black_txt));
        textView.setTextColor(Constant.getMaincolor());
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        tab0.setEnabled(false);
        tab1.setEnabled(false);
        tab2.setEnabled(false);
        tab3.setEnabled(false);
        page = page + 1;
        getCommunityOrderList();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        tab0.setEnabled(false);
        tab1.setEnabled(false);
        tab2.setEnabled(false);
        tab3.setEnabled(false);
        page = 1;
        getCommunityOrderList();
    }

    /**
     * 拨打电话（跳转到拨号界面，用户手动点击拨打）
     *
     * @param phoneNum 电话号码
     */
    public void callPhone(String phoneNum) {
        // ACTION_DIAL only opens the dialer with the number filled in, so no call permission is
        // needed; the number is appended after "tel:" as given.
        Intent intent = new Intent(Intent.ACTION_DIAL);
        Uri data = Uri.parse("tel:" + phoneNum);
        intent.setData(data);
        startActivity(intent);
    }
}
