/*
 * Keeps refresh and load-more state in four flags plus refreshTime. Every setter and stop call
 * ends in update, which repaints both rows from that state. A request sets its flag before calling
 * the listener, so further taps or scrolls do nothing until the matching stop call clears it.
 */
package com.quaviren.dldp.pulltorefresh;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.AbsListView;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;

/**
 * A ListView with a refresh row above the items and a "加载更多" row below them. A tap on the top
 * row asks the IXListViewListener to refresh; a tap on the bottom row, or scrolling to the end of
 * the list, asks it to load more. Each request is made once until stopRefresh/stopLoadMore.
 */
public class XListView extends ListView implements AbsListView.OnScrollListener {

    private final TextView header;
    private final TextView footer;
    private IXListViewListener listener;
    /**
     * Refresh starts enabled, but load-more starts disabled, so the footer stays hidden until
     * setPullLoadEnable(true).
     */
    private boolean refreshEnabled = true;
    private boolean loadEnabled;
    /**
     * refreshing and loading guard against repeat requests: each is set before the listener call
     * and cleared only by stopRefresh or stopLoadMore.
     */
    private boolean refreshing;
    private boolean loading;
    private String refreshTime;

    public XListView(Context context) {
        this(context, null);
    }

    public XListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The constructor adds both rows before any adapter can be set, which older ListView
        // versions require for header and footer views.
        header = addRow(true);
        footer = addRow(false);
        header.setOnClickListener(v -> {
            if (refreshEnabled && !refreshing && listener != null) {
                refreshing = true;
                update();
                listener.onRefresh();
            }
        });
        footer.setOnClickListener(v -> startLoadMore());
        // A ListView holds one scroll listener, so setting another later replaces this one and
        // ends load-more on scroll.
        setOnScrollListener(this);
        update();
    }

    /** A text row inside a holder, so that hiding the row leaves no gap in the list. */
    private TextView addRow(boolean top) {
        TextView row = new TextView(getContext());
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, getResources().getDisplayMetrics());
        row.setPadding(padding, padding, padding, padding);
        row.setGravity(Gravity.CENTER);
        row.setTextColor(Color.parseColor("#999999"));
        row.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        FrameLayout holder = new FrameLayout(getContext());
        holder.addView(row, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT));
        if (top) {
            // Passing isSelectable false keeps the holder from acting as a list item; taps reach
            // only the TextView's own listener.
            addHeaderView(holder, null, false);
        } else {
            addFooterView(holder, null, false);
        }
        return row;
    }

    private void update() {
        header.setVisibility(refreshEnabled ? View.VISIBLE : View.GONE);
        // The time line appears only once setRefreshTime has supplied a value; before that the row
        // shows the tap prompt alone.
        header.setText(refreshing ? "正在刷新..." : refreshTime == null ? "点击刷新" : "点击刷新\n最近更新：" + refreshTime);
        footer.setVisibility(loadEnabled ? View.VISIBLE : View.GONE);
        footer.setText(loading ? "正在加载..." : "加载更多");
    }

    private void startLoadMore() {
        if (loadEnabled && !loading && listener != null) {
            loading = true;
            update();
            listener.onLoadMore();
        }
    }

    public void setPullRefreshEnable(boolean enable) {
        refreshEnabled = enable;
        update();
    }

    public void setPullLoadEnable(boolean enable) {
        loadEnabled = enable;
        update();
    }

    public void setXListViewListener(IXListViewListener listener) {
        this.listener = listener;
    }

    public void stopRefresh() {
        refreshing = false;
        update();
    }

    public void stopLoadMore() {
        loading = false;
        update();
    }

    public void setRefreshTime(String time) {
        refreshTime = time;
        update();
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        // getCount includes the header and footer holders: with 10 items the count is 12, so the
        // trigger is reaching position 11, the footer. An empty list has count 2, and an idle
        // scroll there also asks startLoadMore.
        if (scrollState == SCROLL_STATE_IDLE && getLastVisiblePosition() >= getCount() - 1) {
            startLoadMore();
        }
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
    }

    public interface IXListViewListener {
        void onRefresh();

        void onLoadMore();
    }
}
