/*
 * View contract for a selection screen with progress, empty-state and selection-refresh hooks.
 */
package app.wallet.contract;

import core.base.MvpView;

public interface LoadingView extends MvpView {
    void showProgress();

    void hideProgress();

    void showEmptyView();

    void refreshSelect();

    void selectPosition(int position);
}
