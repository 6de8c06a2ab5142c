/*
 * Runs the screen where a four-digit SMS code is typed, leaving the check of the code to
 * subclasses through verifyCode. onCreate inflates the layout, reads the phone number and account
 * in initData, and registers an SMS broadcast receiver that onDestroy unregisters. When a phone
 * number is present, initData builds a 60-second countdown, masks and shows the number, wires the
 * four single-digit boxes and attaches the back and resend listeners. Typing moves focus forward
 * one box at a time and backspace moves it back. Filling the last box calls submitCode, which
 * joins the digits and passes them to verifyCode.
 */
package com.galravex.legendbox.main.login.view;

import app.box.core.base.BaseActivity;
import app.box.core.base.ConfirmDialog;
import app.ui.binding.InputCodeActivityBinding;
import app.login.sms.SmsCodeCallback;
import app.login.sms.SmsCodeSender;
import app.login.sms.SmsEvents;
import app.install.receiver.SmsReceiver;
import app.util.NetworkUtils2;

import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;

import com.galravex.legendbox.R;
import com.galravex.legendbox.network.bean.ResponseBean;

public abstract class InputCodeActivity extends BaseActivity {

    public InputCodeActivityBinding binding;

    /**
     * Created only in initData when a phone number is present, so it stays null otherwise;
     * onDestroy checks for that null.
     */
    public CountDownTimer codeTimer;
    /**
     * Registered in onCreate on every start and unregistered in onDestroy, so the two calls always
     * pair up.
     */
    public SmsReceiver smsReceiver;
    /**
     * Read from the "phone_num" extra; startCountdown needs at least 11 characters here.
     */
    public String phoneNumber;
    /**
     * Stays "" unless the intent carries a non-null "account" extra.
     */
    public String account = "";

    /**
     * 验证码输入框处理
     */
    public final void addCodeWatcher(EditText current, EditText next) {
        // One watcher per box. A single character runs the onCodeFilled hook, then locks this box,
        // unlocks and focuses the next one, or submits when there is no next box. Longer text, for
        // example "1234" pasted into box one, keeps "1" here and pushes "234" to the next box,
        // whose own watcher splits it again. This cascade fills "2", "3" and "4" and ends in
        // submitCode. Text that is not all digits is cleared, and an empty box does nothing.
        current.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String content = s.toString();
                if (content.length() == 1) {
                    onCodeFilled();
                    if (next != null) {
                        setEditEnabled(current, false);
                        setEditEnabled(next, true);
                        next.requestFocus();
                    } else {
                        submitCode();
                    }
                } else if (content.length() > 1) {
                    if (content.matches("[0-9]+")) {
                        // This setText fires this watcher again with one character, and that
                        // nested call is what moves focus on to the next box.
                        current.setText(content.substring(0, 1));
                        if (next != null) {
                            // In the last box next is null, so any digits after the first are
                            // dropped.
                            next.setText(content.substring(1));
                        }
                    } else {
                        current.setText("");
                    }
                }
            }
        });
    }

    /**
     * Backspace on an already empty box locks it, unlocks and focuses the previous box and clears
     * that box's digit, so one press both steps back and deletes. When the box still has text,
     * false is returned and the normal deletion happens.
     */
    public final void addBackspaceListener(EditText current, EditText previous) {
        current.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Only ACTION_DOWN is matched, so the key-up of the same press does not move back
                // a second box.
                if (keyCode == KeyEvent.KEYCODE_DEL &&
                        event.getAction() == KeyEvent.ACTION_DOWN &&
                        ((EditText) v).getText().toString().length() == 0) {
                    setEditEnabled(current, false);
                    setEditEnabled(previous, true);
                    previous.requestFocus();
                    previous.setText("");
                    return true;
                }
                return false;
            }
        });
    }

    /**
     * Empty hook that runs each time a box receives exactly one character, before focus moves;
     * subclasses may override it.
     */
    public void onCodeFilled() {

    }

    /**
     * Toggles touch focus and clicks instead of setEnabled, so the user cannot tap into a box out
     * of order while the box stays visible. Every box is unlocked before requestFocus is called on
     * it.
     */
    public final void setEditEnabled(EditText editText, boolean enabled) {
        editText.setFocusableInTouchMode(enabled);
        editText.setClickable(enabled);
        editText.setLongClickable(enabled);
    }

    private void onResendClicked(View view) {
        // With no network only a dialog with empty handlers is shown and no code is requested;
        // otherwise a new code is sent to the same number.
        boolean is_notwork = NetworkUtils2.isNetworkAvailable();
        if (!is_notwork) {
            new ConfirmDialog.ConfirmDialogBuilder(InputCodeActivity.this)
                    .setTitle(this.getResources().getString(R.string.networks_error))
                    .setMessage(this.getResources().getString(R.string.please_check_network))
                    .setCancelable(false, true)
                    .setListener(new ConfirmDialog.ConfirmDialogListener() {

                        @Override
                        public void onConfirm() {

                        }

                        @Override
                        public void onCancel() {

                        }
                    }).create().show();
        } else {
            requestCode(phoneNumber);
        }
    }

    private void onBackClicked(View view) {
        finish();
    }

    @Override
    public boolean isSwipeBackEnabled() {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Resizes the window when the soft keyboard opens, so the code boxes stay visible.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

        binding = InputCodeActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Has to run after setContentView because initData writes to binding views.
        initData();

        smsReceiver = new SmsReceiver();
        IntentFilter filter = new IntentFilter();
        //设置优先级，只要比系统优先级高就可以拦截到短信（默认0）
        filter.setPriority(1000);
        filter.addAction("android.provider.Telephony.SMS_RECEIVED");
        //注册短信广播接收者
        registerReceiver(smsReceiver, filter);
    }

    public void initData() {
        Intent intent = getIntent();
        if (intent != null) {
            phoneNumber = intent.getStringExtra("phone_num");
            if (intent.getStringExtra("account") != null) {
                account = intent.getStringExtra("account");
            }
        }
        // Without a phone number the method returns before the timer, code boxes and click
        // listeners are set up, so the back and resend buttons are never wired.
        if (TextUtils.isEmpty(phoneNumber)) {
            return;
        }
        //设置倒计时
        codeTimer = new CountDownTimer(1000 * 60, 1000) {
            // Shows whole seconds left by integer division, e.g. 45300 ms becomes "45S".
            @Override
            public void onTick(long millisUntilFinished) {
                //获取验证码按钮文字显示剩余时间
                binding.tvCountdownTime.setText(millisUntilFinished / 1000 + "S");
            }

            // Once the 60 seconds run out, the resend button is enabled again and the countdown
            // text is hidden.
            @Override
            public void onFinish() {
                //开启按钮功能
                binding.getCodeBtn.setEnabled(true);
                binding.againGetCodeHint.setVisibility(View.GONE);
                binding.tvCountdownTime.setVisibility(View.GONE);
            }
        };
        //手机号隐藏中间四位显示，并开始倒计时
        startCountdown();
        setupCodeInputs();
        setupListeners();
    }

    @Override
    public void onDestroy() {
        // Cancelling stops further ticks from writing to views of a destroyed activity.
        super.onDestroy();
        if (codeTimer != null) {
            codeTimer.cancel();
        }
        unregisterReceiver(smsReceiver);
    }

    public final void startCountdown() {
        // Masks the middle four digits, e.g. "13812345678" becomes "138****5678". A number shorter
        // than 11 characters makes substring throw, and characters after the eleventh are dropped.
        String hidePhone = phoneNumber.substring(0, 3) + "****" + phoneNumber.substring(7, 11);
        binding.tvPhoneNum.setText(hidePhone);
        // Resend stays disabled until the timer's onFinish enables it.
        binding.getCodeBtn.setEnabled(false);
        binding.againGetCodeHint.setVisibility(View.VISIBLE);
        binding.tvCountdownTime.setVisibility(View.VISIBLE);
        codeTimer.start();
    }

    public final void setupListeners() {
        //返回按钮，获取手机验证码按钮
        binding.ivBack.setOnClickListener(this::onBackClicked);
        binding.getCodeBtn.setOnClickListener(this::onResendClicked);
    }

    public final void submitCode() {
        String code1 = binding.codeInputOne.getText().toString();
        String code2 = binding.codeInputTwo.getText().toString();
        String code3 = binding.codeInputThree.getText().toString();
        String code4 = binding.codeInputFour.getText().toString();

        // If any box is empty nothing happens, so verifyCode only ever receives four characters.
        if (TextUtils.isEmpty(code1) || TextUtils.isEmpty(code2) ||
                TextUtils.isEmpty(code3) || TextUtils.isEmpty(code4)) {
        } else {
            // E.g. boxes "1", "2", "3", "4" give "1234".
            String authcode = code1 + code2 + code3 + code4;
            verifyCode(authcode);
        }
    }

    public final void setupCodeInputs() {
        // Only box one starts out tappable; each of the others is unlocked by the watcher of the
        // box before it.
        setEditEnabled(binding.codeInputTwo, false);
        setEditEnabled(binding.codeInputThree, false);
        setEditEnabled(binding.codeInputFour, false);

        addCodeWatcher(binding.codeInputOne, binding.codeInputTwo);
        addCodeWatcher(binding.codeInputTwo, binding.codeInputThree);
        addCodeWatcher(binding.codeInputThree, binding.codeInputFour);
        addCodeWatcher(binding.codeInputFour, null);

        // Box one gets no backspace listener because it has no previous box.
        addBackspaceListener(binding.codeInputTwo, binding.codeInputOne);
        addBackspaceListener(binding.codeInputThree, binding.codeInputTwo);
        addBackspaceListener(binding.codeInputFour, binding.codeInputThree);
        binding.codeInputOne.requestFocus();
    }

    /**
     * Sends with the register event; the outcome comes back through sendCodeCallback.
     */
    public final void requestCode(String phoneNumber) {
        SmsCodeSender smsCodeSender = new SmsCodeSender(this, phoneNumber,
                SmsEvents.eventRegister, sendCodeCallback);
        smsCodeSender.checkSmsPermission();
    }

    public abstract void verifyCode(String verificationCode);

    /**
     * On a successful resend, restarts the 60-second countdown and puts the resend button and hint
     * back into their locked, visible state, as startCountdown does. Errors are ignored, which
     * leaves the button enabled.
     */
    public final SmsCodeCallback sendCodeCallback = new SmsCodeCallback() {
        @Override
        public void onSuccess(String phoneNum) {
            codeTimer.start();
            binding.getCodeBtn.setEnabled(false);
            binding.againGetCodeHint.setVisibility(View.VISIBLE);
            binding.tvCountdownTime.setVisibility(View.VISIBLE);
        }

        @Override
        public void onError(ResponseBean errBean) {

        }
    };

}
