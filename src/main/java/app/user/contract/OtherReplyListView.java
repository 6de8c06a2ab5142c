/*
 * Display contract for another user's replies: it ends paging and shows the loading, error, empty
 * or no-more-data states.
 */
package app.user.contract;

import core.base.MvpView;

public interface OtherReplyListView extends MvpView {

    void finishRefresh();
    void finishLoadMore();
    void setLoading(boolean isLoading);
    void showErrorView();
    void showEmptyView();
    void setNoMoreData(boolean noMoreData);
}
