/*
 * Lists the calls a presenter makes on a refreshable banner screen: loading, empty and error
 * states, refresh and load-more indicators, title, subtitle, tab index, a BannerBean to show and a
 * range update.
 */
package app.home.contract;

import app.base.mvp.MvpView;

import com.galravex.legendbox.main.home.bean.BannerBean;

public interface BannerRefreshView extends MvpView {
    void showLoading();

    void showTitle(String name);

    void showSubtitle(String subtitle);

    void setRefreshing(boolean refreshing);

    void showEmpty();

    void setLoadMore(boolean loadMore);

    void hideEmpty();

    void setEmptyVisible(boolean visible);

    void setErrorVisible(boolean visible);

    void showError();

    void setTabIndex(int index);

    void showBanner(BannerBean bannerBean);

    void onLoadFinished();

    void showContent();

    void updateRange(int positionStart, int itemCount);

}
