package app.wallet.contract;

import core.base.MvpView;

/**
 * View for paged lists that have pull-to-refresh and load-more controls.
 */
public interface RefreshView extends MvpView {
    void updateProgress(int i, int i2);

    void finishRefresh();

    void onError(int i);

    void onEmpty();

    void setLoadEnabled(boolean z);

    void setNoMoreData(boolean z);

    void finishLoadMore();

    void hideLoading();

    void setRefreshing(boolean isRefresh);

    void showMessage(int what, String title, String message);
}
