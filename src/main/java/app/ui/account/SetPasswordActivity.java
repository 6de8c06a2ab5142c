/*
 * Base screen for entering a new password twice. The binding is inflated first, and then click
 * listeners and text watchers are attached, because both use it. The watchers keep each field at
 * most 20 characters, enable the confirm button only when both fields have text, and show a clear
 * icon per field. Confirm runs validatePasswords, which checks length, then PasswordUtils rules,
 * then equality, and only then hands both strings to the subclass through submitPassword.
 */
package app.ui.account;

import app.base.BaseActivity;
import app.ui.binding.SetPasswordActivityBinding;
import app.util.PasswordUtils;
import app.util.ToastUtil;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.CompoundButton;

import com.galravex.legendbox.R;

/**
 * 输入密码页
 */
public abstract class SetPasswordActivity extends BaseActivity {

    /**
     * Set in onCreate before any listener is attached. All handlers below read it, so they must
     * not run earlier.
     */
    public SetPasswordActivityBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = SetPasswordActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setupClickListeners();
        setupInputWatchers();
    }

    /**
     * Called only after validatePasswords passes, so the two arguments are equal, at least 6
     * characters long and accepted by PasswordUtils.
     */
    public abstract void submitPassword(String first, String second);

    /* ===== 点击事件 ===== */
    public final void setupClickListeners() {
        binding.ivBack.setOnClickListener(this::onBackClick);
        binding.btnSetPassword.setOnClickListener(this::onConfirmClick);
        binding.ivPasswordClear.setOnClickListener(this::onClearFirstClick);
        binding.ivPasswordClear2.setOnClickListener(this::onClearSecondClick);
    }

    private void onBackClick(View v) {
        finish();
    }

    private void onConfirmClick(View v) {
        String first = binding.etPasswordInput.getText().toString();
        String second = binding.etAgainPasswordInput.getText().toString();
        validatePasswords(first, second);
    }

    private void onClearFirstClick(View v) {
        // Setting empty text fires the field's afterTextChanged, which disables the confirm button
        // and hides this clear icon.
        binding.etPasswordInput.setText("");
    }

    private void onClearSecondClick(View v) {
        binding.etAgainPasswordInput.setText("");
    }

    /* ===== 输入框监听 ===== */
    public final void setupInputWatchers() {
        binding.etPasswordInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // 密码最多20位，超出部分截掉
                if (s.length() > 20) {
                    // setText runs this watcher again with exactly 20 characters, which fails the
                    // length check, so the call does not repeat. Example: pasting 25 characters
                    // keeps the first 20, puts the caret at 20 and shows the toast.
                    binding.etPasswordInput.setText(s.toString().substring(0, 20));
                    binding.etPasswordInput.setSelection(20);
                    ToastUtil.showToast(getResources().getString(R.string.password_num_no_more));
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                String password = s.toString();
                String passwordAgain = binding.etAgainPasswordInput.getText().toString();

                // Both watchers compute the same condition, so an edit to either field updates the
                // button. Example: first field "abc123" and second field empty leaves the button
                // disabled.
                binding.btnSetPassword.setEnabled(
                        !TextUtils.isEmpty(password) && !TextUtils.isEmpty(passwordAgain));

                if (TextUtils.isEmpty(password)) {
                    // INVISIBLE rather than GONE keeps the icon's space, so the layout does not
                    // shift as the field empties and fills.
                    binding.ivPasswordClear.setVisibility(View.INVISIBLE);
                } else {
                    binding.ivPasswordClear.setVisibility(View.VISIBLE);
                }
            }
        });

        binding.cbShowPassword.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    binding.etPasswordInput
                            .setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                } else {
                    binding.etPasswordInput
                            .setTransformationMethod(PasswordTransformationMethod.getInstance());
                }
                // Moves the caret back to the end of the text after the transformation method is
                // switched.
                binding.etPasswordInput
                        .setSelection(binding.etPasswordInput.getText().length());
            }
        });

        binding.etAgainPasswordInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Same 20-character cap as the first field, with the same re-entry reasoning.
                if (s.length() > 20) {
                    binding.etAgainPasswordInput.setText(s.toString().substring(0, 20));
                    binding.etAgainPasswordInput.setSelection(20);
                    ToastUtil.showToast(getResources().getString(R.string.password_num_no_more));
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                String password = binding.etPasswordInput.getText().toString();
                String passwordAgain = s.toString();

                binding.btnSetPassword.setEnabled(
                        !TextUtils.isEmpty(password) && !TextUtils.isEmpty(passwordAgain));

                if (TextUtils.isEmpty(passwordAgain)) {
                    binding.ivPasswordClear2.setVisibility(View.INVISIBLE);
                } else {
                    binding.ivPasswordClear2.setVisibility(View.VISIBLE);
                }
            }
        });

        binding.cbShowPassword2.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    binding.etAgainPasswordInput
                            .setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                } else {
                    binding.etAgainPasswordInput
                            .setTransformationMethod(PasswordTransformationMethod.getInstance());
                }
                binding.etAgainPasswordInput
                        .setSelection(binding.etAgainPasswordInput.getText().length());
            }
        });
    }

    /* ===== 密码校验 ===== */
    public final void validatePasswords(String first, String second) {
        // The lower bound is checked here, while the 20-character upper bound is enforced by the
        // watchers. Example: "abc12" has 5 characters and stops at this toast before the other
        // checks run.
        if (first.length() < 6) {
            ToastUtil.showResIdToast(R.string.password_length_no_six);
            return;
        }
        if (!PasswordUtils.isValidPassword(first)) {
            ToastUtil.showResIdToast(R.string.password_mast_include_num_and_letter);
            return;
        }
        // Runs last, so a mismatch is reported only for a password that already passes the rules.
        // Example: "abc123" against "abc124" shows the disagreement toast.
        if (!first.equals(second)) {
            ToastUtil.showResIdToast(R.string.password_disagreement);
            return;
        }
        submitPassword(first, second);
    }
}
