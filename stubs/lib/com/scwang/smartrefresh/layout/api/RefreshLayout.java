// Stand-in for the SmartRefreshLayout 1.x library (com.scwang.smartrefresh.layout), written for this app; not the library's code.
package com.scwang.smartrefresh.layout.api;

import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/** A layout that refreshes its content (pull down) and loads more of it (pull up or scroll to the end). */
public interface RefreshLayout {

    RefreshLayout setEnableRefresh(boolean enabled);

    RefreshLayout setEnableLoadMore(boolean enabled);

    RefreshLayout setEnableAutoLoadMore(boolean enabled);

    RefreshLayout setOnRefreshListener(OnRefreshListener listener);

    RefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener);

    /** Shows the header and calls the refresh listener (false when there is none). */
    boolean autoRefresh();

    /** Shows the footer and calls the load-more listener (false when disabled, busy or without listener). */
    boolean autoLoadMore();

    RefreshLayout finishRefresh();

    RefreshLayout finishLoadMore();
}
