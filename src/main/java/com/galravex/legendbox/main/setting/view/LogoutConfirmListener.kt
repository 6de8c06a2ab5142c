/*
 * Answers a confirmation dialog: confirming logs out, clears the saved phone number and opens the
 * main screen, while declining does nothing.
 */
package com.galravex.legendbox.main.setting.view

import android.content.Intent
import com.galravex.legendbox.main.BoxMainActivity
import app.base.CommonDialog
import app.login.ui.LoginManager
import app.prefs.LoginPrefs

class LogoutConfirmListener(private val activity: LogoutAccountVerifyPhoneActivity) : CommonDialog.Callback {

    override fun onPositive() {
        LoginManager.getInstance().logout()
        LoginPrefs.setPhoneNum("")
        activity.startActivity(Intent(activity, BoxMainActivity::class.java))
    }

    /**
     * Declining skips the logout, so the session stays as it was.
     */
    override fun onNegative() {}
}
