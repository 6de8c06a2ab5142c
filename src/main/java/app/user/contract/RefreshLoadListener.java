/*
 * Listener with one hook for refreshing and one for loading more.
 */
package app.user.contract;

public interface RefreshLoadListener {
    void onRefresh();
    void onLoadMore();
}
