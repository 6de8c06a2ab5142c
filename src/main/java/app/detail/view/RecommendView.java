/*
 * Paging list view: toggles load-more, marks the end and the empty case, and refreshes the list.
 */
package app.detail.view;

import app.base.mvp.MvpView;

public interface RecommendView extends MvpView {
    void setLoadMoreEnabled(boolean enabled);

    void showNoMore();

    void setLoadingMore(boolean loadingMore);

    void refreshList();

    void showNoData();
}
