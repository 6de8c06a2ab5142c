/*
 * Display contract for a fans list with refresh and load-more. The presenter toggles the empty
 * state and paging controls, ends refresh or load-more, and updates both counts.
 */
package app.user.contract;

import android.content.Intent;

import core.base.MvpView;

public interface FansListView extends MvpView {
    void setEmptyVisible(boolean visible);

    void setRefreshEnabled(boolean enabled);

    void setLoadMoreEnabled(boolean enabled);

    void finishRefresh();

    void setNoMoreData(boolean noMoreData);

    void finishLoadMore();

    Intent getActivityIntent();

    void showSuccess();

    void updateCount(int fillsSize, int follows);
}
