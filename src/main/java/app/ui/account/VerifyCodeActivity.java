/*
 * Adds server-side checking of an entered phone verification code to InputCodeActivity. verifyCode
 * stores the code and posts the phone number and code to the check endpoint. A success response
 * goes to the subclass through onVerifySuccess. On an error, the screen shows a network dialog if
 * the device is offline, and otherwise a toast with the server's message.
 */
package app.ui.account;

import app.base.ConfirmDialog;
import app.network.base.BaseRequest;
import app.user.api.CheckPhoneCodeRequest;
import app.util.NetworkUtils2;
import app.util.ToastUtil;

import com.galravex.legendbox.R;
import com.galravex.legendbox.main.login.bean.VerifyUnCodeBean;
import com.galravex.legendbox.main.login.view.InputCodeActivity;
import com.galravex.legendbox.network.bean.ResponseBean;

import java.util.HashMap;
import java.util.Map;

public abstract class VerifyCodeActivity extends InputCodeActivity {
    /**
     * Holds the most recent code, assigned before the request is sent.
     */
    public String code;

    @Override
    public void verifyCode(String code) {
        //调用接口验证验证码是否正确
        this.code = code;
        // phoneNumber is the inherited field from InputCodeActivity and is sent as given.
        requestVerify(phoneNumber, code);
    }

    public void requestVerify(String phone, String code) {
        Map<String, Object> params = new HashMap<>();
        params.put("phone", phone);
        params.put("code", code);
        BaseRequest<ResponseBean<VerifyUnCodeBean>> request = new CheckPhoneCodeRequest();
        // The response data is not read on success. Only the fact of success is forwarded.
        request.setCallback(new BaseRequest.Callback2() {
            @Override
            public void onSuccess(Object data) {
                onVerifySuccess();
            }

            @Override
            public void onError(ResponseBean error) {
                onVerifyError(error);
            }
        });
        request.post(params);
    }
    public void onVerifyError(ResponseBean error) {
        // Connectivity is checked when the error arrives, so the offline dialog replaces the
        // server message whenever the device has no network at that moment.
        if (!NetworkUtils2.isNetworkConnected()){
            new ConfirmDialog.ConfirmDialogBuilder(this)
                    .setTitle(getResources().getString(R.string.networks_error))
                    .setMessage(getResources().getString(R.string.please_check_network))
                    .setOptions(false,true)
                    .setListener(new ConfirmDialog.ConfirmDialogListener() {
                        // Both dialog callbacks are empty, so the dialog's buttons start no
                        // further work here.
                        @Override
                        public void onConfirm() {
                        }

                        @Override
                        public void onCancel() {
                        }
                    }).build().show();
        } else {
            // Shown when a network is present, so the failure came from the server and its message
            // is displayed as returned.
            ToastUtil.showToast(error.getMsg());
        }
    }

    public abstract void onVerifySuccess();

}
