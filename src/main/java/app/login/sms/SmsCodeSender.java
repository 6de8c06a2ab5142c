/*
 * Sends a verification code by text message for a phone number and event type. checkSmsPermission
 * first asks for the SMS receive and read permissions if they are missing, and then always calls
 * requestSmsCode. requestSmsCode builds a GetPhoneCodeRequest carrying the phone and event. The
 * outcome is shown as a toast and forwarded to the optional SmsCodeCallback.
 */
package app.login.sms;

import app.network.account.GetPhoneCodeRequest;
import app.network.base.BaseRequest;
import app.permission.Permissions;
import app.util.ToastUtil;

import android.Manifest;
import android.app.Activity;

import com.galravex.legendbox.R;
import com.galravex.legendbox.main.login.bean.GetCodeBean;
import com.galravex.legendbox.main.login.bean.GetCodeRequestBean;
import com.galravex.legendbox.network.bean.ResponseBean;

import java.util.HashMap;
import java.util.Map;

/**
 * 描述：抽取发送验证码模块
 */
public class SmsCodeSender {
    public Activity activity;
    public String phone;
    public SmsCodeCallback callback;
    public String event;

    public SmsCodeSender(Activity activity, String phone, String event, SmsCodeCallback callback) {
        this.activity = activity;
        this.phone = phone;
        this.callback = callback;
        this.event = event;
    }

    public void checkSmsPermission() {
        String[] requestPermissions = new String[]{Manifest.permission.RECEIVE_SMS, Manifest.permission.READ_SMS};
        if (Permissions.hasPermissions(activity, requestPermissions)) {
            // If both permissions are already held, the request goes out at once without a prompt.
            requestSmsCode(phone, event);
        } else {
            // The code is requested whatever the user decides
            Permissions.PermissionCallback permissionCallback = new Permissions.PermissionCallback() {
                @Override
                public void onGranted() {
                    requestSmsCode(phone, event);
                }

                @Override
                public void onDenied() {
                    requestSmsCode(phone, event);
                }

                @Override
                public void onNeverAskAgain() {
                    requestSmsCode(phone, event);
                }
            };
            Permissions.requestPermissions(activity, permissionCallback, requestPermissions);
        }
    }

    /**
     * Takes phone and event as arguments rather than reading the fields, so callers may send a
     * code for other values.
     */
    public final void requestSmsCode(String phone, String event) {
        GetCodeRequestBean codeRequestBean = new GetCodeRequestBean();
        codeRequestBean.setPhone(phone);
        codeRequestBean.setEvent(event);

        // The same phone and event go into both the params map and the request bean below.
        Map<String, Object> map = new HashMap<>();
        map.put("phone", phone);
        map.put("event", event);

        BaseRequest<ResponseBean<GetCodeBean>> getPhoneCodeRequest = new GetPhoneCodeRequest();
        getPhoneCodeRequest.setParams(map);
        getPhoneCodeRequest.setCallback(new BaseRequest.Callback2() {
            @Override
            public void onSuccess(Object data) {
                ToastUtil.showResIdToast(R.string.send_code_success);
                // A null callback is allowed, and the toast still shows.
                if (callback != null) {
                    String phone = (String) getParams().get("phone");
                    callback.onSuccess(phone);
                }
            }

            @Override
            public void onError(ResponseBean errorResponse) {
                ToastUtil.showToast(errorResponse.getMsg());
                if (callback != null) callback.onError(errorResponse);
            }
        });
        // The bean is attached last, after the params and callback are in place.
        getPhoneCodeRequest.setRequestBean(codeRequestBean);
    }
}
