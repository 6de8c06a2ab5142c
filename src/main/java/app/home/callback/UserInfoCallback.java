/*
 * Receives user-detail results, one method per outcome: typed responses for user info, auth
 * status, auth info and a generic object list, plus plain ResponseBean hooks for an auth
 * submission, a finished request, an update and an error. onPropertyLoaded is the only method
 * handed a bare data object instead of a ResponseBean.
 */
package app.home.callback;

import com.galravex.legendbox.main.authentication.bean.UserAuthInfoBean;
import com.galravex.legendbox.main.authentication.bean.UserAuthStatusBean;
import com.galravex.legendbox.main.user.home.bean.UserInfoResponseBean;
import com.galravex.legendbox.main.user.home.bean.UserPropertyData;
import com.galravex.legendbox.network.bean.ResponseBean;

import java.util.List;

/**
 * description： 用户详情 -- 回调
 */
public interface UserInfoCallback {
    void onAuthSubmitted(ResponseBean responseBean);

    void onRequestDone(ResponseBean responseBean);

    void onUserInfoLoaded(ResponseBean<UserInfoResponseBean> userInfo);

    void onAuthStatusLoaded(ResponseBean<UserAuthStatusBean> statusRes);

    void onAuthInfoLoaded(ResponseBean<UserAuthInfoBean> authInfoRes);

    void onListLoaded(ResponseBean<List<Object>> responseBean);

    void onError(ResponseBean responseBean);

    void onUpdated(ResponseBean responseBean);

    void onPropertyLoaded(UserPropertyData userProperty);
}
