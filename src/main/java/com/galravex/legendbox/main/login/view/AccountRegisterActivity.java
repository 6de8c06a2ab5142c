/*
 * Registration screen: three text fields feed validateAndRegister, which hands input that passes
 * every check to the presenter, and the presenter answers through the RegisterView callbacks
 * below. Text watchers strip spaces, cap each field at 20 characters and enable the submit button
 * only while all three fields are non-empty. onBindPhoneRequired starts a second screen with
 * request code 1, whose result can carry verification values that fill the four session fields and
 * trigger a new register call. hideLoading empties those values, so each later attempt starts
 * without stale verification data.
 */
package com.galravex.legendbox.main.login.view;

import app.network.base.HttpConstant;
import app.core.main.base.ConfirmDialog;
import app.base.mvp.BaseMvpActivity;
import app.ui.binding.AccountRegisterBinding;
import app.login.ui.contract.RegisterPresenter;
import app.login.ui.contract.RegisterView;
import app.login.ui.presenter.RegisterPresenterImpl;
import app.util.NetworkUtils2;
import app.util.ToastUtil;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.CompoundButton;

import com.galravex.legendbox.R;

import java.util.Map;

/**
 * 注册
 */
public class AccountRegisterActivity extends BaseMvpActivity<RegisterPresenter> implements RegisterView {

    /**
     * Created in initViews; every listener and helper below dereferences it.
     */
    public AccountRegisterBinding binding;
    /**
     * 滑动验证码sessionId
     */
    public String sessionId = "";
    /**
     * 滑动验证通过令牌
     */
    public String nctToken = "";
    /**
     * sig and scene, like the two fields above, start empty, are filled from callback_params in
     * onActivityResult, go out with every register call and are emptied again by
     * resetSessionState.
     */
    public String sig = "";
    public String scene = "";

    private void onBackClick(View view) {
        finish();
    }

    private void onRegisterClick(View view) {
        // Inputs are trimmed before validation, although the watchers already strip spaces as they
        // are typed.
        String account = binding.accountInput.getText().toString().trim();
        String password = binding.passwordInput.getText().toString().trim();
        String againPassword = binding.againPasswordInput.getText().toString().trim();
        validateAndRegister(account, password, againPassword);
    }

    private void onClearPassword(View view) {
        binding.passwordInput.setText("");
    }

    private void onClearConfirm(View view) {
        binding.againPasswordInput.setText("");
    }

    /**
     * Needs the binding from initViews, because both helpers dereference its views.
     */
    @Override
    public void initData() {
        bindClickListeners();
        bindTextWatchers();
    }

    /**
     * Must run before initData, otherwise binding is still null when listeners are attached.
     */
    @Override
    public void initViews() {
        binding = AccountRegisterBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    /**
     * 设置各输入框的输入监听
     */
    public final void bindTextWatchers() {
        binding.accountInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Removes every space instead of rejecting the input: for "ab c" the split gives
                // "ab" and "c", which join to "abc". setText fires this watcher again; the new
                // text has no spaces, so that second pass only runs the length check, which cuts
                // an over-long result to 20.
                if (s.toString().contains(" ")) {
                    String[] parts = s.toString().split(" ");
                    StringBuffer sb = new StringBuffer();
                    for (int j = 0; j < parts.length; j++) {
                        sb.append(parts[j]);
                    }
                    binding.accountInput.setText(sb.toString().trim());
                    // The cursor returns to start, the offset where the edit began.
                    binding.accountInput.setSelection(start);
                }
                else if (s.length() > 20) {
                    binding.accountInput.setText(s.toString().substring(0, 20));
                    binding.accountInput.setSelection(20);
                    ToastUtil.showToast(getResources().getString(R.string.account_num_no_more));
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                String account = s.toString();
                String newPassword = binding.passwordInput.getText().toString().trim();
                String confirmPassword = binding.againPasswordInput.getText().toString().trim();
                // Each of the three watchers recomputes this same condition, so editing any field
                // updates the submit button.
                binding.setPasswordButton.setEnabled(!TextUtils.isEmpty(newPassword) && !TextUtils.isEmpty(confirmPassword) && !TextUtils.isEmpty(account));
            }
        });
        binding.passwordInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Same space stripping and 20-character cap as the account field, with a
                // password-specific toast.
                if (s.toString().contains(" ")) {
                    String[] parts = s.toString().split(" ");
                    StringBuffer sb = new StringBuffer();
                    for (int j = 0; j < parts.length; j++) {
                        sb.append(parts[j]);
                    }
                    binding.passwordInput.setText(sb.toString().trim());
                    binding.passwordInput.setSelection(start);
                }
                else if (s.length() > 20) {
                    binding.passwordInput.setText(s.toString().substring(0, 20));
                    binding.passwordInput.setSelection(20);
                    ToastUtil.showToast(getResources().getString(R.string.password_num_no_more));
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                String password = s.toString();
                String account = binding.accountInput.getText().toString().trim();
                String confirmPassword = binding.againPasswordInput.getText().toString().trim();
                binding.setPasswordButton.setEnabled(!TextUtils.isEmpty(password) && !TextUtils.isEmpty(confirmPassword) && !TextUtils.isEmpty(account));

                // The clear icon is invisible while the field is empty, so onClearPassword is only
                // reachable when there is text to clear.
                if (TextUtils.isEmpty(password)) {
                    binding.passwordClearImage.setVisibility(View.INVISIBLE);
                } else {
                    binding.passwordClearImage.setVisibility(View.VISIBLE);
                }
            }
        });
        binding.showPasswordCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Checked shows the password as plain text and unchecked masks it; the selection
                // then moves to the end so the cursor stays after the last character when the
                // display switches.
                if (isChecked) {
                    binding.passwordInput.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                } else {
                    binding.passwordInput.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }
                binding.passwordInput.setSelection(binding.passwordInput.getText().length());
            }
        });

        // Mirrors the password watcher for the confirmation field, driving its own clear icon.
        binding.againPasswordInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.toString().contains(" ")) {
                    String[] parts = s.toString().split(" ");
                    StringBuffer sb = new StringBuffer();
                    for (int j = 0; j < parts.length; j++) {
                        sb.append(parts[j]);
                    }
                    binding.againPasswordInput.setText(sb.toString().trim());
                    binding.againPasswordInput.setSelection(start);
                }
                else if (s.length() > 20) {
                    binding.againPasswordInput.setText(s.toString().substring(0, 20));
                    binding.againPasswordInput.setSelection(20);
                    ToastUtil.showToast(getResources().getString(R.string.password_num_no_more));
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                String account = binding.accountInput.getText().toString().trim();
                String newPassword = binding.passwordInput.getText().toString().trim();
                String confirmPassword = s.toString().trim();
                binding.setPasswordButton.setEnabled(!TextUtils.isEmpty(newPassword) && !TextUtils.isEmpty(confirmPassword) && !TextUtils.isEmpty(account));

                if (TextUtils.isEmpty(confirmPassword)) {
                    binding.passwordClearImage2.setVisibility(View.INVISIBLE);
                } else {
                    binding.passwordClearImage2.setVisibility(View.VISIBLE);
                }
            }
        });
        // Same show or mask toggle, applied to the confirmation field.
        binding.showPassword2CheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    binding.againPasswordInput.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                } else {
                    binding.againPasswordInput.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }
                binding.againPasswordInput.setSelection(binding.againPasswordInput.getText().length());
            }
        });

    }

    /**
     * 给按钮加点击监听事件
     */
    public final void bindClickListeners() {
        // Needs binding from initViews; clearing a field through its icon re-runs that field's
        // watcher, which hides the icon and disables the submit button.
        binding.backImage.setOnClickListener(v -> onBackClick(v));
        binding.setPasswordButton.setOnClickListener(v -> onRegisterClick(v));
        binding.passwordClearImage.setOnClickListener(v -> onClearPassword(v));
        binding.passwordClearImage2.setOnClickListener(v -> onClearConfirm(v));
    }

    @Override
    public RegisterPresenter createPresenter() {
        return new RegisterPresenterImpl(this);
    }

    @Override
    public void onBindPhoneRequired(String registerSuccessToken, String username) {
        Intent intent = new Intent(AccountRegisterActivity.this, BindPhoneLoginActivity.class);
        intent.putExtra("password_login_bind_phone_token", registerSuccessToken);
        intent.putExtra("username", username);
        startActivityForResult(intent, 1);
    }

    @Override
    public void onLimitReached() {
        // Opens the slider check page for the register scene, built from the configured root URL.
        SlideVerifyActivity.launch(AccountRegisterActivity.this, HttpConstant.rootUrl + "slideVerify.html?scene=register");
    }

    @Override
    public void onAccountExists() {
        showAccountExistDialog();
    }

    @Override
    public void onAccountLocked() {
        showRegisterLimitDialog();
    }

    @Override
    public void hideLoading() {
        // Clears the verification values whenever loading ends, so a retry from the submit button
        // sends empty strings unless a new result refills them.
        resetSessionState();
    }

    /**
     * 账号存在提示对话框
     */
    public final void showAccountExistDialog() {
        // The positive action closes this screen; the negative action does nothing here.
        ConfirmDialog dialog = new ConfirmDialog.ConfirmDialogBuilder(this).setTitle(getResources().getString(R.string.account_is_exist))
                .setMessage(getResources().getString(R.string.use_account_tologin))
                .setButtonTexts(getResources().getString(R.string.tologin), getResources().getString(R.string.dialog_confirm))
                .setListener(new ConfirmDialog.ConfirmDialogListener() {
                    @Override
                    public void onPositiveClick() {
                        finish();
                    }

                    @Override
                    public void onNegativeClick() {

                    }
                }).build();
        dialog.show();
    }

    /**
     * 注册达到单日上限提示对话框
     */
    public final void showRegisterLimitDialog() {
        // Informational only: both listener methods are empty, so choosing a button changes no
        // state.
        ConfirmDialog dialog = new ConfirmDialog.ConfirmDialogBuilder(this).setTitle(getResources().getString(R.string.register_default))
                .setMessage(getResources().getString(R.string.today_register_nomore)).setButtonsVisible(false, true)
                .setListener(new ConfirmDialog.ConfirmDialogListener() {
                    @Override
                    public void onPositiveClick() {
                    }

                    @Override
                    public void onNegativeClick() {
                    }
                }).build();
        dialog.show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Three cases: OK with code 1 and data reads callback_params and registers again when that
        // extra is present and non-empty; OK with another code, or code 1 without data, closes the
        // screen; any other result, or code 1 with data lacking callback_params, does nothing.
        if (resultCode == RESULT_OK && requestCode == 1 && data != null) {
            if (data.getExtras().get("callback_params") != null && !data.getExtras().get("callback_params").equals("")) {
                // The extra is cast to a map of strings; its keys sessionId, nc_token, sig and
                // scene must match what the other screen puts in, otherwise the fields become
                // null.
                Map<String, String> params = (Map<String, String>) data.getExtras().get("callback_params");
                sessionId = params.get("sessionId");
                nctToken = params.get("nc_token");
                sig = params.get("sig");
                scene = params.get("scene");
                // This retry sends the raw field text and calls the presenter directly, skipping
                // validateAndRegister.
                presenter.register(binding.accountInput.getText().toString(), binding.passwordInput.getText().toString(),
                        sessionId, nctToken, sig, scene);
            }
        } else if (resultCode == RESULT_OK) {
            finish();
        }
    }

    /**
     * 重新赋值session参数
     */
    public final void resetSessionState() {
        sessionId = "";
        nctToken = "";
        sig = "";
        scene = "";
    }

    /**
     * 数据合法性验证并尝试注册
     *
     * @param account       用户输入的账号文本
     * @param password      用户输入的密码文本
     * @param againPassword 用户输入的确认密码文本
     */
    public final void validateAndRegister(String account, String password, String againPassword) {
        // Checks run in a fixed order and stop at the first failure with one message: protocol,
        // account length at least 6, password length at least 6, password differing from account,
        // password at most 20, matching confirmation, then network. For account "abcdef" with
        // password "abcdef" the fourth check fires.
        if (!binding.protocolView.isProtocolChecked()) {
            ToastUtil.showResIdToast(R.string.please_check_protocol);
        } else if (account.length() < 6) {
            ToastUtil.showResIdToast(R.string.account_length_no_six);
        } else if (password.length() < 6) {
            ToastUtil.showResIdToast(R.string.password_length_no_six);
        } else if (account.equals(password)) {
            ToastUtil.showResIdToast(R.string.password_account_no_same);
        } else if (password.length() > 20 || password.length() < 6) {
            ToastUtil.showResIdToast(R.string.password_error);
        } else if (!password.equals(againPassword)) {
            ToastUtil.showResIdToast(R.string.two_time_password_no_same);
        } else if (!NetworkUtils2.isNetworkAvailable()) {
            // Without a network a dialog is shown instead of a toast and no request is made.
            ConfirmDialog dialog = new ConfirmDialog.ConfirmDialogBuilder(this).setTitle(getResources().getString(R.string.networks_error))
                    .setMessage(getResources().getString(R.string.please_check_network)).setButtonsVisible(false, true)
                    .setListener(new ConfirmDialog.ConfirmDialogListener() {
                        @Override
                        public void onPositiveClick() {
                        }

                        @Override
                        public void onNegativeClick() {
                        }
                    }).build();
            dialog.show();
        } else {
            // The current session values go along; on a first attempt they are the empty strings
            // set at construction or by resetSessionState.
            presenter.register(account, password, sessionId, nctToken, sig, scene);
        }
    }
}
