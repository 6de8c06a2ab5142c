/*
 * After the inherited code check succeeds, forwards the phone number, inherited account and code
 * to BindAccountActivity, then closes this screen.
 */
package com.galravex.legendbox.main.login.view;

import app.ui.account.VerifyCodeActivity;

import android.content.Intent;

public class SetPasswordInputCodeActivity extends VerifyCodeActivity {

    @Override
    public void onVerifySuccess() {
        navigateToBindAccount(phoneNumber, code);
    }

    public void navigateToBindAccount(String phoneNumber, String code) {
        Intent intent = new Intent(SetPasswordInputCodeActivity.this, BindAccountActivity.class);
        intent.putExtra("phone_num", phoneNumber);
        intent.putExtra("account", account);
        intent.putExtra("code", code);
        startActivity(intent);
        // Finishing removes the code screen, so Back from the bind screen does not return to it.
        finish();

    }

}
