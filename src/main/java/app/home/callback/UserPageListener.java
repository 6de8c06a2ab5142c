/*
 * Paging hooks a list page calls to trigger refresh or load-more.
 */
package app.home.callback;

public interface UserPageListener {

    /**
     * 触发刷新
     */
    void onRefresh();

    /**
     * 触发加载更多
     */
    void onLoadMore();
}
