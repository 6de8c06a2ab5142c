/*
 * Reacts to the logoff dialog built in LoginCallback; only the negative button acts, handing the
 * token and phone to the activity.
 */
package com.galravex.legendbox.main.login.view;

import app.base.CommonDialog;

public class LogoffDialogListener implements CommonDialog.Callback {

    public final LoginCallback loginCallback;
    public final String logoffToken;

    public LogoffDialogListener(LoginCallback loginCallback, String logoffToken) {
        this.loginCallback = loginCallback;
        this.logoffToken = logoffToken;
    }

    @Override
    public void onPositive() {

    }

    @Override
    public void onNegative() {
        // The activity is reached through the stored LoginCallback.
        loginCallback.activity.showLogoffDialog(logoffToken, loginCallback.phone);
    }
}
