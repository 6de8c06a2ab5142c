/*
 * Sends an account registration request and reports its outcome to a single listener. register
 * builds one parameter map, attaches it to the request, wires a callback that forwards success or
 * error to the listener, then posts the same map. onDestroy clears the listener, so replies
 * arriving afterwards are dropped by the null checks instead of reaching a torn-down view.
 */
package com.galravex.legendbox.main.login.model;

import app.network.account.RegisterUsernameRequest;
import app.network.base.BaseRequest;
import app.storage.HomePrefs;

import com.galravex.legendbox.base.mvp.BaseModel;
import com.galravex.legendbox.main.login.bean.LoginResponseBean;
import com.galravex.legendbox.network.bean.ResponseBean;

import java.util.HashMap;
import java.util.Map;

public class AccountRegisterModel extends BaseModel {

    public RegisterListener listener;

    /**
     * 注册结果回调
     */
    public interface RegisterListener {

        void onRegisterSuccess(ResponseBean<LoginResponseBean> response, Map<String, Object> param);

        void onRegisterFailure(ResponseBean<LoginResponseBean> response, Map<String, Object> param);
    }

    @Override
    public void onDestroy() {
        this.listener = null;
    }

    public void register(String account, String password, String sessionId, String nctToken, String sig, String scene) {
        Map<String, Object> map = new HashMap<>();
        map.put("username", account);
        map.put("password", password);
        map.put("sessionid", sessionId);
        map.put("nctoken", nctToken);
        map.put("sig", sig);
        map.put("scene", scene);
        // -1 is treated as no stored inviter, and then the inviter_uid key is left out of the map
        // rather than sent as -1.
        int inviter_uid = HomePrefs.getFirstStartInviterUid();
        if (inviter_uid != -1) {
            map.put("inviter_uid", inviter_uid);
        }
        BaseRequest<ResponseBean<LoginResponseBean>> request = new RegisterUsernameRequest();
        request.setParams(map);
        // Both branches read listener when the reply arrives, not when register is called, so a
        // listener replaced or cleared in between is the one notified or skipped.
        request.setCallback(new BaseRequest.Callback2<ResponseBean<LoginResponseBean>>() {
            @Override
            public void onError(ResponseBean response) {
                if (null != listener) {
                    listener.onRegisterFailure(response, getParams());
                }
            }

            @Override
            public void onSuccess(ResponseBean<LoginResponseBean> response) {
                if (null != listener) {
                    listener.onRegisterSuccess(response, getParams());
                }
            }
        });
        request.post(map);
    }

    public void setListener(RegisterListener listener) {
        this.listener = listener;
    }
}
