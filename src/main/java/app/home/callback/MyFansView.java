/*
 * Screen operations a fans-list presenter drives: empty view, refresh and load-more state,
 * end-of-list and page-count display, follow button state, and getData, which supplies an Intent.
 */
package app.home.callback;

import android.content.Intent;

import app.base.mvp.MvpView;

public interface MyFansView extends MvpView {

    void showEmptyView();

    void setRefreshing(boolean isRefreshing);

    void setLoadMoreEnabled(boolean enable);

    void showNoMoreData();

    void hideLoading();

    void showPageInfo(int currentCount, int totalCount);

    void setFollowEnabled(boolean enable);

    void setFollowState(boolean isFollowed);

    Intent getData();
}
