/*
 * Lists community leaders near a location one page at a time, fills a card for the user's current
 * leader, and lets the user switch to a leader shown in a list row. page, lat and lng are shared
 * by the refresh and load-more callbacks, the map result handler and the list request. A refresh
 * resets page to 1, a load-more increments it, and a failed load-more rolls it back.
 * communityLeaderList relies on mController and mGroupAddressAdapter, which initAction and initRcv
 * create. A separate reverse-geocode request fills the address line from the stored device
 * coordinates.
 */
package com.quaviren.dldp.activity.group;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.quaviren.dldp.arouter.ARouterConstants;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cc.shinichi.library.ImagePreview;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.quaviren.dldp.R;
import com.quaviren.dldp.activity.base.BABaseActivity;
import com.quaviren.dldp.adapter.GroupAddressAdapter;
import com.quaviren.dldp.bean.BaiduAddressBean;
import com.quaviren.dldp.bean.ComLeaderBean;
import com.quaviren.dldp.bean.LeaderSwitchBean;
import com.quaviren.dldp.constants.Constant;
import com.quaviren.dldp.controller.IServiece;
import com.quaviren.dldp.controller.PublicController;
import com.quaviren.dldp.dialog.IOSDialog;
import com.quaviren.dldp.entity.BaiduAddress;
import com.quaviren.dldp.utils.DrawableTintUtil;
import com.quaviren.dldp.utils.ToastTools;
import com.quaviren.dldp.utils.address.GetDistanceUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

@Route(path = ARouterConstants.GROUPSADDRESSACTIVITY)
public class GroupSAddressActivity extends BABaseActivity implements OnLoadMoreListener, OnRefreshListener {


    @BindView(R.id.tv_wddizhi)
    TextView tv_wddizhi;
    @BindView(R.id.cl_bgview)
    View cl_bgview;

    @BindView(R.id.cl_now_info)
    View cl_now_info;


    @BindView(R.id.iv_icon)
    ImageView iv_icon;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_address_juli)
    TextView tv_address_juli;
    @BindView(R.id.tv_address)
    TextView tv_address;
    @BindView(R.id.btn_go)
    TextView btn_go;

    @BindView(R.id.smartrefreshlayout)
    SmartRefreshLayout smartrefreshlayout;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.cl_sel_address)
    View cl_sel_address;

    @BindView(R.id.iv_dizhi)
    ImageView iv_dizhi;

    private PublicController mController;

    private GroupAddressAdapter mGroupAddressAdapter;
    /**
     * The adapter is built on this same list, so clearing or filling it here changes what the list
     * shows once the adapter is notified.
     */
    private List<ComLeaderBean.LeaderListBean> mDatas = new ArrayList<>();
    /**
     * page is 1-based. Page 1 replaces the rows and any later page appends to them.
     */
    private int page = 1;
    /**
     * lat and lng stay empty strings until a location comes back from the map screen, and they are
     * sent to the server unchanged.
     */
    private String lat = "";
    private String lng = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    protected void initGui() {

        // The header and footer give pull-to-refresh and load-more their indicators, and this
        // activity handles both callbacks.
        smartrefreshlayout.setRefreshHeader(new ClassicsHeader(activity));
        smartrefreshlayout.setRefreshFooter(new ClassicsFooter(activity));
        smartrefreshlayout.setOnLoadMoreListener(this);
        smartrefreshlayout.setOnRefreshListener(this);
        cl_sel_address.setBackgroundColor(Constant.getMaincolor());
        cl_bgview.setBackgroundColor(Constant.getMaincolor());
        // The gray rounded background is tinted with the theme color so that the card button
        // matches the colored panels.
        btn_go.setBackground(DrawableTintUtil.tintDrawable(getDrawable(R.drawable.circle10_gray_bg_yes), Constant.getMaincolor()));

        initRcv();
    }

    @Override
    protected int getContentLayout() {
        return R.layout.activity_group_s_address;
    }

    @Override
    protected void initAction() {
        mController = new PublicController();
        webview_title_text.setText("提货点选择");
        // Note the order of the arguments: longitude first, then latitude.
        getAddress(Constant.lontitude,Constant.latitude);
    }

    @Override
    protected void initData() {
        // The first request goes out with page 1 and empty coordinates, unless a map result has
        // already set them.
        communityLeaderList();
    }

    private void communityLeaderList() {
        mController.communityLeaderList("" + page, lat, lng, new IServiece.IGroupComLeader() {
            @Override
            public void onSuccess(ComLeaderBean bean) {
                try {
                    // Load-more stays on only while the server reports another page.
                    smartrefreshlayout.setEnableLoadMore(bean.isNext_page());
                    // The current-leader card is filled only when the server sends one. Otherwise
                    // cl_now_info keeps the visibility set in the layout.
                    if (bean.getNow_leader() != null) {
                        setUpNowLeader(bean.getNow_leader());
                    }
                    List<ComLeaderBean.LeaderListBean> leader_list = bean.getLeader_list();
                    // On page 1 an empty list also opens the tips dialog, and the old rows are
                    // always cleared before new ones are added.
                    if (page == 1) {
                        if (leader_list == null || leader_list.size() == 0) {
                            showTips();
                        }
                        mDatas.clear();
                    }
                    if (leader_list != null && leader_list.size() > 0) {
                        if (page == 1) {
                            // Page 1 rows go straight into the shared list and rely on the notify
                            // call below. Later pages go through addData, which appends them to
                            // the same list.
                            mDatas.addAll(leader_list);
                        } else {
                            mGroupAddressAdapter.addData(leader_list);
                        }
                    } else {
                        // A page with no rows sets the empty-view layout, whether or not it is the
                        // first page.
                        mGroupAddressAdapter.setEmptyView(R.layout.empty_view_vis);
                    }

                } catch (Exception e) {

                } finally {
                    // Both indicators stop and the list redraws whichever branch ran, even when
                    // reading the response throws.
                    smartrefreshlayout.finishRefresh();
                    smartrefreshlayout.finishLoadMore();
                    mGroupAddressAdapter.notifyDataSetChanged();
                }

            }

            @Override
            public void onFailure(String msg) {
                // A failed load-more asks for the same page again next time.
                if (page > 1) {
                    page--;
                }
                smartrefreshlayout.finishRefresh();
                smartrefreshlayout.finishLoadMore();
                ToastTools.showShort(msg);
            }
        });
    }

    private void setUpNowLeader(final ComLeaderBean.NowLeaderBean now_leader) {
        cl_now_info.setVisibility(View.VISIBLE);
        // The avatar loads through Glide, which is bound to this activity's lifecycle.
        Glide.with(this).load(now_leader.getAvatar()).into(iv_icon);
        iv_icon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showBigImg(now_leader.getAvatar());
            }
        });
        tv_name.setText(now_leader.getName());
        // Leader coordinates arrive as strings; with a null or non-numeric one there is no
        // distance to show, and the rest of the card and the list still fill.
        try {
            // Both points are passed longitude first. The result is joined as a double, so 1.5
            // shows as 距离1.5km.
            double distance = GetDistanceUtils.getDistance(Constant.lontitude, Constant.latitude, Double.parseDouble(now_leader.getLng()), Double.parseDouble(now_leader.getLat()));
            tv_address_juli.setText("距离" + distance + "km");
        } catch (NullPointerException | NumberFormatException e) {
        }
        // Prefixing an empty string means a null address is shown as the text null instead of
        // being passed to setText as null.
        tv_address.setText("" + now_leader.getAddress());
    }

    /**
     * The binding runs this method and then onCusClicked for the same tv_dizhi_modify click. The
     * map screen is opened in onCusClicked.
     */
    @OnClick({ R.id.tv_dizhi_modify})
    public void onCusClick(View view) {
        switch (view.getId()) {
            case R.id.tv_dizhi_modify:
                break;
        }
    }

    private void initRcv() {
        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        // Row layout item_address_group is bound over mDatas, the list that the request code
        // fills.
        mGroupAddressAdapter = new GroupAddressAdapter(R.layout.item_address_group, mDatas);
        recyclerview.setAdapter(mGroupAddressAdapter);
        // Only taps on a row's btn_go or iv_icon reach the child-click listener below.
        mGroupAddressAdapter.addChildClickViewIds(R.id.btn_go, R.id.iv_icon);
        mGroupAddressAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                try {
                    // mDatas is the adapter's own list, so position indexes the row that was
                    // tapped.
                    final ComLeaderBean.LeaderListBean leaderListBean = mDatas.get(position);
                    switch (view.getId()) {
                        case R.id.btn_go:
//                            切换团长
                            view.setEnabled(false);

                            showProgressDialog();
                            // The leader is identified to the server by its physical id together
                            // with its fx store id.
                            mController.switchLeader(leaderListBean.getPhysical_id(), leaderListBean.getFx_store_id(), new IServiece.ILeaderSwitch() {
                                @Override
                                public void onSuccess(LeaderSwitchBean bean) {
                                    // On success a refresh is started and the screen is then
                                    // closed, so the caller's screen becomes visible again.
                                    smartrefreshlayout.autoRefresh();
                                    view.setEnabled(true);
                                    finish();
                                    hideProgressDialog();
                                }

                                @Override
                                public void onFailure(String msg) {
                                    view.setEnabled(true);
                                    ToastTools.showShort(msg);
                                    hideProgressDialog();
                                }
                            });

                            break;
                        case R.id.iv_icon:
                            showBigImg(leaderListBean.getAvatar());
                            break;
                    }
                } catch (Exception e) {

                }
            }
        });

    }

    private void showBigImg(String url) {
        // The preview receives a one-item list and opens at index 0, which is the tapped avatar.
        List<String> list = new ArrayList<>();
        list.add(url);
        ImagePreview.getInstance()
                .setContext(this)
                .setIndex(0)
                .setImageList(list)
                .start();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // page moves on before the request is made. If the request fails, onFailure moves it back.
        page++;
        communityLeaderList();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // A pull-to-refresh starts again from page 1, and the request clears the shown rows.
        page = 1;
        communityLeaderList();
    }

    @OnClick({R.id.btn_go, R.id.tv_dizhi_modify})
    public void onCusClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_dizhi_modify:
                // goMap is called with null. The chosen place is expected to come back through
                // onActivityResult with request code 2.
                display.goMap(null);
                break;
            case R.id.btn_go:
                // This is the current-leader card's btn_go in the activity layout. The rows'
                // btn_go taps are handled by the adapter listener instead.
                finish();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 2:
                if (data != null) {
                    // The chosen place arrives as a serializable extra under the key
                    // UserAddressVo.
                    BaiduAddress.ResultsBean userAddressVo = (BaiduAddress.ResultsBean) data.getSerializableExtra("UserAddressVo");
                    if (userAddressVo != null) {
                        iv_dizhi.setVisibility(View.VISIBLE);
                        tv_wddizhi.setText(userAddressVo.getAddress());
                        BaiduAddress.ResultsBean.LocationBean location = userAddressVo.getLocation();
                        if (location != null) {
                            // Coordinates are stored as strings for the request. For example, a
                            // latitude of 31.2 becomes "31.2".
                            lat = location.getLat() + "";
                            lng = location.getLng() + "";
                            // autoRefresh triggers onRefresh, so the list reloads from page 1 near
                            // the chosen place.
                            smartrefreshlayout.autoRefresh();
                        }
                    }
                }
                break;

        }
    }

    private void showTips() {
        final IOSDialog dialog = new IOSDialog(this, R.style.customDialog, R.layout.groupsaddress_tips);
        // The dialog can be closed only by its button, because outside touches are turned off.
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();

        dialog.findViewById(R.id.tv_yes).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // The yes button opens the community-create route with status 0 and closes this
                // screen.
                ARouter.getInstance().build("/app/CommunityCreateActivity").withInt("status", 0).navigation();
                finish();
            }
        });
    }

    private void getAddress(double lontitude, double latitude) {
        // Both coordinates are sent as strings built by concatenation, longitude first.
        mController.getBaiduAddress(lontitude + "", latitude + "", new IServiece.IGetPoiAddrs() {

            @Override
            public void onSuccess(BaiduAddressBean.ResultBean result) {
                try {
                    List<BaiduAddressBean.ResultBean.PoisBean> pois = result.getPois();
                    BaiduAddressBean.ResultBean.AddressComponentBean address_component = result.getAddressComponent();
                    List<BaiduAddress.ResultsBean> mlist = new ArrayList<>();
                    for (BaiduAddressBean.ResultBean.PoisBean poisBean : pois) {
                        BaiduAddress.ResultsBean resultbean = new BaiduAddress.ResultsBean();
                        BaiduAddress.ResultsBean.LocationBean locationBean = new BaiduAddress.ResultsBean.LocationBean();
                        // Each point's x value is stored as longitude and its y value as latitude.
                        locationBean.setLng(poisBean.getPoint().getX());
                        locationBean.setLat(poisBean.getPoint().getY());
                        resultbean.setLocation(locationBean);
                        resultbean.setAddress(poisBean.getAddr());
                        resultbean.setName(poisBean.getName());
                        // Joining with an empty string turns a null component into the text null.
                        resultbean.setProvince(address_component.getProvince()+"");
                        resultbean.setCity(address_component.getCity()+"");
                        resultbean.setArea(address_component.getDistrict()+"");
                        mlist.add(resultbean);
                    }
                    tv_wddizhi.setText(result.getFormatted_address());

                    // The formatted address is also stored in Constant.address, where other code
                    // can read it. An empty address hides the location icon.
                    Constant.address = result.getFormatted_address();
                    if(Constant.address.isEmpty()){
                        iv_dizhi.setVisibility(View.GONE);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String msg) {
                // A failed reverse geocode only shows its message, and the address text stays as
                // the layout set it.
                ToastTools.showShort(msg);

            }
        });
    }
}
