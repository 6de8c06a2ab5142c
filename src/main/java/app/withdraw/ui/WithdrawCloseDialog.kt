/*
 * Shows a fixed-width, wrap-height dialog built from ImageTextBinding whose only action is the
 * icon, which closes it. A tap outside does not close it.
 */
package app.withdraw.ui

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.ViewGroup
import app.ids.DimenRes
import app.ids.StyleRes
import app.ui.ViewUtils
import app.ui.binding.ImageTextBinding

class WithdrawCloseDialog(context: Context) : Dialog(context, StyleRes.dialog_style) {

    /**
     * Set in onCreate, so reading it before the dialog is first shown throws because the lateinit
     * is still unset.
     */
    lateinit var mBingding: ImageTextBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBingding = ImageTextBinding.inflate(layoutInflater)
        setContentView(mBingding.rootView)

        window?.setLayout(context.resources.getDimensionPixelSize(DimenRes.dialog_width), ViewGroup.LayoutParams.WRAP_CONTENT)
        setCanceledOnTouchOutside(false)

        bindCloseButton()
    }

    fun bindCloseButton() {
        ViewUtils.setFastClickListener(mBingding.icon) {
            dismiss()
        }
    }
}
