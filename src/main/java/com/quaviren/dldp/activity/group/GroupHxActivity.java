/*
 * Looks up self-fetch orders for a code and lets the user confirm them. The code arrives as a
 * routed extra or is typed into the search box. A lookup clears the list, asks the controller for
 * the order matching the code plus any further orders, and fills the list with section titles.
 * Confirming a single row or tapping btn_ziti for the current order sends a request and refreshes
 * on success. Pull-to-refresh re-runs the lookup with whatever `code` holds; load-more is switched
 * off. The scan icon opens CaptureActivity and closes this screen.
 */
package com.quaviren.dldp.activity.group;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.quaviren.dldp.arouter.ARouterConstants;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.quaviren.dldp.R;
import com.quaviren.dldp.activity.base.BABaseActivity;
import com.quaviren.dldp.adapter.SelffetchAdapter;
import com.quaviren.dldp.bean.SelffetchOrderBean;
import com.quaviren.dldp.constants.Constant;
import com.quaviren.dldp.controller.IServiece;
import com.quaviren.dldp.controller.PublicController;
import com.quaviren.dldp.utils.DrawableTintUtil;
import com.quaviren.dldp.utils.ToastTools;
import com.quaviren.dldp.zxing.android.CaptureActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

@Route(path = ARouterConstants.GROUPHXACTIVITY)
public class GroupHxActivity extends BABaseActivity implements OnRefreshListener {

    @BindView(R.id.cl_search)
    View cl_search;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.smartrefreshlayout)
    SmartRefreshLayout smartrefreshlayout;
    @BindView(R.id.btn_ziti)
    Button btn_ziti;
    @BindView(R.id.et_search)
    EditText et_search;
    /**
     * Filled by ARouter.inject from the launching route's extras and later overwritten by the
     * search box.
     */
    @Autowired
    String code;
    private PublicController publicController;
    private SelffetchAdapter mSelffetchAdapter;
    private List<SelffetchOrderBean.OrderListBean> mDatas = new ArrayList<>();
    /**
     * Current order from the last successful lookup (null if the response had none); btn_ziti
     * confirms it.
     */
    private SelffetchOrderBean.OrderListBean order_list;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int getContentLayout() {
        return R.layout.activity_group_hx;
    }

    @Override
    protected void initGui() {
        // Injection must happen before `code` is read below, or the extra would be ignored.
        ARouter.getInstance().inject(this);
        cl_search.setBackgroundColor(Constant.getMaincolor());
        btn_ziti.setBackground(DrawableTintUtil.tintDrawable(getDrawable(R.drawable.circle10_gray_bg_yes), Constant.getMaincolor()));
        if (code != null) {
            et_search.setText(code);
        }
        smartrefreshlayout.setRefreshHeader(new ClassicsHeader(activity));
        smartrefreshlayout.setRefreshFooter(new ClassicsFooter(activity));
        // Results come in one response, so only pull-to-refresh is enabled.
        smartrefreshlayout.setEnableLoadMore(false);
        smartrefreshlayout.setOnRefreshListener(this);
        initRcv();
    }

    private void initRcv() {
        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        mSelffetchAdapter = new SelffetchAdapter(R.layout.item_smhx_group, mDatas);
        recyclerview.setAdapter(mSelffetchAdapter);
        // Only taps on tv_dd inside a row reach the listener.
        mSelffetchAdapter.addChildClickViewIds(R.id.tv_dd);
        mSelffetchAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter quickAdapter, @NonNull View view, int position) {
                try {
                    SelffetchOrderBean.OrderListBean order = mDatas.get(position);
                    // Confirms that row's order by number and id; on success the list is reloaded
                    // so it reflects the new state.
                    publicController.confirmSelffetch(order.getOrder_no(), order.getOrder_id(), new IServiece.IStartBargaining() {
                        @Override
                        public void onFailure(String msg) {
                            ToastTools.showShort(msg);
                        }

                        @Override
                        public void onSuccess(String message) {
                            ToastTools.showShort(message);
                            smartrefreshlayout.autoRefresh();
                        }

                    });
                } catch (Exception e) {
                }
            }
        });
    }

    @Override
    protected void initAction() {
        webview_title_text.setText("扫码核销");
    }

    @Override
    protected void initData() {
        // The controller is created here, and a lookup starts only when a code was passed in;
        // otherwise the list stays empty until a search.
        publicController = new PublicController();
        if (code != null) {
            selOrderInfo();
        }
    }

    private void selOrderInfo() {
        // Clears the old rows before the request so stale results are not shown while waiting.
        mDatas.clear();
        mSelffetchAdapter.notifyDataSetChanged();
        publicController.selffetchOrderInfo(code, new IServiece.ISelffetch() {

            @Override
            public void onSuccess(SelffetchOrderBean selffetchOrderBean) {
                try {
                    order_list = selffetchOrderBean.getOrder_list();
                    // The current order goes first with its section title.
                    if (order_list != null) {
                        order_list.setTitle("当前订单");
                        mDatas.add(order_list);
                    }
                    List<SelffetchOrderBean.OrderListBean> moreOrders = selffetchOrderBean.getMore_orders();
                    // Only the first extra order carries the section title and the rest get "", so
                    // the heading appears once; three extra orders get "更多订单", "", "".
                    if (moreOrders.size() > 0) {
                        int i = 0;
                        for (SelffetchOrderBean.OrderListBean order : moreOrders) {
                            if (i == 0) {
                                order.setTitle("更多订单");
                            } else {
                                order.setTitle("");
                            }
                            mDatas.add(order);
                            i++;
                        }
                    }
                    mSelffetchAdapter.notifyDataSetChanged();
                    // The empty view is used only when neither the current order nor any extra
                    // orders came back.
                    if (mDatas.size() == 0) {
                        mSelffetchAdapter.setEmptyView(R.layout.empty_view_vis);
                    }
                } catch (Exception e) {
                } finally {
                    // Runs even if reading the response throws, so the refresh header always
                    // stops.
                    smartrefreshlayout.finishRefresh();
                }
            }

            @Override
            public void onFailure(String msg) {
                ToastTools.showShort(msg);
                smartrefreshlayout.finishRefresh();
            }

        });
    }

    @OnClick({R.id.tv_search, R.id.btn_ziti, R.id.iv_xcode})
    public void onCusClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_xcode:
                // Opens the scanner and closes this screen rather than waiting for a result.
                startActivity(new Intent(this, CaptureActivity.class));
                finish();
                break;
            case R.id.tv_search:
                // The typed text replaces `code`; autoRefresh then leads to onRefresh and a new
                // lookup with it, even when the text is empty.
                code = et_search.getText().toString().trim();
                smartrefreshlayout.autoRefresh();
                break;
            case R.id.btn_ziti:
                // Does nothing until a lookup has produced a current order.
                if (order_list != null) {
                    publicController.confirmSelffetchAll(order_list.getOrder_no(), order_list.getOrder_id(), new IServiece.IStartBargaining() {
                        @Override
                        public void onFailure(String msg) {
                            ToastTools.showShort(msg);
                        }

                        @Override
                        public void onSuccess(String message) {
                            ToastTools.showShort(message);
                            smartrefreshlayout.autoRefresh();
                        }

                    });
                }
                break;
        }
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Every refresh is a full re-lookup with the current `code`.
        selOrderInfo();
    }
}
