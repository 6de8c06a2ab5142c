/*
 * Screen calls for the community page: loading, refreshing, empty and error states, and a
 * finished-load signal.
 */
package app.home.contract;

import app.base.mvp.MvpView;

public interface CommunityRefreshView extends MvpView {
    void showLoading();

    void setRefreshing(boolean refreshing);

    void showEmpty();

    void setErrorVisible(boolean visible);

    void showError();

    void hideLoading();

    void onLoadFinished();
}
