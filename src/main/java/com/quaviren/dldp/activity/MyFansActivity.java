/*
 * Shows the store's fans in a pull-to-refresh list that loads one page per request. Refresh sets
 * page back to 1 and load-more advances it, and both call getFans, which sends the search text,
 * the sort key and the page. On page 1 the answer replaces the list; on later pages it is
 * appended. The search key and the sort button only start autoRefresh, so every reload goes
 * through onRefresh. Success and failure both finish the refresh and load-more animations, so the
 * layout never stays spinning.
 */
package com.quaviren.dldp.activity;

import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.quaviren.dldp.R;
import com.quaviren.dldp.activity.base.BABaseActivity;
import com.quaviren.dldp.adapter.MyfansRvAdap;
import com.quaviren.dldp.constants.Constant;
import com.quaviren.dldp.controller.IServiece;
import com.quaviren.dldp.controller.UserController;
import com.quaviren.dldp.entity.Myfans;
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
 * The user's fans (Display.goMyFans), all types, page by page: the nickname search and the sort
 * (newest first, or most fans first) reload from page 1; an empty page ends the loading.
 */
public class MyFansActivity extends BABaseActivity implements OnRefreshListener, OnLoadMoreListener {
    @BindView(R.id.et_search)
    EditText et_search;
    @BindView(R.id.tv_sort)
    TextView tv_sort;
    @BindView(R.id.smartrefreshlayout)
    SmartRefreshLayout smartrefreshlayout;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    /**
     * Shared with the adapter: getFans changes it and then passes it back through setList.
     */
    private final List<Myfans.FansListBean> mDatas = new ArrayList<>();
    private MyfansRvAdap adapter;
    /**
     * The page getFans requests. onRefresh resets it to 1 and onLoadMore increases it before the
     * call.
     */
    private int page = 1;
    /**
     * Sort key sent to the server, switched between "add_time" and "fans_num" by the sort button.
     */
    private String sort = "add_time";

    @Override
    protected int getContentLayout() {
        return R.layout.activity_my_fans;
    }

    @Override
    protected void initGui() {
        webview_title_text.setText("我的粉丝");
        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        adapter = new MyfansRvAdap(this, mDatas);
        recyclerview.setAdapter(adapter);
    }

    @Override
    protected void initAction() {
        smartrefreshlayout.setRefreshHeader(new ClassicsHeader(this));
        smartrefreshlayout.setRefreshFooter(new ClassicsFooter(this));
        smartrefreshlayout.setOnRefreshListener(this);
        smartrefreshlayout.setOnLoadMoreListener(this);
        // Returns true only when the search key was pressed and autoRefresh started, so only then
        // is the key event consumed.
        et_search.setOnEditorActionListener((v, actionId, event) -> actionId == EditorInfo.IME_ACTION_SEARCH
                && smartrefreshlayout.autoRefresh());
    }

    @Override
    protected void initData() {
        smartrefreshlayout.autoRefresh();
    }

    @OnClick(R.id.tv_sort)
    public void onViewClicked(View view) {
        // Toggle: "add_time" becomes "fans_num" and back again, and the label then names the new
        // order.
        sort = sort.equals("add_time") ? "fans_num" : "add_time";
        tv_sort.setText(sort.equals("add_time") ? "按加入时间" : "按粉丝数");
        smartrefreshlayout.autoRefresh();
    }

    private void getFans() {
        // Sends the store id, type 0, the trimmed search text, the sort key and the page; an empty
        // box sends an empty string.
        new UserController().getMyFans(Constant.StoreId, 0, et_search.getText().toString().trim(), sort, page, new IServiece.IGetfans() {
            @Override
            public void onSuccess(Myfans myfans) {
                // Page 1 means a fresh load, so old rows are dropped before the new ones are
                // added.
                if (page == 1) {
                    mDatas.clear();
                }
                mDatas.addAll(myfans.getFans_list());
                adapter.setList(mDatas);
                // An empty page turns load-more off, and only a later non-empty answer turns it
                // back on.
                smartrefreshlayout.setEnableLoadMore(!myfans.getFans_list().isEmpty());
                smartrefreshlayout.finishRefresh();
                smartrefreshlayout.finishLoadMore();
            }

            @Override
            public void onFailure(String msg) {
                ToastTools.showShort(msg);
                // Both animations are finished whichever one was running, so the list can be
                // pulled again.
                smartrefreshlayout.finishRefresh();
                smartrefreshlayout.finishLoadMore();
            }
        });
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        page = 1;
        getFans();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        page++;
        getFans();
    }
}
