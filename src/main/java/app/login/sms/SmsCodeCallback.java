/*
 * Reports a code request's result: the phone on success, or the error response.
 */
package app.login.sms;

import com.galravex.legendbox.network.bean.ResponseBean;

public interface SmsCodeCallback {
    void onSuccess(String phone);

    void onError(ResponseBean responseBean);
}
