/*
 * View contract for a pull-to-refresh, load-more list: it updates an item range, toggles refresh
 * and load-more state, and shows the empty state, the selected category or a message.
 */
package app.wallet.contract;

import core.base.MvpView;

public interface RefreshView extends MvpView {
    void updateProgress(int start, int itemCount);

    void finishRefresh();

    void showSelectedCategory(int categoryId);

    void onEmpty();

    void setLoadEnabled(boolean enabled);

    void setNoMoreData(boolean noMoreData);

    void finishLoadMore();

    void hideLoading();

    void setRefreshing(boolean isRefresh);

    void showMessage(int what, String title, String message);
}
