/*
 * Shows the user's collected products in a three-column paged grid. When started with the
 * "isSelect" extra, it also lets the user tick products and return them to the caller.
 * SmartRefreshLayout drives loading: a pull-to-refresh resets page to 1 and clears mDatas, and a
 * load-more bumps page. Both go through getCollectInfo, which appends each returned page to mDatas
 * and turns load-more on or off from the server's next_page flag. Taps toggle the row checkbox and
 * keep mDatas_sel and the selected counter in step, and the add button hands mDatas_sel back
 * through setResult and closes.
 */
package com.quaviren.dldp.activity;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.quaviren.dldp.R;
import com.quaviren.dldp.activity.base.BABaseActivity;
import com.quaviren.dldp.adapter.CollectAdapter;
import com.quaviren.dldp.bean.CollectBean;
import com.quaviren.dldp.constants.Constant;
import com.quaviren.dldp.controller.IServiece;
import com.quaviren.dldp.controller.PublicController;
import com.quaviren.dldp.utils.DrawableTintUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CollectActivity extends BABaseActivity implements OnRefreshListener, OnLoadMoreListener {
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.smartrefreshlayout)
    SmartRefreshLayout smartrefreshlayout;
    @BindView(R.id.tv_num_collect)
    TextView tv_num_collect;
    @BindView(R.id.tv_add_collect)
    TextView tv_add_collect;
    @BindView(R.id.cl_add)
    ConstraintLayout cl_add;
    /**
     * Created in initData, so any path to getCollectInfo needs initData to have run first.
     */
    private PublicController controller;
    /**
     * One-based page index sent to getCollect. It is reset on refresh, incremented on load-more
     * and stepped back on a failed load-more.
     */
    private int page = 1;
    private boolean next_page;
    private CollectAdapter collectAdapter;
    /**
     * Backing list shared with collectAdapter by reference, so every change to it is followed by
     * notifyDataSetChanged.
     */
    private List<CollectBean.ProductListBean> mDatas = new ArrayList<>();
    /**
     * Products the user has ticked, in tick order; this list is what the activity returns as its
     * result.
     */
    private List<CollectBean.ProductListBean> mDatas_sel = new ArrayList<>();
    /**
     * Read from the intent in initGui and passed into the adapter by initRev, so initRev relies on
     * initGui having run first.
     */
    private boolean isSelect;
    /**
     * DATA_TAG is both the intent extra key for the result Bundle and the key of the list inside
     * that Bundle; CODE is the result code passed to setResult.
     */
    public static String DATA_TAG = "CollectActivity";
    public static int CODE = 777;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
    @Override
    protected void initGui() {
        // Defaults to false, in which case the bottom add bar keeps the visibility the layout
        // gives it.
        isSelect = getIntent().getBooleanExtra("isSelect",false);
        if (isSelect){
            cl_add.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void initAction() {
        webview_title_text.setText(getString(R.string.personal_center_wodeshoucang));
        initRev();
        initRefresh();
        // Starts the counter at zero. In "已选择 0 个宝贝" three characters and a space come before the
        // digit, so the digit sits at index 4 and the span 4 to 5 colours just that character.
        String s = new StringBuilder().append("已选择 ").append(0).append(" 个宝贝").toString();
        SpannableStringBuilder builder = new SpannableStringBuilder(s);
        ForegroundColorSpan redSpan = new ForegroundColorSpan(Constant.getMaincolor());
        builder.setSpan(redSpan, 4, 5, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tv_num_collect.setText(builder);
        // Tints the add button's round background with the same main colour used for the count.
        Drawable drawable = DrawableTintUtil.tintDrawable(getResources().getDrawable(R.drawable.circle30_bg_yes), Constant.getMaincolor());
        tv_add_collect.setBackground(drawable);
    }
    private void initRefresh() {
        smartrefreshlayout.setRefreshHeader(new ClassicsHeader(this));
        smartrefreshlayout.setRefreshFooter(new ClassicsFooter(this));
        smartrefreshlayout.setOnRefreshListener(this);
        smartrefreshlayout.setOnLoadMoreListener(this);
    }

    private void initRev() {
        recyclerview.setLayoutManager(new GridLayoutManager(this, 3));
        collectAdapter = new CollectAdapter(R.layout.item_collect, mDatas, isSelect);
        recyclerview.setAdapter(collectAdapter);
        collectAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // The checkbox is flipped in code rather than by its own click, and the new state
                // decides whether the product joins or leaves the selection.
                CheckBox cb = (CheckBox) adapter.getViewByPosition(position,R.id.checkbox);
                cb.setChecked(!cb.isChecked());
                CollectBean.ProductListBean productListBean = mDatas.get(position);
                if(cb.isChecked()){
                    mDatas_sel.add(productListBean);
                }else{
                    // remove drops the first element equal to the product, so the selection count
                    // falls by one.
                    mDatas_sel.remove(productListBean);
                }
                String s = new StringBuilder().append("已选择 ").append(mDatas_sel.size()).append(" 个宝贝").toString();
                SpannableStringBuilder builder = new SpannableStringBuilder(s);
                ForegroundColorSpan redSpan = new ForegroundColorSpan(Constant.getMaincolor());
                // highlight the whole selected count
                String count = mDatas_sel.size()+"";
                // The bounds come from searching for the count text, so counts of several digits
                // are coloured in full: for "已选择 12 个宝贝" the count is "12", indexOf gives 4 and
                // the span runs from 4 to 6.
                builder.setSpan(redSpan, s.indexOf(count), s.indexOf(count)+count.length(),
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                tv_num_collect.setText(builder);
            }
        });
    }

    @Override
    protected void initData() {
        controller = new PublicController();
        // Starts the first load through onRefresh, which needs controller to be set on the line
        // above.
        smartrefreshlayout.autoRefresh();
    }

    @Override
    protected int getContentLayout() {
        return R.layout.activity_collect;
    }
    private void getCollectInfo() {
        controller.getCollect(page, new IServiece.ICollcet() {
            @Override
            public void onSuccess(CollectBean collectbean) {
                try {
                    // True keeps load-more enabled; false disables it so no page past the last is
                    // requested.
                    next_page = collectbean.isNext_page();
                    if(next_page){
                        smartrefreshlayout.setEnableLoadMore(true);
                    }else{
                        smartrefreshlayout.setEnableLoadMore(false);
                    }
                    // Appends rather than replaces, because onRefresh has already cleared the list
                    // before page 1 is fetched.
                    for(CollectBean.ProductListBean productListBean: collectbean.getProduct_list()){
                        mDatas.add(productListBean);
                    }
                    collectAdapter.notifyDataSetChanged();
                } catch (Exception e) {
                    // Any exception while reading the response, such as a missing product list, is
                    // printed, and rows already added stay in the grid.
                    e.printStackTrace();
                }
                finally {
                    // Both indicators are finished whichever gesture started the request, so the
                    // spinner stops after success or a caught exception.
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
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        page=1;
        // Clearing and notifying before the request empties the grid at once, so rows from the
        // previous load are not kept under the new page 1.
        mDatas.clear();
        collectAdapter.notifyDataSetChanged();
        getCollectInfo();
    }
    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // The increment happens before the request is sent; onFailure undoes it when page is above
        // 1.
        page++;
        getCollectInfo();
    }
    @OnClick({R.id.tv_add_collect})
    public void onViewClick(View view){
        switch (view.getId()){
            case R.id.tv_add_collect:
                Bundle mBundle = new Bundle();
                // mDatas_sel is an ArrayList, so the Serializable cast holds. The caller reads the
                // Bundle under DATA_TAG, then the list under the same key.
                mBundle.putSerializable(DATA_TAG, (Serializable) mDatas_sel);
                Intent i = new Intent();
                i.putExtra(DATA_TAG,mBundle);
                // Uses CODE (777) as the result code rather than RESULT_OK, so the caller must
                // compare against CODE.
                setResult(CODE,i);
                finish();
                break;
        }
    }
}
