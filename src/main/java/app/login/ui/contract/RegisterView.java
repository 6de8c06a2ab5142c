/*
 * Callbacks a registration screen receives for each distinct failure outcome, plus a call to hide
 * its loading state.
 */
package app.login.ui.contract;

import app.base.mvp.MvpView;

public interface RegisterView extends MvpView {
    void onAccountLocked();

    void onAccountExists();

    void onLimitReached();

    void onBindPhoneRequired(String bindPhoneToken, String account);

    void hideLoading();
}
