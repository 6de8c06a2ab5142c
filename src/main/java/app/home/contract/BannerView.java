/*
 * View contract driven by the banner presenter. It covers the loading, refresh and load-more
 * states, empty and error screens, banner data display, title and subtitle text, item selection
 * and notification of changed ranges.
 */
package app.home.contract;

import com.galravex.legendbox.main.home.bean.BannerBean;

import core.base.MvpView;

public interface BannerView extends MvpView {
    /**
     * 通知指定范围数据变化
     */
    void notifyRange(int start, int count);

    void hideLoading();

    void showBanner(BannerBean bannerData);

    /**
     * Controls the refresh indicator.
     */
    void setRefreshing(boolean isRefreshing);

    /**
     * Controls the load-more indicator.
     */
    void setLoadingMore(boolean success);

    void stopRefresh();

    void showLoading();

    void setLoadMoreEnabled(boolean success);

    void showEmpty();

    void resetState();

    void showSubtitle(String text);

    void selectItem(int position);

    void showTitle(String title);

    void showError();

    /**
     * 标记没有更多数据
     */
    void setNoMoreData(boolean hasMoreData);
}
