/*
 * Submits the first-login new password using the token that CodeLoginInputCodeActivity put in the
 * intent. The token is placed in CommonParams, then newpassword and repassword are posted through
 * ChangeNoPasswordRequest. Success returns RESULT_OK with no data, which lets the caller save the
 * login. Failure shows the message and clears the token.
 */
package com.galravex.legendbox.main.login.view;

import app.network.account.ChangeNoPasswordRequest;
import app.ui.account.SetPasswordActivity;
import app.network.base.BaseRequest;
import app.network.base.CommonParams;
import app.network.base.UrlConfig;
import app.util.ToastUtil;

import com.galravex.legendbox.network.bean.ResponseBean;

import java.util.HashMap;
import java.util.Map;

public class FirstLoginSetPasswordActivity extends SetPasswordActivity {
    @Override
    public void submitPassword(String password, String confirmPassword) {
        final Map<String, Object> params = new HashMap<>();
        params.put("newpassword", password);
        params.put("repassword", confirmPassword);
        Map<String, String> map = new HashMap<>();
        map.put(UrlConfig.TOKEN_KEY, getIntent().getStringExtra(UrlConfig.TOKEN_KEY));
        // The token must be in the common params before post, so that this request carries it.
        CommonParams.updateParams(map);
        BaseRequest<ResponseBean> baseRequest = new ChangeNoPasswordRequest();
        baseRequest.setCallback(new BaseRequest.Callback2<ResponseBean>() {
            @Override
            public void onSuccess(ResponseBean data) {
                FirstLoginSetPasswordActivity.this.setResult(RESULT_OK);
                finish();
            }

            @Override
            public void onError(ResponseBean response) {
                ToastUtil.showToast(response.getMsg());
                // Clearing on error keeps the token out of the common params for later requests.
                CommonParams.clearToken();
            }
        });
        baseRequest.post(params);
    }
}
