/*
 * Code-entry step of password recovery: once the inherited verify-code screen reports success, the
 * phone, account and code move to ForgetPasswordSetPasswordActivity and this screen closes.
 */
package com.galravex.legendbox.main.login.view;

import app.ui.account.VerifyCodeActivity;

import android.content.Intent;

public class ForgetPasswordInputCodeActivity extends VerifyCodeActivity {
    @Override
    public void onVerifySuccess() {
        openSetPassword(phoneNumber, code);
    }

    public void openSetPassword(String phone, String code) {
        Intent intent = new Intent(this, ForgetPasswordSetPasswordActivity.class);
        intent.putExtra("phone_num", phone);
        // account is inherited from VerifyCodeActivity; ForgetPasswordSetPasswordActivity compares
        // it with the new password.
        intent.putExtra("account", account);
        intent.putExtra("code", code);
        startActivity(intent);
        finish();
    }
}
