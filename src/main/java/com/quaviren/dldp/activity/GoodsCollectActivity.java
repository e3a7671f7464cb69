/*
 * Shows the user's collected products in a two-column grid with SmartRefreshLayout paging.
 * initData creates the PublicController and calls autoRefresh, so the first load goes through
 * onRefresh like a manual pull. Because getCollectInfo uses controller, no fetch may run before
 * initData. onRefresh resets page to 1 and empties mDatas; onLoadMore advances page; each success
 * appends the returned products and enables load-more only when the server reports a next page.
 * Tapping an item opens its product detail, and tapping its iv_sheet child calls BuyUtils with the
 * product id.
 */
package com.quaviren.dldp.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.quaviren.dldp.arouter.ARouterConstants;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.quaviren.dldp.R;
import com.quaviren.dldp.activity.base.BABaseActivity;
import com.quaviren.dldp.adapter.GoodsCollectAdapter;
import com.quaviren.dldp.bean.CollectBean;
import com.quaviren.dldp.buy.BuyUtils;
import com.quaviren.dldp.constants.Constant;
import com.quaviren.dldp.controller.IServiece;
import com.quaviren.dldp.controller.PublicController;
import com.quaviren.dldp.utils.DrawableTintUtil;
import com.quaviren.dldp.utils.EventBusUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 收藏的商品
 */
@Route(path = ARouterConstants.GOODSCOLLECTACTIVITY)
public class GoodsCollectActivity extends BABaseActivity implements OnRefreshListener, OnLoadMoreListener {

    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.smartrefreshlayout)
    SmartRefreshLayout smartrefreshlayout;

    /**
     * One-based page sent to getCollect; it is raised before a load-more request and lowered again
     * if that request fails.
     */
    private int page = 1;
    /**
     * Handed to the adapter at construction and afterwards only cleared and appended, never
     * reassigned.
     */
    private List<CollectBean.ProductListBean> mDatas = new ArrayList<>();
    private GoodsCollectAdapter collectAdapter;
    private PublicController controller;
    private boolean next_page;
    private BuyUtils buyUtils;


    @Override
    protected int getContentLayout() {
        return R.layout.activity_collect_goods;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initGui() {
    }

    @Override
    protected void initAction() {
        webview_title_text.setText(getString(R.string.personal_center_wodeshoucang));

        initRev();
        initRefresh();
    }

    private void initRefresh() {
        smartrefreshlayout.setRefreshHeader(new ClassicsHeader(this));
        smartrefreshlayout.setRefreshFooter(new ClassicsFooter(this));

        smartrefreshlayout.setOnRefreshListener(this);
        smartrefreshlayout.setOnLoadMoreListener(this);
    }

    private void initRev() {
        buyUtils=new BuyUtils();

        // Two items per row.
        recyclerview.setLayoutManager(new GridLayoutManager(this, 2));
        collectAdapter = new GoodsCollectAdapter(R.layout.item_collect_goods, mDatas);
        recyclerview.setAdapter(collectAdapter);

        // Child clicks are dispatched only for ids registered here, so iv_sheet must be added
        // before its listener can fire.
        collectAdapter.addChildClickViewIds(R.id.iv_sheet);
        collectAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // An exception here, such as a position outside mDatas, is printed and the tap is
                // ignored.
                try {
                    CollectBean.ProductListBean productListBean = mDatas.get(position);
                    if(view.getId() == R.id.iv_sheet){
                        buyUtils.getBuyProductMsg(GoodsCollectActivity.this,true,productListBean.getProduct_id());
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        collectAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {

                try {
                    CollectBean.ProductListBean productListBean = mDatas.get(position);
                    display.goProDetail(productListBean.getProduct_id(), productListBean.getName(), "");
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    protected void initData() {

        controller = new PublicController();
        // Triggers onRefresh through the listener set in initRefresh; controller is assigned on
        // the line above, so getCollectInfo can use it.
        smartrefreshlayout.autoRefresh();
    }

    private void getCollectInfo() {
        controller.getCollect(page, new IServiece.ICollcet() {
            @Override
            public void onSuccess(CollectBean collectBean) {
                try {
                    // Load-more stays enabled only while the server reports a next page; the last
                    // page turns pull-up off.
                    next_page = collectBean.isNext_page();
                    if (next_page) {
                        smartrefreshlayout.setEnableLoadMore(true);
                    } else {
                        smartrefreshlayout.setEnableLoadMore(false);
                    }

                    List<CollectBean.ProductListBean> product_list = collectBean.getProduct_list();

                    // Rows are always appended; page 1 replaces old rows only because onRefresh
                    // cleared mDatas first.
                    for (CollectBean.ProductListBean productListBean : product_list) {
                        mDatas.add(productListBean);
                    }

                    // The empty view is installed only when the first page comes back with no
                    // products; an empty later page changes nothing.
                    if (page == 1 && product_list.size() == 0) {
                        View emptyView = LayoutInflater.from(GoodsCollectActivity.this).inflate(R.layout.empty_view_collect, null);
                        View btnGohome = emptyView.findViewById(R.id.btn_gohome);
                        // Both lookups return the same btn_gohome view, so the tint and the click
                        // listener act on one button.
                        View btnGohom = emptyView.findViewById(R.id.btn_gohome);
                        btnGohom.setBackground(DrawableTintUtil.tintDrawable(getDrawable(R.drawable.circle10_gray_bg_yes), Constant.getMaincolor()));

                        btnGohome.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // Sends a "gohome" event through EventBusUtil, then closes this
                                // screen.
                                EventBusUtil.sendEvent("gohome");
                                finish();
                            }
                        });
                        collectAdapter.setEmptyView(emptyView);
                    }

                    collectAdapter.notifyDataSetChanged();
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    smartrefreshlayout.finishRefresh();
                    smartrefreshlayout.finishLoadMore();
                }
            }

            @Override
            public void onFailure() {
                // A failed load-more asks for the same page again next time.
                if (page > 1) {
                    page--;
                }
                smartrefreshlayout.finishRefresh();
                smartrefreshlayout.finishLoadMore();
            }
        });
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        page = 1;
        // The list is emptied before the request, so a failed refresh leaves the grid empty.
        mDatas.clear();
        collectAdapter.notifyDataSetChanged();
        getCollectInfo();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshlayout) {
        // Raised before the request; onFailure lowers it if the fetch fails.
        page++;
        getCollectInfo();

    }

}
