/*
 * Declares the list updates a presenter can push: single-row notices, a full refresh, and the
 * empty or list state.
 */
package app.playing.contract;

import app.base.mvp.MvpView;

public interface PlayingGameView extends MvpView {

    void notifyItemRemoved(int index);

    void notifyItemChanged(int index);

    void refreshList();

    void showEmptyView();

    void showList();
}
