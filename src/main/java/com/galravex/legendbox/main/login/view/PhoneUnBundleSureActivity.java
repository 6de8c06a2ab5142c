/*
 * Confirms and performs the removal of a phone binding, showing the number and account passed in
 * the extras. Confirming the yes/no dialog posts UnbindPhoneRequest with empty verification
 * fields. If the server answers with error code 20045, SlideVerifyActivity opens, and its result
 * in onActivityResult fills sessionId, ncToken, sig and scene and retries startUnbind with them.
 * After a successful unbind, login is checked and the user is routed by SessionFlags.mode.
 */
package com.galravex.legendbox.main.login.view;

import app.network.base.HttpConstant;
import app.box.core.base.BaseActivity;
import app.box.core.base.ConfirmDialog;
import app.ui.binding.PhoneUnbindSureBinding;
import app.login.ui.SessionFlags;
import app.box.core.feature.login.LoginManager;
import app.network.account.UnbindPhoneRequest;
import app.network.base.BaseRequest;
import app.network.base.UrlConfig;
import app.util.ToastUtil;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.galravex.legendbox.R;
import com.galravex.legendbox.main.BoxMainActivity;
import com.galravex.legendbox.network.bean.ResponseBean;

import java.util.HashMap;
import java.util.Map;

public class PhoneUnBundleSureActivity extends BaseActivity {

    public PhoneUnbindSureBinding binding;
    /**
     * This field and the next three are filled from the extras, defaulting to "" per missing key,
     * and stay null if the intent has no extras at all.
     */
    public String phoneNumber;
    public String accountName;
    public String userId;
    public String unbindToken;
    //验证数据
    public String sessionId = "";
    public String ncToken = "";
    public String sig = "";
    public String scene = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = PhoneUnbindSureBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        initData();
        setupListeners();
    }

    public final void initData() {
        Bundle verifyPackage = getIntent().getExtras();
        if (verifyPackage != null) {
            phoneNumber = verifyPackage.getString("phone_num", "");
            accountName = verifyPackage.getString("account", "");
            userId = verifyPackage.getString("uid", "");
            unbindToken = verifyPackage.getString(UrlConfig.tokenKey, "");

            binding.tvCurrentPhone.setText(phoneNumber);
            binding.tvRelePhone.setText(accountName);
        }
    }

    public final void setupListeners() {
        binding.ivBack.setOnClickListener(this::onBackClicked);
        // Confirming dismisses the dialog and makes the first attempt with four empty verification
        // values; cancelling does nothing.
        binding.btnUnbundle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ConfirmDialog dialog = new ConfirmDialog(PhoneUnBundleSureActivity.this);
                dialog.setMessage(PhoneUnBundleSureActivity.this.getResources().getString(R.string.isunbundlephone));
                dialog.setPositiveButton(PhoneUnBundleSureActivity.this.getResources().getString(R.string.yes));
                dialog.setNegativeButton(PhoneUnBundleSureActivity.this.getResources().getString(R.string.no));
                dialog.setListener(new ConfirmDialog.ConfirmDialogListener() {
                    @Override
                    public void onConfirm() {
                        dialog.dismiss();
                        startUnbind("", "", "", "");
                    }

                    @Override
                    public void onCancel() {

                    }
                });
                dialog.show();
            }
        });
    }

    private void onBackClicked(View view) {
        finish();
    }


    /**
     * Runs after every failed request. onActivityResult sets all four fields again before each
     * verified retry.
     */
    public final void clearVerifyParams() {
        sessionId = "";
        ncToken = "";
        sig = "";
        scene = "";
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Acts only on results with result code -1 (Activity.RESULT_OK), request code 1 and
        // non-null data.
        if (resultCode == -1) {
            if (requestCode == 1) {
                if (data != null) {
                    // A missing or "" "callback_params" extra stops the retry.
                    if (data.getExtras().get("callback_params") == null
                            || data.getExtras().get("callback_params").equals("")) {
                        return;
                    }
                    // Unchecked cast, so any key missing from the map comes through as null.
                    Map<String, String> verifyParam = (Map<String, String>) data.getExtras().get("callback_params");
                    sessionId = verifyParam.get("sessionId");
                    ncToken = verifyParam.get("nc_token");
                    sig = verifyParam.get("sig");
                    scene = verifyParam.get("scene");
                    // Retries with the values from the slide check, which sends the request again
                    // and may loop through verification again.
                    startUnbind(sessionId, ncToken, sig, scene);
                }
            }
        }
    }

    public final void startUnbind(String sessionId, String ncToken, String sig, String scene) {
        // The request keys differ from the callback keys: "sessionId" is sent as "sessionid" and
        // "nc_token" as "nctoken".
        Map<String, Object> params = new HashMap<>();
        params.put("phone", phoneNumber);
        params.put("uid", userId);
        params.put("unbind_token", unbindToken);
        params.put("sessionid", sessionId);
        params.put("nctoken", ncToken);
        params.put("sig", sig);
        params.put("scene", scene);

        BaseRequest<ResponseBean> request = new UnbindPhoneRequest();
        request.setCallback(new BaseRequest.Callback2<ResponseBean>() {
            @Override
            public void onSuccess(ResponseBean responseBean) {
                ToastUtil.showResIdToast(R.string.unbundle_success);
                // After the success toast, login is checked. In mode "1" login is checked a second
                // time and then BoxMainActivity opens; in any other mode PasswordLoginActivity
                // opens. In both cases this screen finishes.
                LoginManager.getInstance().checkLogin(new LoginManager.LoginCallback() {
                    @Override
                    public void onSuccess() {
                        if (SessionFlags.mode.equals("1")) {
                            LoginManager.getInstance().checkLogin(new LoginManager.LoginCallback() {
                                @Override
                                public void onSuccess() {
                                    Intent intent = new Intent(PhoneUnBundleSureActivity.this, BoxMainActivity.class);
                                    // CLEAR_TASK together with NEW_TASK drops the whole existing
                                    // back stack, so BoxMainActivity becomes the only screen.
                                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                    startActivity(intent);
                                    finish();
                                }

                                @Override
                                public void onError(ResponseBean errBean) {
                                    ToastUtil.showToast(errBean.getMsg());

                                }
                            });
                        } else {
                            Intent intent = new Intent(PhoneUnBundleSureActivity.this, PasswordLoginActivity.class);
                            startActivity(intent);
                            finish();
                        }
                    }

                    @Override
                    public void onError(ResponseBean errBean) {
                        ToastUtil.showToast(errBean.getMsg());
                    }
                });
            }

            @Override
            public void onError(ResponseBean errBean) {
                // Error code 20045 opens the slide check page under HttpConstant.rootUrl; any
                // other code shows the server message.
                if (errBean.getCode() == 20045) {
                    String path = HttpConstant.rootUrl + "slideVerify.html?scene=login";
                    SlideVerifyActivity.launch(PhoneUnBundleSureActivity.this, path);
                } else {
                    ToastUtil.showToast(errBean.getMsg());
                }
                // Runs in both branches, so a failed attempt never leaves old verification values
                // set.
                clearVerifyParams();
            }
        });
        request.postWithParams(params);
    }

}
