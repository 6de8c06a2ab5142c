/*
 * User-detail presenter contract: start user-info and auth-status loads, attach an Intent, expose
 * ids, display name and page type.
 */
package app.home.callback;

import android.content.Intent;

import app.base.mvp.Presenter;

public interface UserInfoPresenter extends Presenter<UserInfoView> {

    void loadUserInfo();

    void loadAuthStatus();

    String getDisplayName();

    Intent attachIntent(Intent intent);

    String getUserId();

    int getTargetId();

    int getPageType();

}
