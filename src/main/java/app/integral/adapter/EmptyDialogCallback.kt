/*
 * Implements ConfirmDialog's listener with empty cancel and confirm callbacks, for dialogs that
 * need no reaction.
 */
package app.integral.adapter

import core.base.ConfirmDialog

class EmptyDialogCallback : ConfirmDialog.ConfirmDialogListener {
    override fun onCancel() {
    }

    override fun onConfirm() {
    }
}
