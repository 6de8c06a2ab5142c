/*
 * Registration presenter contract: one call submits the account, password and verification fields.
 */
package app.login.ui.contract;

import app.base.mvp.Presenter;

public interface RegisterPresenter extends Presenter<RegisterView> {
    void register(String accountNum, String password, String sessionId, String ncToken, String sig, String scene);
}
