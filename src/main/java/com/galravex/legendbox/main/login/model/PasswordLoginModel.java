/*
 * Sends a password login request and reports its outcome to one listener. login puts only the
 * account, under userName, into the request's parameter map, while credentials, verification
 * values and the optional inviter id go into a request bean posted as the body. The callback
 * forwards success or failure to the listener, and onDestroy clears it so later replies are
 * ignored.
 */
package com.galravex.legendbox.main.login.model;

import app.network.account.PasswordLoginRequest;
import app.network.base.BaseRequest;
import app.storage.HomePrefs;

import com.galravex.legendbox.base.mvp.BaseModel;
import com.galravex.legendbox.main.login.bean.LoginResponseBean;
import com.galravex.legendbox.main.login.bean.PasswordLoginRequestBean;
import com.galravex.legendbox.network.bean.ResponseBean;

import java.util.HashMap;
import java.util.Map;

public class PasswordLoginModel extends BaseModel {

    public LoginListener listener;

    @Override
    public void onDestroy() {
        this.listener = null;
    }

    /**
     * 登录结果回调
     */
    public interface LoginListener {
        void onLoginSuccess(ResponseBean<LoginResponseBean> response, Map<String, Object> param);

        void onLoginFailure(ResponseBean response, Map<String, Object> param);
    }

    public void setListener(LoginListener listener) {
        this.listener = listener;
    }

    public void login(String account, String password, String sessionId, String nctToken, String sig, String scene) {
        Map<String, Object> map = new HashMap<>();
        // This map carries only userName; the password and verification tokens travel in the body
        // bean, not in the params.
        map.put("userName", account);
        PasswordLoginRequestBean bean = new PasswordLoginRequestBean();
        bean.setUsername(account);
        bean.setPassword(password);
        bean.setSessionid(sessionId);
        bean.setNctoken(nctToken);
        bean.setSig(sig);
        bean.setScene(scene);
        int inviter_uid = HomePrefs.getFirstStartInviterUid();
        // As in registration, -1 means no inviter is stored, so setInviter_uid is skipped and the
        // bean keeps its default.
        if (inviter_uid != -1) {
            bean.setInviter_uid(inviter_uid);
        }
        BaseRequest<ResponseBean<LoginResponseBean>> request = new PasswordLoginRequest();
        request.setParams(map);
        request.setCallback(new BaseRequest.Callback2<ResponseBean<LoginResponseBean>>() {
            @Override
            public void onError(ResponseBean response) {
                if (null != listener) {
                    listener.onLoginFailure(response, getParams());
                }
            }

            @Override
            public void onSuccess(ResponseBean<LoginResponseBean> response) {
                if (null != listener) {
                    listener.onLoginSuccess(response, getParams());
                }
            }

        });
        request.postBody(bean);
    }
}
