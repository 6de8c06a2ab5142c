/*
 * Verification-code screen for the phone-change flow that extends VerifyCodeActivity and reacts to
 * its onVerifySuccess. The verifyType extra picks the branch: 1 opens ChangePhoneActivity, and 2
 * submits the change at once with empty slide-check fields. If that submission fails with code
 * 20045, a slide-verify page is opened. An OK result for request code 1 that carries
 * callback_params is then resubmitted with the slide-check values copied into the four string
 * fields.
 */
package com.galravex.legendbox.main.setting.view;

import app.network.base.HttpConstant;
import app.ui.account.VerifyCodeActivity;
import app.user.api.ChangePhoneRequest;
import app.network.base.BaseRequest;
import app.storage.UserInfoPrefs;
import app.util.ToastUtil;

import android.content.Intent;
import android.os.Bundle;

import com.galravex.legendbox.main.login.view.SlideVerifyActivity;
import com.galravex.legendbox.network.bean.ResponseBean;

import java.util.HashMap;
import java.util.Map;

public class ChangePhoneInputCodeActivity extends VerifyCodeActivity {
    /**
     * 通过 "verify_typeverify_type" 参数传入的验证类型
     * <p>
     * 1 验证通过后跳转到更改手机号页面
     * 2 验证通过后直接提交更改手机号请求
     */
    public int verifyType;

    public String sessionId;
    public String ncToken;
    public String sig;
    public String scene;

    /**
     * The four slide-check fields begin as empty strings and are overwritten only in
     * onActivityResult.
     */
    public ChangePhoneInputCodeActivity() {
        sessionId = "";
        ncToken = "";
        sig = "";
        scene = "";
    }

    @Override
    public void initData() {
        super.initData();

        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            // Bundle.getInt returns 0 for a missing key, and the field also stays 0 when there are
            // no extras. onVerifySuccess does nothing for any value other than 1 and 2.
            verifyType = extras.getInt("verify_typeverify_type");
        }
    }

    @Override
    public void onVerifySuccess() {
        if (verifyType == 1) {
            goToChangePhone();
        }
        if (verifyType == 2) {
            // phoneNumber and code are inherited from VerifyCodeActivity. The four slide-check
            // arguments are passed as empty literals on this first attempt.
            submitPhoneChange(phoneNumber, code, "", "", "", "");
        }
    }

    public void goToChangePhone() {
        Intent intent = new Intent(ChangePhoneInputCodeActivity.this, ChangePhoneActivity.class);
        startActivity(intent);
        finish();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 滑动验证完成后带上验证参数重新提交
        if (resultCode == RESULT_OK && requestCode == 1) {
            // Resubmission requires a non-empty callback_params extra. That extra is read as a map
            // whose keys (sessionId, nc_token, sig, scene) differ from the request keys used
            // below.
            if (data != null && data.getExtras().get("callback_params") != null && !data.getExtras().get("callback_params").equals("")) {

                Map<String, String> back = (Map<String, String>) data.getExtras().get("callback_params");
                sessionId = back.get("sessionId");
                ncToken = back.get("nc_token");
                sig = back.get("sig");
                scene = back.get("scene");

                submitPhoneChange(phoneNumber, code, sessionId, ncToken, sig, scene);
            }
        }
    }

    public final void submitPhoneChange(String phone, String code, String sessionId, String ncToken, String sig, String scene) {
        // Request keys are lower-case: sessionId is sent as sessionid and nc_token as nctoken.
        Map<String, Object> params = new HashMap<>();
        params.put("phone", phone);
        params.put("code", code);
        params.put("sessionid", sessionId);
        params.put("nctoken", ncToken);
        params.put("sig", sig);
        params.put("scene", scene);

        BaseRequest request = new ChangePhoneRequest();
        request.setCallback(new BaseRequest.Callback2() {
            @Override
            public void onSuccess(Object reponseBean) {
                // The stored number comes from the inherited phoneNumber field rather than the
                // phone argument. The two are the same in every call shown here.
                UserInfoPrefs.setPhoneNum(ChangePhoneInputCodeActivity.this.phoneNumber);
                setResult(RESULT_OK);
                finish();
            }

            @Override
            public void onError(ResponseBean errorBean) {
                // Error 20045 opens the slide-verify page with scene=login instead of showing a
                // toast. Any other code shows the server's message.
                if (errorBean.getCode() == 20045) {
                    SlideVerifyActivity.launch(ChangePhoneInputCodeActivity.this, HttpConstant.rootUrl + "slideVerify.html?scene=login");
                } else {
                    ToastUtil.showToast(errorBean.getMsg());
                }

            }
        });
        request.postWithParams(params);
    }
}
