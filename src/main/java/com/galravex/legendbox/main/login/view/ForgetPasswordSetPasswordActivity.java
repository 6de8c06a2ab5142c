/*
 * Final step of password recovery. submitPassword rejects a password equal to the account and
 * stops when offline. Otherwise requestSetPassword sends phone, code and the new password, as both
 * newpassword and repassword, with empty captcha fields. A slide-verification error opens
 * SlideVerifyActivity. A result with request code 1 carrying callback_params sends the request
 * again, using newPassword saved by the first submit.
 */
package com.galravex.legendbox.main.login.view;

import app.network.base.HttpConstant;
import app.common.base.ui.ConfirmDialog;
import app.network.account.ChangePasswordByPhoneRequest;
import app.ui.account.SetPasswordActivity;
import app.network.base.BaseRequest;
import app.util.NetworkUtils2;
import app.util.ToastUtil;

import android.content.Intent;
import android.os.Bundle;

import com.galravex.legendbox.R;
import com.galravex.legendbox.main.login.bean.SetPasswordRequestBean;
import com.galravex.legendbox.network.bean.ResponseBean;

import java.util.Map;

/**
 * 忘记密码设置新密码
 */
public class ForgetPasswordSetPasswordActivity extends SetPasswordActivity {
    public String phone;
    public String code;
    public String account = "";
    /**
     * Saved by submitPassword so that the captcha retry in onActivityResult can send the same
     * password.
     */
    public String newPassword;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Missing keys default to empty strings. When there are no extras at all, phone and code
        // stay null and account stays empty.
        final Bundle extras = getIntent().getExtras();
        if (extras != null) {
            phone = extras.getString("phone_num", "");
            code = extras.getString("code", "");
            account = extras.getString("account", "");
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Same checks as the login screen: RESULT_OK, request code 1 and a non-null Intent with
        // non-empty callback_params.
        if (resultCode == RESULT_OK && requestCode == 1 && data != null) {
            if ((data.getExtras().get("callback_params") != null)
                    && (!data.getExtras().get("callback_params").equals(""))) {
                Map<String, Object> map = (Map<String, Object>) data.getExtras().get("callback_params");
                sessionId = (String) map.get("sessionId");
                nocaptchaToken = (String) map.get("nc_token");
                sig = (String) map.get("sig");
                scene = (String) map.get("scene");
                requestSetPassword(newPassword, sessionId, nocaptchaToken, sig, scene);
            }
        }
    }

    @Override
    public void submitPassword(String password, String confirmPassword) {
        newPassword = password;
        // Example: account "abc123" with password "abc123" shows password_account_no_same and
        // sends nothing.
        if (account.equals(newPassword)) {
            ToastUtil.showToast(getResources().getString(R.string.password_account_no_same));
        } else {
            if (!NetworkUtils2.isNetworkAvailable()) {
                // The dialog's listener does nothing; the return below stops the request while
                // offline.
                new ConfirmDialog.ConfirmDialogBuilder(this)
                        .setTitle(getResources().getString(R.string.networks_error))
                        .setMessage(getResources().getString(R.string.please_check_network))
                        .setOptions(false, true)
                        .setListener(new ConfirmDialog.ConfirmDialogListener() {
                            @Override
                            public void onConfirm() {

                            }

                            @Override
                            public void onCancel() {

                            }
                        })
                        .build().show();
                return;
            }
            // The first attempt has no captcha results, so the four fields go out empty.
            requestSetPassword(newPassword, "",
                    "", "", "");
        }
    }

    /**
     * Captcha results from callback_params, stored in onActivityResult before the retry.
     */
    public String sessionId = "";
    public String nocaptchaToken = "";
    public String sig = "";
    public String scene = "";

    public final void requestSetPassword(String newPassword, String sessionId,
                                    String nocaptchaToken, String sig, String scene) {

        SetPasswordRequestBean setPasswordRequestBean = new SetPasswordRequestBean();
        setPasswordRequestBean.setPhone(phone);
        setPasswordRequestBean.setCode(code);
        setPasswordRequestBean.setNewpassword(newPassword);
        // confirmPassword is not sent; newPassword fills both fields.
        setPasswordRequestBean.setRepassword(newPassword);
        setPasswordRequestBean.setSessionid(sessionId);
        setPasswordRequestBean.setNctoken(nocaptchaToken);
        setPasswordRequestBean.setSig(sig);
        setPasswordRequestBean.setScene(scene);
        BaseRequest<ResponseBean> baseRequest = new ChangePasswordByPhoneRequest();
        baseRequest.setCallback(new BaseRequest.Callback2<ResponseBean>() {
            @Override
            public void onSuccess(ResponseBean data) {
                ToastUtil.showResIdToast(R.string.password_success);
                finish();
            }

            @Override
            public void onError(ResponseBean response) {
                // 需要滑动验证
                if (response.getCode() == 20045) {
                    SlideVerifyActivity.launch(ForgetPasswordSetPasswordActivity.this, HttpConstant.rootUrl + "slideVerify.html?scene=login");
                } else {
                    ToastUtil.showToast(response.getMsg());
                }
            }
        });
        baseRequest.setRequestBean(setPasswordRequestBean);
    }
}
