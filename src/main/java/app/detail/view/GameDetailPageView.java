/*
 * Lists what a presenter may drive on a game detail page: loading, progress, empty and content
 * views, refreshing, visibility, the favorite flag, the tab, scroll position, two counts, and an
 * Intent from getData.
 */
package app.detail.view;

import android.content.Intent;

import app.base.mvp.MvpView;

public interface GameDetailPageView extends MvpView {
    void hideLoading();

    void setFavorite(boolean isFavorite);

    void refreshView();

    void showContent();

    void setRefreshing(boolean isRefreshing);

    void setVisible(boolean isVisible);

    void showProgress();

    Intent getData();

    void hideProgress();

    void updateCounts(int count1, int count2);

    void setCurrentTab(int tabId);

    void showEmptyView();

    void setScrollPosition(int position, int offset);

    void hideEmptyView();
}
