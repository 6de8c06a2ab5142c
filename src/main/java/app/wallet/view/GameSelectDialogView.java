package app.wallet.view;

import app.base.mvp.MvpView;

/**
 * View contract for the game selection dialog, covering its show, dismiss, pick, cancel and
 * confirm steps.
 */
public interface GameSelectDialogView extends MvpView {
    void showDialog();

    void dismissDialog();

    void onItemSelected(int currentTab);

    void onCancel();

    void onConfirm();
}
