/*
 * Shows an order's logistics trace. ARouter injects order_no in initGui, and initData passes it to
 * loadTrace as one name/value pair. loadTrace fetches the trace through OrderController, joins the
 * express steps of every parcel into one list and binds that list to a RecyclerView through
 * ExpressAdapter. The progress dialog that loadTrace opens is hidden on both outcomes.
 */
package com.quaviren.dldp.activity;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.quaviren.dldp.R;
import com.quaviren.dldp.activity.base.BABaseActivity;
import com.quaviren.dldp.adapter.ExpressAdapter;
import com.quaviren.dldp.arouter.ARouterConstants;
import com.quaviren.dldp.bean.LogisticsTraceBean;
import com.quaviren.dldp.constants.ServiceUrlManager;
import com.quaviren.dldp.controller.IServiece;
import com.quaviren.dldp.controller.OrderController;
import com.quaviren.dldp.utils.ToastTools;

import java.util.ArrayList;
import java.util.List;

/**
 * The logistics of an order; opened through ARouter by OrderDetailsActivity and
 * AllOrderAdapter with order_no. Lists the trace of its parcels (ExpressAdapter).
 */
@Route(path = ARouterConstants.WULIUINFOACTIVITY)
public class WuliuInfoActivity extends BABaseActivity {
    @Autowired
    String order_no;

    @Override
    protected int getContentLayout() {
        return R.layout.activity_wuliu_info;
    }

    @Override
    protected void initGui() {
        // inject has to run before initData reads order_no. Without it order_no stays null.
        ARouter.getInstance().inject(this);
        webview_title_text.setText("物流信息");
    }

    @Override
    protected void initAction() {
    }

    @Override
    protected void initData() {
        // The pairs alternate name and value, so "order_no" followed by the order number forms one
        // pair.
        loadTrace(ServiceUrlManager.getLogisticsTrace, "order_no", order_no);
    }

    /** Asks url for the trace (name/value pairs) and lists the steps of every parcel. */
    protected void loadTrace(String url, String... pairs) {
        showProgressDialog();
        new OrderController().getLogisticsTrace(url, new IServiece.OnResult<LogisticsTraceBean>() {
            @Override
            public void onSuccess(LogisticsTraceBean trace) {
                hideProgressDialog();
                List<LogisticsTraceBean.DataBean.ProductlogisticsBean.ExpressBean> steps = new ArrayList<>();
                // Parcels are joined in server order: two parcels with 3 and 2 steps give a
                // five-row list, with the first parcel's steps on top.
                for (LogisticsTraceBean.DataBean.ProductlogisticsBean parcel : trace.getData().getProductlogistics()) {
                    steps.addAll(parcel.getExpress());
                }
                // The list is looked up and set up again on each successful load, so a repeat call
                // replaces the adapter.
                RecyclerView rv_express = findViewById(R.id.rv_express);
                rv_express.setLayoutManager(new LinearLayoutManager(activity));
                rv_express.setAdapter(new ExpressAdapter(R.layout.item_express, steps));
            }

            @Override
            public void onFailure(String msg) {
                hideProgressDialog();
                ToastTools.showShort(msg);
            }
        }, pairs);
    }
}
