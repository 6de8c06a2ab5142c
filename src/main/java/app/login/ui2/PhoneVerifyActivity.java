/*
 * Verifies an entered code against phoneNumber, inherited from InputCodeActivity, through
 * CheckPhoneCodeRequest, and reports the outcome to subclass hooks. Success calls onVerifySuccess
 * and drops the response data. Failure calls onVerifyFailed, which shows a network dialog when the
 * device is offline and the server message otherwise.
 */
package app.login.ui2;

import com.galravex.legendbox.main.login.bean.VerifyUnCodeBean;
import com.galravex.legendbox.main.login.view.InputCodeActivity;
import com.galravex.legendbox.network.bean.ResponseBean;

import app.user.api.CheckPhoneCodeRequest;
import app.base.CommonDialog;
import app.ids.StringRes;
import app.net.base.ApiRequest;
import app.util.NetworkUtils2;
import app.util.ToastUtils;

import java.util.HashMap;
import java.util.Map;

// 通过手机号和验证码验证 CheckPhoneCodeRequest
public abstract class PhoneVerifyActivity extends InputCodeActivity {

    public String phone;

    @Override
    public void verifyCode(String code) {
        // The entered code is stored in the phone field. The number that gets sent comes from
        // phoneNumber.
        phone = code;
        requestVerifyCode(phoneNumber, code);
    }

    public abstract void onVerifySuccess();

    public void onVerifyFailed(ResponseBean bean) {
        // Connectivity is tested when the failure arrives, not when the request was sent.
        if (!NetworkUtils2.isNetworkConnected()) {
            CommonDialog.Builder builder = new CommonDialog.Builder(this);
            builder.setTitle(getResources().getString(StringRes.networkErrorTitle));
            builder.alertDialog.setContentText(getResources().getString(StringRes.networkErrorContent));
            builder.setButtonVisibility(false, true);
            // Both callbacks are empty, so the dialog only informs and triggers no follow-up
            // action.
            builder.setCallback(new CommonDialog.Callback() {
                @Override
                public void onPositive() {
                }

                @Override
                public void onNegative() {
                }
            });
            builder.build().show();
        } else {
            ToastUtils.showCenterMessage(bean.getMsg());
        }
    }

    /**
     * The phone parameter hides the phone field, so the map gets the number passed in, which
     * verifyCode supplies from phoneNumber. The success data is ignored; only the fact of success
     * reaches onVerifySuccess.
     */
    public void requestVerifyCode(String phone, String input) {
        Map<String, Object> params = new HashMap<>();
        params.put("phone", phone);
        params.put("code", input);
        CheckPhoneCodeRequest request = new CheckPhoneCodeRequest();
        request.setCallback(new ApiRequest.RequestCallback2() {
            @Override
            public void onFailure(ResponseBean bean) {
                onVerifyFailed(bean);
            }

            @Override
            public void onSuccess(Object data) {
                onVerifySuccess();
            }
        });
        request.execute(params);
    }
}
