/*
 * Handles the server's reply to a code-based login, writing the response onto
 * CodeLoginInputCodeActivity and choosing its next screen. On success it either opens the
 * password-setting screen or saves the login and closes with RESULT_OK. On error it opens slide
 * verification, shows a logoff dialog, or shows a toast. LogoffDialogListener later reads the
 * stored activity and phone.
 */
package com.galravex.legendbox.main.login.view;

import android.app.Activity;
import android.content.Intent;

import com.galravex.legendbox.network.bean.ResponseBean;

import app.ids.ColorRes;
import app.ids.StringRes;
import app.base.CommonDialog;
import app.net.base.ApiRequest;
import app.net.base.ApiUrls;
import app.network.base.HttpConstant;
import app.stat.EventReporter;
import app.util.EventTracker;
import app.util.ToastUtils;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class LoginCallback extends ApiRequest.RequestCallback2 {

    public final CodeLoginInputCodeActivity activity;
    public final String phone;

    public LoginCallback(CodeLoginInputCodeActivity activity, String phone) {
        this.activity = activity;
        this.phone = phone;
    }

    @Override
    public void onSuccess(Object data) {
        // A null payload ends the call silently, with no toast and no navigation, so the activity
        // stays open.
        if (data == null) {
            return;
        }
        // The response is stored on the activity before branching, and both branches read it back
        // from there.
        activity.loginResponseBean = (ResponseBean) data;
        // A change_pwd of 1 sends the user to the password screen with the token as an extra; the
        // activity stays open and the outcome comes back under requestCodeTest.
        if (activity.loginResponseBean.getData().getChange_pwd() == 1) {
            Intent intent = new Intent(activity, FirstLoginSetPasswordActivity.class);
            intent.putExtra(ApiUrls.tokenKey, activity.loginResponseBean.getData().getToken());
            activity.startActivityForResult(intent, activity.requestCodeTest);
        } else {
            ToastUtils.showCenterToast(StringRes.login_success);
            activity.saveLoginInfo(activity.loginResponseBean);
            EventReporter.INSTANCE.reportRelation("3207", 0, -1);
            // The result is set before finish so the caller receives RESULT_OK.
            activity.setResult(Activity.RESULT_OK);
            new EventTracker().track("2");
            activity.finish();
        }
    }

    @Override
    public void onError(ResponseBean responseBean) {
        if (responseBean.getCode() == 20045) {
            SlideVerifyActivity.launch(activity,
                    HttpConstant.rootUrl + "slideVerify.html?scene=login");
        } else if (responseBean.getCode() == 20054) {
            JSONObject jsonObject = null;
            try {
                // If logoff_token is absent, getString throws JSONException, which is only logged,
                // so no dialog appears.
                jsonObject = new JSONObject((Map) responseBean.getData());
                String logoffToken = jsonObject.getString("logoff_token");
                final CommonDialog.Builder builder = new CommonDialog.Builder(activity);
                builder.setCheckboxText(activity.getResources().getString(StringRes.account_logoff_hint));
                builder.setTitle(activity.getResources().getString(StringRes.account_logoff_message));
                builder.setButtons(activity.getResources().getString(StringRes.dialog_cancel), activity.getResources().getString(StringRes.account_logoff_confirm));
                builder.setButtonColors(activity.getResources().getColor(ColorRes.dialog_left_text), activity.getResources().getColor(ColorRes.dialog_right_text));
                // The listener keeps this callback so it can reach the activity and phone when a
                // button is pressed.
                builder.setCallback(new LogoffDialogListener(this, logoffToken));
                builder.build().show();
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else {
            // Any other code shows the server's own message text.
            ToastUtils.showCenterMessage(responseBean.getMsg());
        }
    }
}
