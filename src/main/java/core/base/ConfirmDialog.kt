package core.base

import android.content.Context

/**
 * The app's confirm dialog, core.ConfirmDialog, for the core.base callers. The nested types are
 * repeated here so Kotlin callers can name them through this class. A touch outside the dialog
 * is ignored; only the buttons close it.
 */
class ConfirmDialog(context: Context) : core.ConfirmDialog(context) {

    init {
        setCanceledOnTouchOutside(false)
    }

    /**
     * Runs the given events when the confirm button is pressed.
     */
    fun setBtnClickEvents(btnClickEvents: ClickListener) {
        setListener(object : ConfirmDialogListener {
            override fun onConfirm() {
                btnClickEvents.onClick()
            }
        })
    }

    interface ClickListener {
        fun onClick()
    }

    interface ConfirmDialogListener : core.ConfirmDialog.ConfirmDialogListener

    interface OnConfirmListener : core.ConfirmDialog.ConfirmDialogListener

    open class ConfirmDialogBuilder(context: Context) : core.ConfirmDialog.ConfirmDialogBuilder(ConfirmDialog(context))
}
