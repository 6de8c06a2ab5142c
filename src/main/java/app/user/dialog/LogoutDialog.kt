package app.user.dialog

import android.content.Context
import app.base.dialog.ConfirmDialog
import com.galravex.legendbox.R

class LogoutDialog(context: Context) : ConfirmDialog(context) {

    /**
     * The left (cancel-side) button is the one SettingActivity logs out on, so it carries that word.
     */
    init {
        setMessage(context.resources.getString(R.string.logout_confirm_hint))
        setCancelText(context.resources.getString(R.string.account_setting_logout))
        setConfirmText(context.resources.getString(R.string.cancel))
    }

}
