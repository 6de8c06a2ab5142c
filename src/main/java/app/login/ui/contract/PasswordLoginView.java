/*
 * Callbacks a password-login screen implements so its presenter can report success, each special
 * failure case, and the end of loading.
 */
package app.login.ui.contract;

import app.base.mvp.MvpView;

public interface PasswordLoginView extends MvpView {
    void onLogoffRequired(String logoffToken);

    void onLoginSuccess(int gameId);

    void onLimitReached();

    void onBindPhoneRequired(String bindPhoneToken, String account);

    void onError(String message);

    void hideLoading();
}
