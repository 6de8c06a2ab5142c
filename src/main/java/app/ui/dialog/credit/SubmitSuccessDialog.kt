/*
 * Preconfigures ConfirmDialog as a one-button notice: with the left button hidden, a confirm
 * button sits on the right under a tips title and fixed submit-success text.
 */
package app.ui.dialog.credit

import app.client.core.dialog.ConfirmDialog
import android.content.Context
import com.galravex.legendbox.R

class SubmitSuccessDialog(context: Context) : ConfirmDialog(context) {
  init {
    hideLeftButton()
    setRightButtonText(context.resources.getString(R.string.dialog_confirm))
    setTitleText(context.resources.getString(R.string.tips))
    setContentText(context.resources.getString(R.string.submit_success))
  }
}
