/*
 * Preconfigures the shared ConfirmDialog as a tips prompt that carries the caller's text. It has a
 * confirm button on the left and a get-credit-score button in a fixed custom color on the right.
 */
package app.ui.dialog.credit

import app.client.core.dialog.ConfirmDialog
import android.content.Context
import android.graphics.Color
import com.galravex.legendbox.R

class CreditScoreDialog(context: Context, content: String) : ConfirmDialog(context) {
  init {
    setLeftButtonText(context.resources.getString(R.string.confirm))
    setRightButtonText(context.resources.getString(R.string.get_credit_score))
    setRightButtonColor(Color.parseColor("#C18F3A"))
    setTitleText(context.resources.getString(R.string.tips))
    setContentText(content)
  }
}
