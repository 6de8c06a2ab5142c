package app.user.contract;

import android.content.Intent;

import com.galravex.legendbox.main.user.home.bean.OtherUserInfoData;

import core.base.MvpView;

/**
 * View for another user's page. The user to show is read from getPageIntent.
 */
public interface OtherUserInfoView extends MvpView {
    Intent getPageIntent();

    void showOtherUser(OtherUserInfoData data);
}
