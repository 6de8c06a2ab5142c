/*
 * Shows a fixed-width modal dialog with one button. A tap calls the registered OnConfirmListener,
 * if there is one, and then dismisses, so the callback runs while the dialog is still showing.
 */
package app.withdraw.ui

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.ViewGroup
import app.ids.DimenRes
import app.ids.StyleRes
import app.ui.ViewUtils
import app.ui.binding.ButtonTextBinding

class WithdrawConfirmDialog(context: Context) : Dialog(context, StyleRes.dialog_style) {

    lateinit var mBingding: ButtonTextBinding
    /**
     * Can be set before or after show, because the click handler reads it at tap time. If it is
     * null, a tap only dismisses.
     */
    var listener: OnConfirmListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBingding = ButtonTextBinding.inflate(layoutInflater)
        setContentView(mBingding.rootView)

        window?.setLayout(context.resources.getDimensionPixelSize(DimenRes.dialog_width), ViewGroup.LayoutParams.WRAP_CONTENT)
        setCanceledOnTouchOutside(false)

        initViews()
        bindConfirmButton()
    }

    fun setOnConfirmListener(listener: OnConfirmListener) {
        this.listener = listener
    }

    fun initViews() {
    }

    fun bindConfirmButton() {
        ViewUtils.setFastClickListener(mBingding.button) {
            listener?.onConfirm()
            dismiss()
        }
    }

    // 确认回调
    interface OnConfirmListener {
        fun onConfirm()
    }
}
