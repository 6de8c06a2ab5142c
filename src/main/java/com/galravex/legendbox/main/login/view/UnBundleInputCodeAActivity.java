/*
 * Handles the code step of unbinding a phone. The inherited verifyCode hook sends the phone and
 * the entered code through CheckUnbindPhoneCodeRequest. On success, the phone and code go to
 * PhoneUnBundleSureActivity together with the account, id and token from the response, and this
 * screen closes. On error, the server message is shown as a toast.
 */
package com.galravex.legendbox.main.login.view;

import app.network.base.BaseRequest;
import app.network.base.UrlConfig;
import app.user.api.CheckUnbindPhoneCodeRequest;
import app.util.ToastUtil;

import android.content.Intent;

import com.galravex.legendbox.main.login.bean.VerifyUnCodeBean;
import com.galravex.legendbox.network.bean.ResponseBean;

import java.util.HashMap;
import java.util.Map;

public class UnBundleInputCodeAActivity extends InputCodeActivity {

    @Override
    public void verifyCode(String code) {
        verifyUnbindCode(phoneNumber, code);
    }

    /**
     * 先验证解绑验证码
     */
    public void verifyUnbindCode(final String phone, final String code){
        Map<String,Object> params = new HashMap<>();
        params.put("phone", phone);
        params.put("code", code);
        BaseRequest<ResponseBean<VerifyUnCodeBean>> request = new CheckUnbindPhoneCodeRequest();
        request.setCallback(new BaseRequest.Callback2<ResponseBean<VerifyUnCodeBean> >() {
            @Override
            public void onSuccess(ResponseBean<VerifyUnCodeBean> data) {
                onVerifyResult(phone, code, data);
            }

            @Override
            public void onError(ResponseBean errInfo) {
                // On failure this screen stays open, so the user can enter the code again.
                ToastUtil.showToast(errInfo.getMsg());
            }
        });
        request.execute(params);
    }

    private void onVerifyResult(String phone, String code, ResponseBean<VerifyUnCodeBean> response){
        Intent intent = new Intent(UnBundleInputCodeAActivity.this, PhoneUnBundleSureActivity.class);
        intent.putExtra("phone_num", phone);
        // Expects the success response to contain data with an info object and a token.
        intent.putExtra("account", response.getData().getInfo().getAccount());
        // Concatenating with an empty string turns the numeric id into a String extra.
        intent.putExtra("uid", ""+response.getData().getInfo().getId());
        intent.putExtra("code", code);
        // The token travels under the shared UrlConfig.tokenKey name.
        intent.putExtra(UrlConfig.tokenKey, response.getData().getToken());
        startActivity(intent);
        finish();
    }
}
