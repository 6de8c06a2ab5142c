/*
 * Fetches the signed-in user's auth details, game list, property data, profile and auth status
 * from the server, and hands each result to one UserInfoCallback. Each load method builds its own
 * request and attaches a Callback2 whose success and error branches forward to the matching view
 * method. It then sends the request as a GET or POST with no parameters. The view field is the
 * only shared state: setView must be called before a load for any result to be delivered, and
 * onDestroy clears it so that late responses are dropped by the null checks.
 */
package com.galravex.legendbox.main.user.home.model;

import app.auth.network.UserAuthInfoRequest;
import app.auth.network.UserAuthStatusRequest;
import app.user.contract.UserInfoCallback;
import app.user.fission.request.UserGameInfoRequest;
import app.user.fission.request.UserInfoRequest;
import app.user.fission.request.UserPropertyRequest;
import app.network.base.BaseRequest;

import com.galravex.legendbox.base.mvp.BaseModel;
import com.galravex.legendbox.main.authentication.bean.UserAuthInfoBean;
import com.galravex.legendbox.main.authentication.bean.UserAuthStatusBean;
import com.galravex.legendbox.main.user.home.bean.UserInfoResponseBean;
import com.galravex.legendbox.main.user.home.bean.UserPropertyData;
import com.galravex.legendbox.network.bean.ResponseBean;

import java.util.List;

public class UserModel extends BaseModel {
    /**
     * Receives the results of every request in this class; it is null until setView and again
     * after onDestroy, which is why each callback checks it before use.
     */
    public UserInfoCallback view;

    // 设置回调
    public void setView(UserInfoCallback callback) {
        this.view = callback;
    }

    /**
     * 账号认证信息详情
     */
    public void loadAuthInfo() {
        BaseRequest<ResponseBean<UserAuthInfoBean>> request = new UserAuthInfoRequest();
        // On success the ResponseBean itself is passed on, not just its getData() payload.
        request.setCallback(new BaseRequest.Callback2<ResponseBean<UserAuthInfoBean>>() {
            @Override
            public void onSuccess(ResponseBean<UserAuthInfoBean> data) {
                // 成功返回数据
                if (view != null) {
                    view.onAuthInfoLoaded(data);
                }
            }
            @Override
            public void onError(ResponseBean response) {
                if (view != null) {
                    view.onAuthError(response);
                }
            }
        });
        request.getWithoutParams();
    }

    public void loadUserList() {
        // Declared as a raw BaseRequest, so the Callback2 typed for a list of objects is accepted
        // without a compile-time type check; the request is sent as a POST.
        BaseRequest request = new UserGameInfoRequest();
        request.setCallback(new BaseRequest.Callback2<ResponseBean<List<Object>>>() {
            @Override
            public void onSuccess(ResponseBean<List<Object>> data) {
                if (view != null) {
                    view.onDataListLoaded(data);
                }
            }

            @Override
            public void onError(ResponseBean response) {
                if (view != null) {
                    // Failures here go to onAuthError, the same method used by loadAuthInfo, so
                    // the view receives both kinds of failure through one method.
                    view.onAuthError(response);
                }
            }
        });
        request.postWithoutParams();

    }

    public void loadProperty() {
        BaseRequest<ResponseBean<UserPropertyData>> request = new UserPropertyRequest();
        request.setCallback(new BaseRequest.Callback2<ResponseBean<UserPropertyData>>() {
            @Override
            public void onSuccess(ResponseBean<UserPropertyData> data) {
                // 成功返回数据
                if (view != null) {
                    // Unlike the other loads, this hands over only the payload from getData(),
                    // including null if that is what it returns.
                    view.onPropertyLoaded(data.getData());
                }
            }

            @Override
            public void onError(ResponseBean response) {
                if (view != null) {
                    view.onPropertyError(response);
                }
            }

        });
        request.getWithoutParams();

    }

    /**
     * <p>
     * 用户信息返回
     */
    public void loadUserInfo() {
        BaseRequest<ResponseBean<UserInfoResponseBean>> userInfoRequest = new UserInfoRequest();
        userInfoRequest.setCallback(new BaseRequest.Callback2<ResponseBean<UserInfoResponseBean>>() {
            @Override
            public void onSuccess(ResponseBean<UserInfoResponseBean> data) {
                // 成功返回数据
                if (view != null) {
                    view.onUserInfoLoaded(data);
                }
            }

            @Override
            public void onError(ResponseBean response) {
                if (view != null) {
                    // Profile failures go to onUserError, separate from the auth error path.
                    view.onUserError(response);
                }
            }

        });
        userInfoRequest.postWithoutParams();

    }

    /**
     * <p>
     * 用户认证自己的状态
     */
    public void loadAuthStatus() {
        BaseRequest<ResponseBean<UserAuthStatusBean>> authStatusRequest = new UserAuthStatusRequest();
        authStatusRequest.setCallback(new BaseRequest.Callback2<ResponseBean<UserAuthStatusBean>>() {
            @Override
            public void onSuccess(ResponseBean<UserAuthStatusBean> data) {
                if (view != null) {
                    view.onAuthStatusLoaded(data);
                }
            }

            @Override
            public void onError(ResponseBean response) {
                if (view != null) {
                    // Auth-status failures are reported through onCouponError, not onAuthError.
                    view.onCouponError(response);
                }
            }

        });
        authStatusRequest.getWithoutParams();

    }

    @Override
    public void onDestroy() {
        // Any callback that arrives after this finds view null and does nothing.
        view = null;
    }
}
