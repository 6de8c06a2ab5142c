/*
 * Screen calls for a paged list that also returns an Intent through getData and selects a tab by
 * value. It also takes refresh, empty, error, load-more and range updates.
 */
package app.home.contract;

import android.content.Intent;

import app.base.mvp.MvpView;

public interface SettingsView extends MvpView {
    void setRefreshing(boolean refreshing);

    void showEmpty();

    void setLoadMore(boolean noMore);

    void hideEmpty();

    void setEmptyVisible(boolean visible);

    void setErrorVisible(boolean visible);

    void showError();

    Intent getData();

    void setTabIndex(int index);

    void onLoadFinished();

    void selectTab(int items);


    void updateRange(int positionStart, int itemCount);
}
