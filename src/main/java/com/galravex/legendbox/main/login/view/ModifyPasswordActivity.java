/*
 * Asks the user to retype the phone number stored in UserInfoPrefs before a code is sent for a
 * password change. onCreate shows the stored number masked and sets listeners. The typing watcher
 * enables the next button only while there is input. The next button compares the typed number
 * with the stored one exactly and requests an SMS code with the bind-phone event. On success it
 * opens ChangePasswordInputCodeActivity with the stored number and closes this screen.
 */
package com.galravex.legendbox.main.login.view;

import app.box.core.base.BaseActivity;
import app.ui.binding.ModifyPasswordActivityBinding;
import app.login.sms.SmsCodeCallback;
import app.login.sms.SmsCodeSender;
import app.login.sms.SmsEvents;
import app.storage.UserInfoPrefs;
import app.util.ToastUtil;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.galravex.legendbox.R;
import com.galravex.legendbox.network.bean.ResponseBean;

public class ModifyPasswordActivity extends BaseActivity {

    public ModifyPasswordActivityBinding binding;
    /**
     * The stored number. When nothing is stored it is empty or null, so no typed input can ever
     * match.
     */
    public String phoneNumber;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ModifyPasswordActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        loadPhoneNumber();
        setupListeners();
    }

    /**
     * Keeps the first three characters and everything from index 7 on, e.g. "13812345678" becomes
     * "138****5678". A stored number shorter than 7 characters makes substring throw.
     */
    public final void loadPhoneNumber() {
        phoneNumber = UserInfoPrefs.getPhoneNum();
        if (!TextUtils.isEmpty(phoneNumber)) {
            String before = phoneNumber.substring(0, 3);
            String after = phoneNumber.substring(7);
            String hideMiddle = before + "****" + after;
            binding.phoneNumText.setText(hideMiddle);
        }
    }

    public final void setupListeners() {
        binding.backImage.setOnClickListener(this::onBackClicked);
        binding.phoneClearImage.setOnClickListener(this::onClearClicked);
        binding.phoneInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Empty input hides the clear icon with GONE and disables next, so onNextClicked
                // never compares an empty string.
                if (!TextUtils.isEmpty(s.toString())) {
                    binding.phoneClearImage.setVisibility(View.VISIBLE);
                    binding.nextStepButton.setEnabled(true);
                } else {
                    binding.phoneClearImage.setVisibility(View.GONE);
                    binding.nextStepButton.setEnabled(false);
                }

            }
        });
        binding.nextStepButton.setOnClickListener(this::onNextClicked);
    }

    private void onClearClicked(View view) {
        binding.phoneInput.setText("");
    }

    private void onBackClicked(View view) {
        finish();
    }

    private void onNextClicked(View view) {
        String inputPhone = binding.phoneInput.getText().toString();
        // Exact string match with no trimming, so a trailing space counts as a wrong number.
        if (inputPhone.equals(phoneNumber)) {
            sendCode(phoneNumber);
        } else {
            ToastUtil.showResIdToast(R.string.phone_num_error);
        }
    }

    public final void sendCode(String phoneNumber) {
        SmsCodeSender smsCodeSender = new SmsCodeSender(this, phoneNumber,
                SmsEvents.eventBindPhone, sendCodeCallback);
        smsCodeSender.checkSmsPermission();
    }

    public final SmsCodeCallback sendCodeCallback = new SmsCodeCallback() {
        @Override
        public void onSuccess(String phoneNum) {
            // Forwards the stored phoneNumber field rather than the callback's argument. finish
            // removes this screen from the back stack. Send errors are ignored.
            Intent intent = new Intent(ModifyPasswordActivity.this, ChangePasswordInputCodeActivity.class);
            intent.putExtra("phone_num", phoneNumber);
            startActivity(intent);
            finish();
        }

        @Override
        public void onError(ResponseBean errBean) {

        }
    };

}
