/*
 * Receives the user page loads one by one: the profile, property data, authentication status and
 * info, and a generic data list each have their own method. Property data arrives unwrapped rather
 * than in a ResponseBean. Each kind of failure, including coupons, has its own error method, so
 * one part can fail without affecting the rest.
 */
package app.user.contract;

import com.galravex.legendbox.main.authentication.bean.UserAuthInfoBean;
import com.galravex.legendbox.main.authentication.bean.UserAuthStatusBean;
import com.galravex.legendbox.main.user.home.bean.UserInfoResponseBean;
import com.galravex.legendbox.main.user.home.bean.UserPropertyData;
import com.galravex.legendbox.network.bean.ResponseBean;

import java.util.List;

public interface UserInfoCallback {
    void onUserInfoLoaded(ResponseBean<UserInfoResponseBean> bean);
    void onPropertyLoaded(UserPropertyData data);
    void onAuthStatusLoaded(ResponseBean<UserAuthStatusBean> bean);
    void onAuthInfoLoaded(ResponseBean<UserAuthInfoBean> bean);
    void onDataListLoaded(ResponseBean<List<Object>> bean);
    void onUserError(ResponseBean bean);
    void onPropertyError(ResponseBean bean);
    void onAuthError(ResponseBean bean);
    void onCouponError(ResponseBean bean);
}
