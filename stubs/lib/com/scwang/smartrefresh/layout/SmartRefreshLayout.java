// Stand-in for the SmartRefreshLayout 1.x library (com.scwang.smartrefresh.layout), written for this app; not the library's code.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * Holds one content view (its first child). Pulling down at the top of the content refreshes it,
 * pulling up at its end (or scrolling to the end, with auto load-more) loads more; meanwhile the
 * header or footer shows over the content until finishRefresh / finishLoadMore. No animation.
 */
public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {

    private ClassicsHeader header;
    private ClassicsFooter footer;
    private OnRefreshListener refreshListener;
    private OnLoadMoreListener loadMoreListener;
    private boolean enableRefresh = true, enableLoadMore = true, autoLoadMore = true;
    private boolean refreshing, loading;
    private float downY;
    private final int touchSlop;
    private final ViewTreeObserver.OnScrollChangedListener scrollListener = () -> {
        View content = getContent();
        if (autoLoadMore && content != null && content.canScrollVertically(-1) && !content.canScrollVertically(1)) {
            autoLoadMore();
        }
    };

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    /** The first child that is neither header nor footer. */
    private View getContent() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child != header && child != footer) {
                return child;
            }
        }
        return null;
    }

    public RefreshLayout setRefreshHeader(ClassicsHeader view) {
        removeView(header);
        header = view;
        addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.TOP));
        view.setVisibility(refreshing ? VISIBLE : GONE);
        return this;
    }

    public RefreshLayout setRefreshFooter(ClassicsFooter view) {
        removeView(footer);
        footer = view;
        addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        view.setVisibility(loading ? VISIBLE : GONE);
        return this;
    }

    @Override
    public RefreshLayout setEnableRefresh(boolean enabled) {
        enableRefresh = enabled;
        return this;
    }

    @Override
    public RefreshLayout setEnableLoadMore(boolean enabled) {
        enableLoadMore = enabled;
        return this;
    }

    @Override
    public RefreshLayout setEnableAutoLoadMore(boolean enabled) {
        autoLoadMore = enabled;
        return this;
    }

    @Override
    public RefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        refreshListener = listener;
        return this;
    }

    @Override
    public RefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener) {
        loadMoreListener = listener;
        return this;
    }

    @Override
    public boolean autoRefresh() {
        // Neither enableRefresh nor a refresh already running stops this call, unlike the
        // library's autoRefresh. The library's version starts only when the layout is idle and
        // refresh is enabled.
        if (refreshListener == null) {
            return false;
        }
        if (header == null) {
            setRefreshHeader(new ClassicsHeader(getContext()));
        }
        refreshing = true;
        header.setVisibility(VISIBLE);
        refreshListener.onRefresh(this);
        return true;
    }

    @Override
    public boolean autoLoadMore() {
        if (loadMoreListener == null || !enableLoadMore || loading || refreshing) {
            return false;
        }
        if (footer == null) {
            setRefreshFooter(new ClassicsFooter(getContext()));
        }
        loading = true;
        footer.setVisibility(VISIBLE);
        loadMoreListener.onLoadMore(this);
        return true;
    }

    @Override
    public RefreshLayout finishRefresh() {
        refreshing = false;
        if (header != null) {
            header.setVisibility(GONE);
        }
        return this;
    }

    @Override
    public RefreshLayout finishLoadMore() {
        loading = false;
        if (footer != null) {
            footer.setVisibility(GONE);
        }
        return this;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        View content = getContent();
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = ev.getY();
        } else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE && content != null && !refreshing && !loading) {
            float dy = ev.getY() - downY;
            // a pull past the slop at the top refreshes, at the end loads more; the rest of the gesture is ours
            if (dy > touchSlop && enableRefresh && !content.canScrollVertically(-1)) {
                return autoRefresh();
            }
            if (dy < -touchSlop && !content.canScrollVertically(1)) {
                return autoLoadMore();
            }
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return refreshing || loading || super.onTouchEvent(event);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        getViewTreeObserver().addOnScrollChangedListener(scrollListener);
    }

    @Override
    protected void onDetachedFromWindow() {
        getViewTreeObserver().removeOnScrollChangedListener(scrollListener);
        super.onDetachedFromWindow();
    }
}
