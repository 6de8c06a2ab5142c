/*
 * Display contract for the user page. The presenter shows a loading state, then fills in the
 * profile, property, authentication status and authentication info separately, or switches to an
 * error state.
 */
package app.user.contract;

import com.galravex.legendbox.main.authentication.bean.UserAuthInfoBean;
import com.galravex.legendbox.main.authentication.bean.UserAuthStatusBean;
import com.galravex.legendbox.main.user.home.bean.UserInfoData;
import com.galravex.legendbox.main.user.home.bean.UserPropertyData;

import core.base.MvpView;

public interface UserInfoView extends MvpView {
    void showLoading();
    void showUserInfo(UserInfoData data);
    void showProperty(UserPropertyData data);
    void showAuthStatus(UserAuthStatusBean data);
    void showAuthInfo(UserAuthInfoBean data);
    void showError();
}
