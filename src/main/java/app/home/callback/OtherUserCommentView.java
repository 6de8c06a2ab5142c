/*
 * List-screen operations for another user's comments: loading, refresh and load-more state, end
 * marker, empty view.
 */
package app.home.callback;

import app.base.mvp.MvpView;

public interface OtherUserCommentView extends MvpView {

    void showLoading();

    void setRefreshing(boolean isRefreshing);

    void hideLoading();

    void setLoadMoreEnabled(boolean enable);

    void showLoadMoreEnd();

    void showEmptyView();

}
