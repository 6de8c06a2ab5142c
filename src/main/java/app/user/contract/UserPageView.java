/*
 * Presenter contract for the user page: it handles the launch Intent, exposes the user's id, type,
 * cover and nickname, and loads or refreshes the page.
 */
package app.user.contract;

import android.content.Intent;

import core.base.Presenter;

public interface UserPageView extends Presenter<UserInfoView> {
    Intent handleIntent(Intent intent);

    int getUserId();

    void loadUserInfo();

    void refreshPage();

    int getUserType();

    String getUserCover();

    String getNickname();
}
