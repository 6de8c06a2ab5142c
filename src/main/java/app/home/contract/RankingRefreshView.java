/*
 * Screen calls for a ranking list: refresh and load-more indicators, empty and error states, tab
 * index, item ranges to show, refresh completion and hiding the content.
 */
package app.home.contract;

import app.base.mvp.MvpView;

public interface RankingRefreshView extends MvpView {
    void setRefreshing(boolean refreshing);

    void showEmpty();

    void setLoadMore(boolean loadMore);

    void hideEmpty();

    void setEmptyVisible(boolean visible);

    void setErrorVisible(boolean visible);

    void showError();

    void setTabIndex(int index);

    void showRange(int positionStart, int itemCount);

    void onRefreshComplete();

    void hideContent();


}
