/*
 * Verification-code step for changing a password: once the inherited check succeeds, it forwards
 * the phone number, account and code to ChangePasswordSetPasswordActivity.
 */
package com.galravex.legendbox.main.login.view;

import app.ui.account.VerifyCodeActivity;

import android.content.Intent;

/**
 * description:验证码校验（用于修改密码）
 */
public class ChangePasswordInputCodeActivity extends VerifyCodeActivity {

    public void goToSetPassword(String phoneNum, String code) {
        Intent intent = new Intent(ChangePasswordInputCodeActivity.this, ChangePasswordSetPasswordActivity.class);
        intent.putExtra("phone_num", phoneNum);
        // account, phoneNumber and code are fields inherited from VerifyCodeActivity.
        intent.putExtra("account", account);
        intent.putExtra("code", code);
        startActivity(intent);
        // Finishing removes this screen, so pressing back does not return to code entry.
        finish();
    }

    @Override
    public void onVerifySuccess() {
        goToSetPassword(phoneNumber, code);
    }
}
