package app.wallet.view;

import app.base.mvp.MvpView;

/**
 * View contract for list screens with loading, empty, content and error states, plus the refresh
 * and load-more controls used during paging.
 */
public interface LoadingView extends MvpView {
    void showEmptyView();

    void hideLoading();

    void showMessage(int index, String title, String msg);

    void setLoadingVisible(boolean visibleCount);

    void showProgress(int targetIndex, int originIndex);

    void hideContent();

    void showContent();

    void setRefreshing(boolean visibleCount);

    void setLoadMoreEnabled(boolean noMore);

    void showErrorCode(int targetIndex);
}
