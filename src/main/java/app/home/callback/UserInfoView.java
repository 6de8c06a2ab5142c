/*
 * Screen contract for the user-detail page: a loading state, separate display calls for user info,
 * auth status, auth info and property data, plus a view-side loadData entry point.
 */
package app.home.callback;

import com.galravex.legendbox.main.authentication.bean.UserAuthInfoBean;
import com.galravex.legendbox.main.authentication.bean.UserAuthStatusBean;
import com.galravex.legendbox.main.user.home.bean.UserInfoData;
import com.galravex.legendbox.main.user.home.bean.UserPropertyData;

import app.base.mvp.MvpView;

/**
 * description： 用户详情 -- 接口
 */
public interface UserInfoView extends MvpView {

    void showUserLoading();

    void showUserInfo(UserInfoData userInfo);

    void showAuthStatus(UserAuthStatusBean authStatus);

    void showAuthInfo(UserAuthInfoBean authInfo);

    void showUserProperty(UserPropertyData userProperty);

    void loadData();
}
