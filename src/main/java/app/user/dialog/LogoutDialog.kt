package app.user.dialog

import android.content.Context
import app.base.dialog.ConfirmDialog
import com.galravex.legendbox.R

class LogoutDialog(context: Context) : ConfirmDialog(context) {

    /**
     * Only the message is set; the button texts stay as ConfirmDialog sets them.
     */
    init {
        setMessage(context.resources.getString(R.string.logout_confirm_hint))
    }

}
