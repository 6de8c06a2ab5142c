/*
 * Requests an SMS verification code for a phone number and event type. getCode checks the SMS
 * receive and read permissions, asks for them if missing, and sends the request whatever the user
 * answers. sendCode posts the phone and event to GetPhoneCodeRequest, shows a toast for the
 * outcome, and then notifies the stored callback if one was given.
 */
package g.s.b.r.login;

import android.Manifest;
import android.app.Activity;

import com.galravex.legendbox.main.login.bean.GetCodeBean;
import com.galravex.legendbox.main.login.bean.GetCodeRequestBean;
import com.galravex.legendbox.network.bean.ResponseBean;

import app.ids.StringRes;
import app.login.api.GetPhoneCodeRequest;
import app.net.base.ApiRequest;
import app.permission.Permissions;
import app.util.ToastUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * 获取验证码处理
 */
public class GetCodePresenter {

    public String phone;
    public Activity activity;
    public GetCodeCallback callback;
    public String event;


    /**
     * 构造方法
     *
     * @param phone    手机号码
     * @param event    注册、登录、重置密码
     * @param callback 回调接口
     */
    public GetCodePresenter(Activity activity, String phone, String event, GetCodeCallback callback) {
        // phone and event are stored here for getCode; sendCode takes its own arguments and does
        // not read these fields.
        this.activity = activity;
        this.phone = phone;
        this.callback = callback;
        this.event = event;
    }


    /**
     * 发送消息
     *
     * @param phone 手机号
     * @param event 事件
     */
    public final void sendCode(String phone, String event) {
        GetCodeRequestBean requestBean = new GetCodeRequestBean();
        requestBean.setPhone(phone);
        requestBean.setEvent(event);

        // The same phone and event go both into the request body and into this params map; the
        // success handler reads the phone back from the map.
        Map<String, Object> params = new HashMap<>();
        params.put("phone", phone);
        params.put("event", event);

        ApiRequest<ResponseBean<GetCodeBean>> request = new GetPhoneCodeRequest();
        request.setParams(params);
        request.setCallback(
                new ApiRequest.RequestCallback2() {

                    @Override
                    public void onSuccess(Object bean) {

                        ToastUtils.showCenterToast(StringRes.send_code_success);

                        if (callback != null) {
                            String phone = (String) getParams().get("phone");
                            callback.onFailure(phone);
                        }
                    }

                    @Override
                    public void onError(ResponseBean bean) {
                        ToastUtils.showCenterMessage(bean.getMsg());
                        if (callback != null) {
                            callback.onSuccess(bean);
                        }
                    }
                });
        request.postBody(requestBean);
    }

    /**
     * 获取验证码
     */
    public void getCode() {
        // All three permission outcomes call sendCode, so the code is still requested when the
        // user denies or blocks the prompt; it is sent only once the answer arrives.
        String[] permissions = {Manifest.permission.RECEIVE_SMS, Manifest.permission.READ_SMS,};
        if (Permissions.hasPermissions(activity, permissions)) {
            sendCode(phone, event);
        } else {
            Permissions.requestPermissions(activity, new Permissions.PermissionCallback() {

                @Override
                public void onNeverAskAgain() {
                    sendCode(phone, event);
                }

                @Override
                public void onDenied() {
                    sendCode(phone, event);
                }

                @Override
                public void onGranted() {
                    sendCode(phone, event);
                }
            }, permissions);
        }
    }


}
