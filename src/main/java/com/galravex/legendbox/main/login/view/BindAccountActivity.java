/*
 * Screen that binds an account name and password to a user, using a token and id passed in through
 * the launching intent. onCreate inflates the view binding, reads those extras, shrinks the three
 * input hints, then wires the click listeners and text watchers. The watchers cap each field at 20
 * characters and keep the submit button enabled only while all three fields are non-empty. Tapping
 * submit runs bindAccount, which validates locally in a fixed order, posts the bind request and,
 * on success, stores the returned login data and closes the screen.
 */
package com.galravex.legendbox.main.login.view;

import app.common.lib.base.BaseActivity;
import app.common.lib.base.ConfirmDialog;
import app.common.lib.databinding.BindAccountBinding;
import app.login.ui.LoginRecordStore;
import app.common.lib.module.login.LoginManager;
import app.network.account.BindAccountRequest;
import app.network.base.BaseRequest;
import app.util.NetworkUtils2;
import app.util.PasswordUtils;
import app.util.ToastUtil;

import android.os.Bundle;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannedString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.widget.CompoundButton;

import com.galravex.legendbox.R;
import com.galravex.legendbox.main.login.bean.LoginResponseBean;
import com.galravex.legendbox.network.bean.ResponseBean;

import java.util.HashMap;
import java.util.Map;

/**
 * Description:账号绑定
 */
public class BindAccountActivity extends BaseActivity {
    /**
     * Bind token from the "token" intent extra, sent as bind_account_token; it stays null when
     * there is no intent or no such extra.
     */
    public String token;
    /**
     * User id from the "id" extra, sent as uid in the bind request.
     */
    public String userId;

    public BindAccountBinding binding;

    @Override

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = BindAccountBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        if (getIntent() != null) {
            token = getIntent().getStringExtra("token");
            userId = getIntent().getStringExtra("id");
        }

        // Re-wraps the hint text in a 12dp AbsoluteSizeSpan (the true flag selects dip units) so
        // the hint renders smaller than typed text. The password and confirm hints repeat the same
        // steps. getHint() must be non-null here, or toString() throws.
        SpannableString account = new SpannableString(binding.accountInput.getHint().toString());
        AbsoluteSizeSpan ass = new AbsoluteSizeSpan(12, true);
        account.setSpan(ass, 0, account.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        SpannedString ssAccount = new SpannedString(account);
        binding.accountInput.setHint(ssAccount);


        SpannableString password = new SpannableString(binding.passwordInput.getHint().toString());
        AbsoluteSizeSpan passwordAss = new AbsoluteSizeSpan(12, true);
        password.setSpan(passwordAss, 0, password.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        SpannedString ssPassword = new SpannedString(password);
        binding.passwordInput.setHint(ssPassword);


        SpannableString confirm = new SpannableString(binding.confirmInput.getHint().toString());
        AbsoluteSizeSpan confirmAss = new AbsoluteSizeSpan(12, true);
        confirm.setSpan(confirmAss, 0, confirm.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        SpannedString ssConfirm = new SpannedString(confirm);
        binding.confirmInput.setHint(ssConfirm);

        setClickListeners();
        bindTextWatchers();
    }

    public final void setClickListeners() {
        binding.backIcon.setOnClickListener(this::onBackClick);
        binding.submitButton.setOnClickListener(this::onSubmitClick);
        binding.clearPasswordIcon.setOnClickListener(this::onClearPasswordClick);
        binding.clearConfirmIcon.setOnClickListener(this::onClearConfirmClick);
    }

    private void onBackClick(View view) {
        finish();
    }

    /**
     * Reads all three fields at tap time and hands them to bindAccount, which does every check
     * before anything is sent.
     */
    private void onSubmitClick(View view) {
        String account = binding.accountInput.getText().toString();
        String password = binding.passwordInput.getText().toString();
        String confirm = binding.confirmInput.getText().toString();
        bindAccount(account, password, confirm);
    }

    private void onClearPasswordClick(View view) {
        binding.passwordInput.setText("");
    }

    private void onClearConfirmClick(View view) {
        binding.confirmInput.setText("");
    }


    public final void bindTextWatchers() {
        binding.accountInput.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Typing or pasting past 20 characters truncates the text to its first 20. The
                // setText call re-enters this watcher, but the new length is 20, so this branch
                // does not run again. setSelection(20) puts the cursor back at the end. For
                // example, pasting 25 characters keeps characters 0 to 19 and shows one toast.
                if (s.length() > 20) {
                    binding.accountInput.setText(s.toString().substring(0, 20));
                    binding.accountInput.setSelection(20);
                    ToastUtil.showToast(getResources().getString(R.string.account_num_no_more));
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                String account = s.toString();
                String password = binding.passwordInput.getText().toString();
                String confirm = binding.confirmInput.getText().toString();

                // Submit is enabled only when account, password and confirm are all non-empty.
                // Each of the three watchers repeats this check, so an edit to any field
                // re-evaluates it.
                binding.submitButton.setEnabled(!TextUtils.isEmpty(password) && !TextUtils.isEmpty(confirm) && !TextUtils.isEmpty(account));
            }
        });

        binding.passwordInput.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Same 20-character cap as the account field, with the password-specific toast.
                if (s.length() > 20) {
                    binding.passwordInput.setText(s.toString().substring(0, 20));
                    binding.passwordInput.setSelection(20);
                    ToastUtil.showToast(getResources().getString(R.string.password_num_no_more));
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                String password = s.toString();
                String account = binding.accountInput.getText().toString();
                String confirm = binding.confirmInput.getText().toString();

                binding.submitButton.setEnabled(!TextUtils.isEmpty(password) && !TextUtils.isEmpty(confirm) && !TextUtils.isEmpty(account));

                // The clear icon is made INVISIBLE rather than GONE, so it keeps its layout space
                // while the field is empty.
                if (TextUtils.isEmpty(s)) {
                    binding.clearPasswordIcon.setVisibility(View.INVISIBLE);
                } else {
                    binding.clearPasswordIcon.setVisibility(View.VISIBLE);
                }
            }
        });

        binding.showPasswordCheck.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    // Checked shows the password as plain text; unchecked restores dot masking.
                    binding.passwordInput.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                } else {
                    //否则隐藏密码
                    binding.passwordInput.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }

                // After switching the transformation method, the cursor is placed back at the end
                // of the text.
                binding.passwordInput.setSelection(binding.passwordInput.getText().length());
            }
        });


        binding.confirmInput.addTextChangedListener(new TextWatcher() {


            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.length() > 20) {
                    binding.confirmInput.setText(s.toString().substring(0, 20));
                    binding.confirmInput.setSelection(20);
                    // The confirm field reuses the password toast text for its 20-character cap.
                    ToastUtil.showToast(getResources().getString(R.string.password_num_no_more));
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                String account = binding.accountInput.getText().toString();
                String password = binding.passwordInput.getText().toString();
                String confirm = s.toString();

                binding.submitButton.setEnabled(!TextUtils.isEmpty(password) && !TextUtils.isEmpty(confirm) && !TextUtils.isEmpty(account));

                if (TextUtils.isEmpty(s)) {
                    binding.clearConfirmIcon.setVisibility(View.INVISIBLE);
                } else {
                    binding.clearConfirmIcon.setVisibility(View.VISIBLE);
                }
            }
        });

        binding.showConfirmCheck.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    binding.confirmInput.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                } else {
                    //否则隐藏密码
                    binding.confirmInput.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }

                binding.confirmInput.setSelection(binding.confirmInput.getText().length());
            }
        });

    }

    /**
     * 绑定账号
     */
    public final void bindAccount(String account, String password, String confirm) {

        // Checks run in this order and stop at the first failure, each with its own toast:
        // protocol agreed, account at least 6 characters, password at least 6, account different
        // from password, password format, confirm equal to password, network available. For
        // example, account "abc" with a mismatched confirm reports only the account length.
        if (!binding.protocolView.isProtocolChecked()) {
            ToastUtil.showResIdToast(R.string.please_check_protocol);
            return;
        }

        if (account.length() < 6) {
            ToastUtil.showResIdToast(R.string.account_length_no_six);
            return;
        }

        if (password.length() < 6) {
            ToastUtil.showResIdToast(R.string.password_length_no_six);
            return;
        }

        if (account.equals(password)) {
            ToastUtil.showResIdToast(R.string.password_account_no_same);
            return;
        }

        if (!PasswordUtils.checkPasswordFormat(password)) {
            ToastUtil.showResIdToast(R.string.password_mast_include_num_and_letter);
            return;
        }

        if (!password.equals(confirm)) {
            ToastUtil.showResIdToast(R.string.two_time_password_no_same);
            return;
        }

        // When offline, a dialog with empty confirm and cancel handlers is shown and no request is
        // sent.
        if (!NetworkUtils2.isNetworkAvailable()) {
            new ConfirmDialog.ConfirmDialogBuilder(this)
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


        BaseRequest<ResponseBean<LoginResponseBean>> request = new BindAccountRequest();
        // Form fields for the request. uid and bind_account_token come from the intent extras and
        // may be null if those extras were missing.
        Map<String, Object> map = new HashMap<>();
        map.put("account", account);
        map.put("uid", userId);
        map.put("bind_account_token", token);
        map.put("password", password);
        map.put("repassword", confirm);
        request.setCallback(new BaseRequest.Callback2<ResponseBean<LoginResponseBean>>() {
            @Override
            public void onSuccess(ResponseBean<LoginResponseBean> responseBean) {
                ToastUtil.showResIdToast(R.string.login_success);
                // On success, the returned data is saved as the current login, the typed account
                // is recorded as the last login name, and the user's uid, account, photo and
                // nickname are stored before the screen finishes. getData() and getUserinfo() are
                // dereferenced without null checks.
                LoginManager.getInstance().saveLoginData(responseBean.getData());
                LoginRecordStore.saveLoginName(account);
                LoginRecordStore.saveAccount(responseBean.getData().getUserinfo().getUid(), responseBean.getData().getUserinfo().getAccount(), responseBean.getData().getUserinfo().getPhotoUrl(), responseBean.getData().getUserinfo().getNickname());
                BindAccountActivity.this.finish();
            }

            @Override
            public void onFailure(ResponseBean responseBean) {
                // A failure shows the server's message and leaves the screen open for another
                // attempt.
                ToastUtil.showToast(responseBean.getMsg());
            }
        });
        // Sends the map as request parameters; the outcome arrives in the callback set above.
        request.postWithParams(map);
    }


}
