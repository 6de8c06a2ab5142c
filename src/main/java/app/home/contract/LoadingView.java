/*
 * Screen calls a list presenter makes: refresh and load-more indicators, empty and error states,
 * tab index, content display, load completion and range updates.
 */
package app.home.contract;

import app.base.mvp.MvpView;

public interface LoadingView extends MvpView {
    void setRefreshing(boolean refreshing);

    void showEmpty();

    void setLoadMore(boolean loadMore);

    void hideEmpty();

    void setEmptyVisible(boolean visible);

    void setErrorVisible(boolean visible);

    void showError();

    void setTabIndex(int index);

    void onLoadFinished();

    void showContent();

    void updateRange(int start, int end);
}
