/*
 * Screen callbacks for refreshing the list, showing empty or search states, and scrolling to a
 * row.
 */
package app.community.games.view;

import core.base.MvpView;

public interface GameListView extends MvpView {
    void notifyDataChanged();

    void showEmpty();

    void showSearchResults();

    void showSearchEmpty();

    void scrollTo(int position);
}
