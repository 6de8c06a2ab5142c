/*
 * A dialog anchored to the bottom of the screen with two actions: the confirm text runs the
 * registered listener and then dismisses, and the cancel text only dismisses. It is full width, as
 * tall as its content, dims what lies behind it by half, and does not close on touches outside.
 * The click handler reads the listener field when tapped, so setClickListener works before or
 * after show.
 */
package app.bargain.ui

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import app.ui.binding.UnFollowDialogBinding
import com.galravex.legendbox.R

class UnFollowDialog(context: Context) :
    Dialog(context, R.style.Dialog) {

    /**
     * Lazy, so inflation waits until onCreate first reads it and then uses the dialog's own
     * layoutInflater.
     */
    private val binding by lazy {
        UnFollowDialogBinding.inflate(layoutInflater)
    }

    private var clickListener: OnConfirmListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        window?.setGravity(Gravity.BOTTOM)
        // The attributes are read, changed and written back, because the dim amount only takes
        // effect once they are set on the window again.
        val params = window?.attributes
        params?.dimAmount = 0.5f
        window?.attributes = params
        setCanceledOnTouchOutside(false)
        bindListeners()
    }

    private fun bindListeners() {
        binding.unfollowText.setOnClickListener {
            // The listener runs before dismiss; with no listener set, the tap only dismisses.
            clickListener?.onConfirm()
            dismiss()
        }
        binding.cancelText.setOnClickListener {
            dismiss()
        }
    }

    fun setClickListener(clickListener: OnConfirmListener) {
        this.clickListener = clickListener
    }

    interface OnConfirmListener {
        fun onConfirm()
    }
}
