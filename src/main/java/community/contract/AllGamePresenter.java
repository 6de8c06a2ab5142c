/*
 * Display actions the presenter triggers: list, empty state, search results, reload, and scrolling
 * to a row.
 */
package community.contract;

import app.base.mvp.MvpView;

public interface AllGamePresenter extends MvpView {

    public void loadGames();

    public void scrollToPosition(int position);

    public void showSearchResult();

    public void showList();

    public void showEmpty();
}
