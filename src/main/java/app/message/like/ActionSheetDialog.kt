/*
 * Shows a full-width sheet pinned to the bottom of the screen with two tappable texts: titleText
 * only dismisses it, and subtitleText dismisses it and then notifies an optional
 * OnActionConfirmListener. Views are inflated lazily and wired in onCreate, and the listener is
 * read at tap time, so it can be set before or after show.
 */
package app.message.like

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import app.ids.ResourceIdTriple
import app.ui.binding.LinearTextBinding

class ActionSheetDialog(context: Context) :
    Dialog(context, ResourceIdTriple.resIdc) {
    /**
     * Inflated on first access, which happens in onCreate through setContentView.
     */
    private val binding by lazy {
        LinearTextBinding.inflate(layoutInflater)
    }

    interface OnActionConfirmListener {
        fun onConfirm()
    }

    private var listener: OnActionConfirmListener? = null

    private fun bindListeners() {
        binding.titleText.setOnClickListener(View.OnClickListener { v: View -> onCancelClick(v) })
        binding.subtitleText.setOnClickListener(View.OnClickListener { v: View ->
            onConfirmClick(
                v
            )
        })
    }

    private fun onCancelClick(v: View?) {
        dismiss()
    }

    /**
     * Dismisses first, then calls back; with no listener set, a tap only closes the sheet.
     */
    private fun onConfirmClick(v: View?) {
        dismiss()
        if (listener != null) {
            listener!!.onConfirm()
        }
    }

    fun setOnActionConfirmListener(listener: OnActionConfirmListener?) {
        this.listener = listener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.getRootView())

        getWindow()?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        getWindow()?.setGravity(Gravity.BOTTOM)
        // Tapping outside also closes the sheet without calling onConfirm.
        setCanceledOnTouchOutside(true)

        bindListeners()
    }
}
