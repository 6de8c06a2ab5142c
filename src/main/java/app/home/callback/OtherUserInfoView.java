/*
 * Screen contract for another user's profile: display the loaded data and supply an Intent.
 */
package app.home.callback;

import android.content.Intent;

import app.base.mvp.MvpView;

import com.galravex.legendbox.main.user.home.bean.OtherUserInfoData;

public interface OtherUserInfoView extends MvpView {

    void showUserInfo(OtherUserInfoData userInfo);

    Intent getData();

}
