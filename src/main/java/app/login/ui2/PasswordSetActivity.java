/*
 * Serves as a base screen for entering a new password twice and handing it to a subclass.
 * phoneInput holds the password and nameInput holds the confirmation. Each field has a watcher
 * that caps it at 20 characters, enables submit only while both fields are non-empty and shows the
 * field's clear icon while it has text, plus a checkbox that switches it between plain and masked
 * display. Submit runs validateAndSubmit, which checks length, format and match in that order
 * before calling the abstract submitPassword.
 */
package app.login.ui2;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;

import app.base.BaseActivity;
import app.ids.StringRes;
import app.ui.binding.CheckFormBinding;
import app.util.PasswordValidator;
import app.util.ToastUtils;

public abstract class PasswordSetActivity extends BaseActivity {

    public CheckFormBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // binding must be assigned before the two bind methods run, since both of them dereference
        // it.
        binding = CheckFormBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        bindClickListeners();
        bindPasswordWatchers();
    }

    public final void bindClickListeners() {
        binding.firstIcon.setOnClickListener(this::onBackClicked);
        binding.submitButton.setOnClickListener(this::onSubmitClicked);
        // clearIcon empties phoneInput and eyeIcon empties nameInput; each icon is hidden while
        // its field is empty.
        binding.clearIcon.setOnClickListener(this::onClearPasswordClicked);
        binding.eyeIcon.setOnClickListener(this::onClearConfirmClicked);
    }

    public final void bindPasswordWatchers() {
        binding.phoneInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // For example, pasting 25 characters keeps the first 20, puts the cursor at 20 and
                // shows the too-long toast. The setText call re-enters this watcher with length
                // 20, which passes the check, so there is no loop.
                if (s.length() > 20) {
                    binding.phoneInput.setText(s.toString().substring(0, 20));
                    binding.phoneInput.setSelection(20);
                    ToastUtils.showCenterMessage(getResources().getString(StringRes.passwordTooLong));
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                String password = s.toString();
                String confirm = binding.nameInput.getText().toString();

                // This checks only for emptiness; a short or mismatched pair still enables submit
                // and is caught later in validateAndSubmit.
                binding.submitButton.setEnabled(
                        !TextUtils.isEmpty(password) && !TextUtils.isEmpty(confirm)
                );

                if (TextUtils.isEmpty(password)) {
                    binding.clearIcon.setVisibility(View.INVISIBLE); // 输入框为空，图标不可见
                } else {
                    binding.clearIcon.setVisibility(View.VISIBLE); // 有输入时显示清除图标
                }
            }
        });
        binding.firstCheckBox.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                // 显示明文
                binding.phoneInput.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            } else {
                // 隐藏密码 → 显示为password
                binding.phoneInput.setTransformationMethod(PasswordTransformationMethod.getInstance());
            }
            // 保持光标在文本末尾
            binding.phoneInput.setSelection(binding.phoneInput.getText().length());
        });

        binding.nameInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Applies the same 20-character cap and cursor placement to the confirmation field
                // as to the password field.
                if (s.length() > 20) {
                    binding.nameInput.setText(s.toString().substring(0, 20));
                    binding.nameInput.setSelection(20);
                    ToastUtils.showCenterMessage(getResources().getString(StringRes.passwordTooLong));
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Reads the password from phoneInput so that the button state depends on both
                // fields, whichever one changed.
                String password = binding.phoneInput.getText().toString();
                String confirm = s.toString();

                binding.submitButton.setEnabled(
                        !TextUtils.isEmpty(password) && !TextUtils.isEmpty(confirm)
                );

                if (TextUtils.isEmpty(confirm)) {
                    binding.eyeIcon.setVisibility(View.INVISIBLE); // 输入框为空，图标不可见
                } else {
                    binding.eyeIcon.setVisibility(View.VISIBLE); // 有输入时显示清除图标
                }
            }
        });

        binding.secondCheckBox.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                // 显示明文
                binding.nameInput.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            } else {
                // 隐藏密码 → 显示为password
                binding.nameInput.setTransformationMethod(PasswordTransformationMethod.getInstance());
            }
            // 保持光标在文本末尾
            binding.nameInput.setSelection(binding.nameInput.getText().length());
        });
    }

    private void onBackClicked(View view) {
        finish();
    }

    private void onSubmitClicked(View view) {
        String password = binding.phoneInput.getText().toString();
        String confirm = binding.nameInput.getText().toString();
        validateAndSubmit(password, confirm);
    }

    private void onClearPasswordClicked(View view) {
        binding.phoneInput.setText("");
    }

    private void onClearConfirmClicked(View view) {
        binding.nameInput.setText("");
    }

    public final void validateAndSubmit(String password, String confirm) {
        // The checks stop at the first failure, each with its own toast. For example, "a1b2c" (5
        // characters) reports too short without reaching the format check, and a valid password
        // with a different confirmation reports not same. The lower length bound is enforced only
        // here; the watchers cap only the upper bound.
        if (password.length() < 6) {
            ToastUtils.showCenterToast(StringRes.passwordTooShort);
            return;
        }
        if (!PasswordValidator.isValid(password)) {
            ToastUtils.showCenterToast(StringRes.passwordFormatInvalid);
            return;
        }
        if (!password.equals(confirm)) {
            ToastUtils.showCenterToast(StringRes.passwordNotSame);
            return;
        }

        submitPassword(password, confirm);
    }

    /**
     * Called only after all three checks pass, so password equals confirm whenever this runs.
     */
    public abstract void submitPassword(String password, String confirm);
}
