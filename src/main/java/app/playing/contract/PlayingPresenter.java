/*
 * View operations the presenter drives: switching between list and empty states and refreshing
 * list rows by position.
 */
package app.playing.contract;

import core.base.MvpView;

public interface PlayingPresenter extends MvpView {
    void showList();
    void showEmpty();
    void notifyItemRemoved(int position);
    void notifyItemChanged(int position);
    void notifyDataSetChanged();
}
