/*
 * Final step of the phone-based password change. It reads the phone, code and account passed in by
 * the code screen, refuses a new password equal to the account, and builds a change-password
 * request. A failure with code 20045 opens a slide verification page. When that page returns, the
 * session id, token, signature and scene it supplies are fed back into resetPassword along with
 * the stored new password. On success the user is logged out, local user info is cleared, and the
 * main screen is brought forward.
 */
package com.galravex.legendbox.main.login.view;

import app.network.base.HttpConstant;
import app.common.lib.module.login.LoginManager;
import app.ui.account.SetPasswordActivity;
import app.network.account.ChangePasswordByPhoneLoginRequest;
import app.network.base.BaseRequest;
import app.util.ToastUtil;

import android.content.Intent;
import android.os.Bundle;

import com.galravex.legendbox.R;
import com.galravex.legendbox.main.BoxMainActivity;
import com.galravex.legendbox.main.login.bean.SetPasswordRequestBean;
import com.galravex.legendbox.network.bean.ResponseBean;

import java.util.Map;

/**
 * description:修改密码（用于修改密码）
 */
public class ChangePasswordSetPasswordActivity extends SetPasswordActivity {
    public String account;
    public String phone;
    public String code;
    /**
     * Slide-verification values; they stay empty until onActivityResult fills them.
     */
    public String sessionId = "", ncToken = "", sig = "", scene = "";
    /**
     * Kept so the retry after slide verification can reuse the password the user entered.
     */
    public String newPassword;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Each value defaults to an empty string when its key is missing from the extras.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            phone = bundle.getString("phone_num", "");
            code = bundle.getString("code", "");
            account = bundle.getString("account", "");
        }
    }

    @Override
    public void submitPassword(String newPassword, String newPasswordConfirm) {
        // A password identical to the account is refused with a toast, and nothing is built or
        // sent.
        if (account.equals(newPassword)) {
            ToastUtil.showToast(getResources().getString(R.string.password_account_no_same));
        } else {
            this.newPassword = newPassword;
            // The first attempt passes empty verification fields.
            resetPassword(phone, code, newPassword, newPasswordConfirm, "", "", "", "");
        }
    }

    public final void resetPassword(String phone, String code, String newPassword, String confirmPassword, String sessionId, String ncToken, String sig, String scene) {
        SetPasswordRequestBean setPasswordRequestBean = new SetPasswordRequestBean();
        setPasswordRequestBean.setPhone(phone);
        setPasswordRequestBean.setCode(code);
        setPasswordRequestBean.setNewpassword(newPassword);
        setPasswordRequestBean.setRepassword(newPassword);
        setPasswordRequestBean.setSessionid(sessionId);
        setPasswordRequestBean.setNctoken(ncToken);
        setPasswordRequestBean.setSig(sig);
        setPasswordRequestBean.setScene(scene);

        BaseRequest<ResponseBean> changePasswordRequest = new ChangePasswordByPhoneLoginRequest();
        changePasswordRequest.setCallback(new BaseRequest.Callback2<ResponseBean>() {
            @Override
            public void onSuccess(ResponseBean bean) {
                ToastUtil.showResIdToast(R.string.password_success);
                LoginManager.getInstance().logout();
                LoginManager.getInstance().clearUserInfo();

                Intent intent = new Intent(ChangePasswordSetPasswordActivity.this, BoxMainActivity.class);
                // CLEAR_TOP together with SINGLE_TOP returns to an existing main-screen instance
                // and removes the screens above it, instead of stacking a new instance.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                startActivity(intent);
            }

            @Override
            public void onFailure(ResponseBean bean) {
                // Code 20045 opens the slide verification page for the login scene instead of
                // showing the server message.
                if (bean.getCode() == 20045) {
                    SlideVerifyActivity.launch(ChangePasswordSetPasswordActivity.this, HttpConstant.rootUrl + "slideVerify.html?scene=login");
                } else {
                    ToastUtil.showToast(bean.getMsg());
                }
            }
        });
        changePasswordRequest.setBody(setPasswordRequestBean);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode == RESULT_OK && requestCode == 1) {
            // The retry runs only for a RESULT_OK result with request code 1 and a non-empty
            // callback_params extra. That extra is cast to a string map and read by the keys
            // sessionId, nc_token, sig and scene.
            if (data != null && data.getExtras().get("callback_params") != null && !data.getExtras().get("callback_params").equals("")) {
                Map<String, String> mapCodes = (Map<String, String>) data.getExtras().get("callback_params");
                sessionId = mapCodes.get("sessionId");
                ncToken = mapCodes.get("nc_token");
                sig = mapCodes.get("sig");
                scene = mapCodes.get("scene");
                resetPassword(phone, code, newPassword, newPassword, sessionId, ncToken, sig, scene);
            }
        }

    }
}
