/*
 * Asks the user to retype the bound phone number before password recovery continues. The phone_num
 * extra is shown on screen and kept in phoneNum. Next is enabled only when the trimmed input has
 * 11 characters. Pressing Next compares the first four characters with phoneNum before
 * SmsCodeSender sends a code. On success verifyCallback opens ForgetPasswordInputCodeActivity and
 * closes this screen.
 */
package com.galravex.legendbox.main.login.view;

import app.common.base.ui.BaseActivity;
import app.ui.binding.ForgetPasswordInputPhoneBinding;
import app.login.sms.SmsCodeCallback;
import app.login.sms.SmsCodeSender;
import app.login.sms.SmsEvents;
import app.util.ToastUtil;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.galravex.legendbox.R;
import com.galravex.legendbox.network.bean.ResponseBean;

/**
 * 输入手机号码
 */
public class ForgetPasswordInputPhoneActivity extends BaseActivity {

    public ForgetPasswordInputPhoneBinding binding;
    /**
     * Stays empty unless phone_num is supplied; onNextClicked compares against its first four
     * characters.
     */
    public String phoneNum = "";
    /**
     * Filled from account_num and passed on under the key account.
     */
    public String accountNum = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ForgetPasswordInputPhoneBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initViews();
    }

    public final void initViews() {
        if (getIntent() != null) {
            if ((getIntent().getStringExtra("phone_num") != null) && (!getIntent().getStringExtra("phone_num").equals(""))) {
                phoneNum = getIntent().getStringExtra("phone_num");
                binding.verifyPhoneText.setText(phoneNum);
            }
            if ((getIntent().getStringExtra("account_num") != null) && (!getIntent().getStringExtra("account_num").equals(""))) {
                accountNum = getIntent().getStringExtra("account_num");
            }
        }


        binding.backImage.setOnClickListener(v -> onBackClicked());

        binding.phoneInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                final String phone = editable.toString().trim();
                if (!TextUtils.isEmpty(phone)) {
                    binding.phoneClearImage.setVisibility(View.VISIBLE);
                    // Example: "13900001111" has 11 characters and enables Next, while 10
                    // characters disable it. Surrounding spaces are trimmed before counting.
                    if (phone.length() == 11) {
                        binding.nextStepButton.setEnabled(true);
                    } else {
                        binding.nextStepButton.setEnabled(false);
                    }
                } else {
                    binding.phoneClearImage.setVisibility(View.GONE);
                    binding.nextStepButton.setEnabled(false);
                }
            }
        });

        // 点击清空手机号码
        binding.phoneClearImage.setOnClickListener(v -> onClearClicked());

        // 下一步
        binding.nextStepButton.setOnClickListener(v -> onNextClicked());
    }

    /**
     * 退出该页面
     */
    private void onBackClicked() {
        finish();
    }

    /**
     * 清除输入的手机号码
     */
    private void onClearClicked() {
        binding.phoneInput.setText("");
    }

    /**
     * 下一步
     */
    private void onNextClicked() {

        /*
         *检测输入的手机号码前四位是否与绑定的手机号码相同
         */
        final String phone = binding.phoneInput.getText().toString().trim();
        // Example: typed "13900001111" and bound "13900002222" share "1390", so the code is sent;
        // any other prefix shows phone_verify_error.
        if (phone.substring(0, 4).equals(phoneNum.substring(0, 4))) {
            // checkSmsPermission starts the send, and verifyCallback receives the outcome.
            new SmsCodeSender(this, phone, SmsEvents.eventBindPhone, verifyCallback).checkSmsPermission();
        } else {
            ToastUtil.showToast(getResources().getString(R.string.phone_verify_error));
        }
    }

    public final SmsCodeCallback verifyCallback = new SmsCodeCallback() {
        @Override
        public void onSuccess(String phone) {
            Intent intent = new Intent(ForgetPasswordInputPhoneActivity.this, ForgetPasswordInputCodeActivity.class);
            intent.putExtra("phone_num", phone);
            // The phone passed on is the one SmsCodeSender reports, not phoneNum.
            intent.putExtra("account", accountNum);
            startActivity(intent);
            finish();
        }

        @Override
        public void onError(ResponseBean response) {
        }
    };
}
