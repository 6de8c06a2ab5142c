/*
 * Collects a phone number, checks it and the protocol checkbox, then requests an SMS code with the
 * register event and opens UnBundleInputCodeAActivity. onCreate prefills the number from the
 * "phone_num" extra, attaches the typing watcher and wires the back, clear and next buttons. Stats
 * events "3200" (entry), "3201" (one character typed), "3202" (next pressed) and "3204" (code
 * sent) are reported through StatsReporter, and a Umeng event is logged on entry.
 */
package com.galravex.legendbox.main.login.view;

import app.box.core.base.BaseActivity;
import app.ui.binding.PhoneUnBundleBinding;
import app.login.sms.SmsCodeCallback;
import app.login.sms.SmsCodeSender;
import app.login.sms.SmsEvents;
import app.storage.LoginPrefs;
import app.report.StatsReporter;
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
import com.galravex.legendbox.network.bean.ResponseBean;

public class PhoneUnBundleActivity extends BaseActivity {

    public PhoneUnBundleBinding binding;
    /**
     * On success it forwards the number given by the callback and does not finish, so back returns
     * here. Errors are ignored.
     */
    public final SmsCodeCallback sendCodeCallback = new SmsCodeCallback() {
        @Override
        public void onSuccess(String phoneNum) {
            StatsReporter.INSTANCE.reportModuleDeed("3204", 1, -1);
            Intent intent = new Intent(PhoneUnBundleActivity.this, UnBundleInputCodeAActivity.class);
            intent.putExtra("phone_num", phoneNum);
            startActivity(intent);
        }

        @Override
        public void onError(ResponseBean errBean) {

        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = PhoneUnBundleBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        initData();
        addPhoneWatcher();
        setupListeners();
    }

    public final void initData() {
        // Next starts disabled, and only the prefill below or typing enables it.
        binding.nextButton.setEnabled(false);
        StatsReporter.INSTANCE.reportModuleDeed("3200", 1, -1);
        //友盟数据统计
        MobclickAgent.onEvent(this, "996_Enter_the_mobile_registration_page");
        Bundle loginIntent = getIntent().getExtras();
        if (null != loginIntent) {
            String phoneNumber = loginIntent.getString("phone_num", "");
            if (!TextUtils.isEmpty(phoneNumber)) {
                // The prefill happens before addPhoneWatcher runs in onCreate, so the watcher
                // never sees it. The clear icon and the next button are therefore set here by
                // hand, and "3201" is not reported for a prefilled number.
                binding.phoneInput.setText(phoneNumber);
                binding.phoneInput.setSelection(phoneNumber.length());
                binding.phoneClearIcon.setVisibility(View.VISIBLE);
                binding.nextButton.setEnabled(true);
            }
        }
    }

    public final void addPhoneWatcher() {
        binding.phoneInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Fires each time the length becomes exactly one, whether from the first digit or
                // from deleting back to one digit.
                if (binding.phoneInput.getText().length() == 1) {
                    StatsReporter.INSTANCE.reportModuleDeed("3201", 3, -1);
                }
                binding.nextButton.setEnabled(s.toString().length() > 0);
                if (binding.phoneInput.getText().length() > 0) {
                    binding.phoneClearIcon.setVisibility(View.VISIBLE);
                } else {
                    // INVISIBLE keeps the icon's layout space, so the input does not shift when
                    // the text is cleared.
                    binding.phoneClearIcon.setVisibility(View.INVISIBLE);
                }
            }
        });
    }

    public final void setupListeners() {
        //返回键，清空输入框按钮
        binding.backIcon.setOnClickListener(this::onBackClicked);
        binding.phoneClearIcon.setOnClickListener(this::onClearClicked);
        binding.nextButton.setOnClickListener(this::onNextClicked);
    }

    private void onBackClicked(View view) {
        finish();
    }

    private void onClearClicked(View view) {
        binding.phoneInput.setText("");
    }

    /**
     * The checks run in order: empty input, then PasswordUtils.isPhoneNumber, then the protocol
     * checkbox. Each failure shows a toast and returns before anything is saved or sent.
     */
    private void onNextClicked(View view) {
        String phoneNumber = binding.phoneInput.getText().toString();
        //校验输入的手机号
        if (TextUtils.isEmpty(phoneNumber)) {
            ToastUtil.showResIdToast(R.string.input_phone_num_hint);
            return;
        } else if (!PasswordUtils.isPhoneNumber(phoneNumber)) {
            ToastUtil.showToast(getResources().getString(R.string.phone_num_error));
            return;
        }
        //勾选复选框
        if (!binding.protocolView.isProtocolChecked()) {
            ToastUtil.showResIdToast(R.string.please_check_protocol);
            return;
        }
        // The flag is written once and left as is when it is already true.
        if (!LoginPrefs.isProtocolChecked()) {
            LoginPrefs.saveProtocolChecked(true);
        }
        //记录登录方式
        LoginPrefs.setLoginWay(1);
        //发送验证码请求
        sendCode(phoneNumber);
        //点击下一步按钮的统计
        StatsReporter.INSTANCE.reportModuleDeed("3202", 2, -1);
    }

    /**
     * Uses the same register event as InputCodeActivity.requestCode; the result arrives in
     * sendCodeCallback.
     */
    public final void sendCode(String phoneNumber) {
        SmsCodeSender smsCodeSender = new SmsCodeSender(this, phoneNumber,
                SmsEvents.eventRegister, sendCodeCallback);
        smsCodeSender.checkSmsPermission();
    }

}
