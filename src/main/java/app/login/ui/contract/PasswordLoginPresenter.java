/*
 * Presenter contract for password login: it submits credentials with verification fields and
 * exposes recent account records.
 */
package app.login.ui.contract;

import app.base.mvp.Presenter;
import app.cache.model.ReportRecord;

import java.util.List;

public interface PasswordLoginPresenter extends Presenter<PasswordLoginView> {
    void login(String accountNum, String password, String sessionId, String ncToken, String sig, String scene);

    List<ReportRecord> getRecentAccounts();
}
