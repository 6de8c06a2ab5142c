/*
 * Finishes phone-and-code login once the inherited verify-code screen accepts the code.
 * onVerifySuccess creates backLogoffModel and calls requestLogin with empty captcha fields, and
 * LoginCallback handles the server reply. When the reply asks for a password change, the login
 * waits for FirstLoginSetPasswordActivity to return. A slide-verification error opens
 * SlideVerifyActivity, and a later result carrying callback_params sends the login again with
 * those values. A logged-off account leads through two confirm dialogs to BackLogoffModel.logoff.
 * loginResponseBean and backLogoffModel carry state from the callback to these later steps, so
 * onVerifySuccess must run before any of them.
 */
package com.galravex.legendbox.main.login.view;

import app.network.base.HttpConstant;
import app.common.base.ui.ConfirmDialog;
import app.common.base.feature.login.LoginConstants;
import app.common.base.feature.login.LoginManager;
import app.login.ui.LoginRecordStore;
import app.network.account.PhoneLoginCaptchaRequest;
import app.ui.account.VerifyCodeActivity;
import app.network.base.BaseRequest;
import app.network.base.UrlConfig;
import app.report.StatsReporter;
import app.storage.HomePrefs;
import app.storage.LoginPrefs;
import app.util.EventTracker;
import app.util.ToastUtil;

import android.content.Intent;

import com.galravex.legendbox.R;
import com.galravex.legendbox.main.login.bean.CodeLoginRequestBean;
import com.galravex.legendbox.main.login.bean.LoginResponseBean;
import com.galravex.legendbox.main.login.model.BackLogoffModel;
import com.galravex.legendbox.network.bean.ResponseBean;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 手机验证码登录界面
 */
public class CodeLoginInputCodeActivity extends VerifyCodeActivity {

    /**
     * Request code for FirstLoginSetPasswordActivity. It equals the literal 1 that
     * onActivityResult tests for captcha results, so the two results are told apart only by
     * whether the returned Intent is null.
     */
    public int requestCodeTest = 1;
    /**
     * Set by LoginCallback.onSuccess and read again in onActivityResult after the password screen
     * returns. It stays null until a reply arrives.
     */
    public ResponseBean<LoginResponseBean> loginResponseBean = null;
    /**
     * Created in onVerifySuccess; showLogoffDialog calls it, so the logoff path needs
     * onVerifySuccess to have run first.
     */
    public BackLogoffModel backLogoffModel;

    @Override
    public void onCodeFilled() {
        super.onCodeFilled();
        // Reported after the parent's own code-filled handling has run.
        StatsReporter.INSTANCE.reportModuleDeed("3205", 3, -1);
    }

    @Override
    public void onVerifySuccess() {
        backLogoffModel = new BackLogoffModel();
        StatsReporter.INSTANCE.reportModuleDeed("3200", 3, -1);
        // No slide verification has happened yet, so the four captcha fields go out empty;
        // onActivityResult supplies real values when it retries.
        requestLogin(phoneNumber, code, "", "", "", "");
    }

    /**
     * Captcha results copied from callback_params in onActivityResult and passed to requestLogin
     * on the retry.
     */
    public String sessionId = "";
    public String nocaptchaToken = "";
    public String sig = "";
    public String scene = "";

    public void requestLogin(String phone, String code, String sessionId,
                             String nocaptchaToken, String sig, String scene) {

        CodeLoginRequestBean requestBean = new CodeLoginRequestBean();
        requestBean.setPhone(phone);
        requestBean.setCode(code);
        requestBean.setCheck_account(LoginConstants.CHECK_ACCOUNT);
        requestBean.setSessionid(sessionId);
        requestBean.setNctoken(nocaptchaToken);
        requestBean.setSig(sig);
        requestBean.setScene(scene);
        // -1 counts as no stored inviter, and then inviter_uid is left unset on the bean.
        int inviterId = HomePrefs.getFirstStartInviterUid();
        if (inviterId != -1) {
            requestBean.setInviter_uid(inviterId);
        }
        // Only the phone goes into the params map; the code, captcha fields and inviter travel in
        // requestBean.
        final Map<String, Object> map = new HashMap<>();
        map.put("phone", phone);
        BaseRequest<ResponseBean<LoginResponseBean>> baseRequest = new PhoneLoginCaptchaRequest();
        baseRequest.setParams(map);
        // The callback keeps this activity and the phone so that the logoff dialogs can later send
        // the phone as user_account.
        baseRequest.setCallback(new LoginCallback(this, phone));
        baseRequest.setRequestBean(requestBean);
    }

    /**
     * A static nested class that reaches the activity only through its explicit field.
     */
    private static class LoginCallback extends BaseRequest.Callback2<ResponseBean<LoginResponseBean>> {
        private final CodeLoginInputCodeActivity activity;
        private final String phone;

        private LoginCallback(CodeLoginInputCodeActivity activity, String phone) {
            this.activity = activity;
            this.phone = phone;
        }

        @Override
        public void onSuccess(ResponseBean<LoginResponseBean> data) {

            // A null reply ends silently: no toast is shown and the user stays on this screen.
            if (data == null) {
                return;
            }

            activity.loginResponseBean = data;
            // When change_pwd is 1 the login is not saved yet. The token goes to
            // FirstLoginSetPasswordActivity, and saving waits for its RESULT_OK in
            // onActivityResult.
            if (activity.loginResponseBean.getData().getChange_pwd() == 1) {
                Intent intent = new Intent(activity, FirstLoginSetPasswordActivity.class);
                intent.putExtra(UrlConfig.TOKEN_KEY, activity.loginResponseBean.getData().getToken());
                activity.startActivityForResult(intent, activity.requestCodeTest);
            } else {
                // Ordinary login: save the account, report, return RESULT_OK to the caller and
                // close.
                ToastUtil.showResIdToast(R.string.login_success);
                activity.saveLoginInfo(activity.loginResponseBean);
                StatsReporter.INSTANCE.reportModuleDeed("3207", 0, -1);
                activity.setResult(RESULT_OK);
                new EventTracker().trackEvent("2");
                activity.finish();
            }
        }

        @Override
        public void onError(ResponseBean response) {
            int code = response.getCode();
            // 需要滑动验证
            if (code == 20045) {
                // The verification page is loaded from rootUrl with scene=login; its outcome comes
                // back through onActivityResult.
                SlideVerifyActivity.launch(activity, HttpConstant.rootUrl + "slideVerify.html?scene=login");
            // 账号已注销
            } else if (code == 20054) {
                try {
                    // The response data is read as a map for logoff_token. If the key is missing,
                    // JSONException is caught, only the stack trace is printed, and no dialog
                    // appears.
                    String token = new JSONObject((Map<String, Object>) response.getData()).getString("logoff_token");
                    new ConfirmDialog.ConfirmDialogBuilder(activity)
                            .setTitle(activity.getResources().getString(R.string.login_fail))
                            .setMessage(activity.getResources().getString(R.string.you_account_is_logoff))
                            .setButtons(activity.getResources().getString(R.string.cancel), activity.getResources().getString(R.string.back_logoff))
                            .setColors(activity.getResources().getColor(R.color.color_C18F3A), activity.getResources().getColor(R.color.color_80000000))
                            .setListener(new LogoffConfirmListener(this, token))
                            .build()
                            .show();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            } else {
                // Any other error code shows the server's message.
                ToastUtil.showToast(response.getMsg());
            }
        }
    }

    /**
     * The first logoff dialog's listener. Confirm opens the second dialog with the token and the
     * phone from the callback; cancel does nothing.
     */
    private static class LogoffConfirmListener implements ConfirmDialog.ConfirmDialogListener {
        private final LoginCallback loginCallback;
        private final String token;

        private LogoffConfirmListener(LoginCallback loginCallback, String token) {
            this.loginCallback = loginCallback;
            this.token = token;
        }

        @Override
        public void onConfirm() {
            loginCallback.activity.showLogoffDialog(token, loginCallback.phone);
        }

        @Override
        public void onCancel() {
        }
    }

    /**
     * Copies phone, login name and account details into local stores, then hands the whole data
     * object to LoginManager. It expects getData() and getUserinfo() to be present.
     */
    public final void saveLoginInfo(ResponseBean<LoginResponseBean> loginResponseBean) {
        //电话号码
        LoginPrefs.setPhoneNum(loginResponseBean.getData().getUserinfo().getPhone());

        LoginRecordStore.saveLoginName(loginResponseBean.getData().getUserinfo().getAccount());
        LoginRecordStore.saveAccount(
                loginResponseBean.getData().getUserinfo().getUid(),
                loginResponseBean.getData().getUserinfo().getAccount(),
                loginResponseBean.getData().getUserinfo().getPhotoUrl(),
                loginResponseBean.getData().getUserinfo().getNickname()
        );
        LoginManager.getInstance().saveLoginData(loginResponseBean.getData());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Captcha retry: RESULT_OK, request code 1 and a non-null Intent whose callback_params is
        // neither null nor empty. The stored values are then used to send the login again.
        if (resultCode == RESULT_OK && requestCode == 1 && data != null) {
            if ((data.getExtras().get("callback_params") != null)
                    && (!data.getExtras().get("callback_params").equals(""))) {
                Map<String, Object> map = (Map<String, Object>) data.getExtras().get("callback_params");
                sessionId = (String) map.get("sessionId");
                nocaptchaToken = (String) map.get("nc_token");
                sig = (String) map.get("sig");
                scene = (String) map.get("scene");
                requestLogin(phoneNumber, code, sessionId, nocaptchaToken, sig, scene);
            }
        } else if (resultCode == RESULT_OK && requestCode == requestCodeTest && loginResponseBean != null) {
            ToastUtil.showResIdToast(R.string.login_success);
            saveLoginInfo(loginResponseBean);
            StatsReporter.INSTANCE.reportModuleDeed("3207", 0, -1);
            setResult(RESULT_OK);
            finish();
        }
    }

    /**
     * A second confirmation before logoff is undone. Confirm sends user_account=phone and
     * logoff_token to backLogoffModel; success shows a toast and closes the screen, and an error
     * shows the server message and stays.
     */
    public final void showLogoffDialog(String token, String phone) {
        new ConfirmDialog.ConfirmDialogBuilder(this)
                .setTitle(getResources().getString(R.string.dialog_hint))
                .setMessage(getResources().getString(R.string.sure_back_logoff))
                .setButtons(getResources().getString(R.string.cancel), getResources().getString(R.string.confirm))
                .setColors(getResources().getColor(R.color.color_C18F3A), getResources().getColor(R.color.color_80000000))
                .setListener(new ConfirmDialog.ConfirmDialogListener() {
                    @Override
                    public void onConfirm() {
                        Map<String, Object> params = new HashMap<>();
                        params.put("user_account", phone);
                        params.put("logoff_token", token);

                        // The callback is set before logoff is called so the reply reaches these
                        // handlers.
                        backLogoffModel.setCallback(new BackLogoffModel.BackLogoffCallback() {
                            @Override
                            public void onSuccess(ResponseBean<?> data) {
                                ToastUtil.showToast(getResources().getString(R.string.logoffsuccess));
                                finish();
                            }

                            @Override
                            public void onError(ResponseBean<?> response) {
                                ToastUtil.showToast(response.getMsg());
                            }
                        });
                        backLogoffModel.logoff(params);
                    }

                    @Override
                    public void onCancel() {
                    }
                }).build().show();
    }
}
