/*
 * Stand-in for SmartRefreshLayout 1.x's OnRefreshLoadMoreListener, under the name the app imports.
 */
package listener;

import refresh.RefreshLayoutRef;

/**
 * Told when the layout refreshes or loads more.
 */
public interface RefreshLoadListener {
    void onRefresh(RefreshLayoutRef refreshLayout);

    void onLoadMore(RefreshLayoutRef refreshLayout);
}
