/*
 * Phone-number entry screen for code login. onCreate inflates the binding, prefills the last saved
 * phone number, and wires a watcher that enables the get-code button and the clear icon while the
 * field has text. Tapping get-code validates the number, protocol agreement and network, stores
 * the login way, and hands the number to SmsCodeSender, starting with its permission check. Its
 * success callback opens the code-input screen for a result with request code 1, and a successful
 * result brings the main screen forward and closes this one. Stats events mark entry, the first
 * keystroke, the tap, a sent code and leaving.
 */
package com.galravex.legendbox.main.login.view;

import app.common.lib.base.BaseActivity;
import app.common.lib.base.ConfirmDialog;
import app.ui.binding.CodeLoginBinding;
import app.login.ui.SessionFlags;
import app.login.sms.SmsCodeCallback;
import app.login.sms.SmsCodeSender;
import app.login.sms.SmsEvents;
import app.report.StatsReporter;
import app.storage.LoginPrefs;
import app.util.NetworkUtils2;
import app.util.PasswordUtils;
import app.util.ToastUtil;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.umeng.analytics.MobclickAgent;
import com.galravex.legendbox.R;
import com.galravex.legendbox.main.BoxMainActivity;
import com.galravex.legendbox.network.bean.ResponseBean;

/**
 * Description:验证码登录
 */
public class CodeLoginActivity extends BaseActivity {
    /**
     * Instance created in initData and used only to call quitQuickLogin when this screen is closed
     * or the login completes.
     */
    public PasswordLoginActivity passwordLoginActivity;
    public CodeLoginBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = CodeLoginBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        initData();
        bindTextWatchers();
        setClickListeners();
    }

    public final void setClickListeners() {
        binding.back.setOnClickListener(this::onBackClick);
        // Tapping the account text acts as a close action that also leaves quick login.
        binding.tvAccount.setOnClickListener(this::onCloseClick);

        binding.phoneClear.setOnClickListener(this::onClearPhoneClick);

        binding.unbundle.setOnClickListener(this::onUnbindClick);

        binding.btnGetCode.setOnClickListener(this::onNextClick);
    }

    private void onBackClick(View view) {
        finish();
    }

    private void onCloseClick(View view) {
        passwordLoginActivity.quitQuickLogin();
        finish();
    }


    private void onClearPhoneClick(View view) {
        binding.etPhoneInput.setText("");
    }

    private void onUnbindClick(View view) {
        // Sets the shared session mode to "0" before opening the unbind screen with an empty phone
        // number.
        SessionFlags.mode = "0";
        Intent intent = new Intent(CodeLoginActivity.this, PhoneUnBundleActivity.class);
        intent.putExtra("phone_num", "");
        startActivity(intent);
    }

    private void onNextClick(View view) {
        String phoneNum = binding.etPhoneInput.getText().toString();
        // Checks stop at the first failure: empty number, then phone format, then protocol, then
        // network.
        if (TextUtils.isEmpty(phoneNum)) {
            ToastUtil.showResIdToast(R.string.input_phone_num_hint);
            return;
        }

        if (!PasswordUtils.checkPhoneFormat(phoneNum)) {
            ToastUtil.showToast(getResources().getString(R.string.phone_num_error));
            return;
        }

        if (!binding.protocol.isProtocolChecked()) {
            ToastUtil.showResIdToast(R.string.please_check_protocol);
            return;
        } else {
            // Once the protocol box is agreed, that choice is persisted, and it is written only if
            // it was not already saved.
            if (!LoginPrefs.isProtocolChecked()) {
                LoginPrefs.saveProtocolChecked(true);
            }
        }

        if (!NetworkUtils2.isNetworkAvailable()) {
            new ConfirmDialog.ConfirmDialogBuilder(CodeLoginActivity.this)
                    .setTitle(getResources().getString(R.string.networks_error))
                    .setMessage(getResources().getString(R.string.please_check_network))
                    .setCancelable(false, true)
                    .setListener(new ConfirmDialog.ConfirmDialogListener() {
                        @Override
                        public void onConfirm() {
                        }

                        @Override
                        public void onCancel() {
                        }
                    }).build().show();
            return;
        }


        // The login way is stored as 1 before the code request starts.
        LoginPrefs.setLoginWay(1);
        requestCode(phoneNum);
        StatsReporter.INSTANCE.reportModuleDeed("3202", 2, -1);
    }


    public final void initData() {

        passwordLoginActivity = new PasswordLoginActivity();

        // Starts disabled; it is re-enabled below only when a saved phone number is prefilled.
        binding.btnGetCode.setEnabled(false);

        StatsReporter.INSTANCE.reportModuleDeed("3200", 1, -1);

        MobclickAgent.onEvent(CodeLoginActivity.this, "996_Enter_the_mobile_registration_page");

        String phoneNum = LoginPrefs.getPhoneNum();
        if (!TextUtils.isEmpty(phoneNum)) {
            binding.etPhoneInput.setText(phoneNum);
            binding.etPhoneInput.setSelection(phoneNum.length());
            binding.phoneClear.setVisibility(View.VISIBLE);
            binding.btnGetCode.setEnabled(true);
        }
    }

    public final void bindTextWatchers() {
        binding.etPhoneInput.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override

            public void afterTextChanged(Editable s) {
                // Reports 3201 only when the length is exactly 1. That happens on the first typed
                // character, and again whenever the field drops back to one character.
                if (binding.etPhoneInput.getText().length() == 1) {
                    StatsReporter.INSTANCE.reportModuleDeed("3201", 3, -1);
                }

                // Only emptiness decides the button state here; the format is checked on tap.
                binding.btnGetCode.setEnabled(s.toString().length() > 0);

                if (binding.etPhoneInput.getText().length() > 0) {
                    binding.phoneClear.setVisibility(View.VISIBLE);
                } else {
                    binding.phoneClear.setVisibility(View.INVISIBLE);
                }
            }
        });
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Request code 1 is the code-input screen launched from phoneCheckListener.
        if (resultCode == RESULT_OK && requestCode == 1) {

            passwordLoginActivity.quitQuickLogin();

            Intent intent = new Intent(CodeLoginActivity.this, BoxMainActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            startActivity(intent);
            finish();
        }
    }

    public final SmsCodeCallback phoneCheckListener = new SmsCodeCallback() {

        // Errors are ignored; this callback shows nothing.
        @Override
        public void onError(ResponseBean error) {

        }

        @Override
        public void onSuccess(String phoneNum) {
            StatsReporter.INSTANCE.reportModuleDeed("3204", 1, -1);
            Intent intent = new Intent(CodeLoginActivity.this, CodeLoginInputCodeActivity.class);
            intent.putExtra("phone_num", phoneNum);
            // Launched for a result so onActivityResult can complete the login flow.
            startActivityForResult(intent, 1);
        }
    };

    public final void requestCode(String codeStr) {

        // The sender is built with this screen, the number and the callback, then begins with its
        // SMS permission check.
        SmsCodeSender smsCodeSender = new SmsCodeSender(this, codeStr, SmsEvents.eventResetPassword, phoneCheckListener);
        smsCodeSender.checkSmsPermission();
    }


    @Override
    public void onDestroy() {
        // Reports leaving the page before the superclass teardown.
        StatsReporter.INSTANCE.reportModuleDeed("3200", 10, -1);
        super.onDestroy();
    }


}
