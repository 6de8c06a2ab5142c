/*
 * Bottom-anchored confirm dialog with two text views: tapping the value view calls the confirm
 * listener and then closes, tapping the title view just closes. The layout is inflated lazily and
 * set as content in onCreate, which then stretches the window to full width at the bottom, dims
 * the background and wires both clicks.
 */
package app.ui.user

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import app.ids.ResourceIdTriple
import app.ui.binding.LabelPairBinding

class BottomConfirmDialog(context: Context) : Dialog(context, ResourceIdTriple.bottom_dialog) {

    /**
     * Inflated on first access, which can come before onCreate if callers fill in texts before
     * showing.
     */
    val binding by lazy { LabelPairBinding.inflate(layoutInflater) }

    private var clickListener: OnConfirmListener? = null

    fun bindListeners() {
        binding.tvValue.setOnClickListener(this::onConfirmClick)
        binding.tvTitle.setOnClickListener(this::onCancelClick)
    }

    fun setClickListener(clickListener: OnConfirmListener) {
        this.clickListener = clickListener
    }

    /**
     * The listener runs before dismiss; with no listener set the tap only closes the dialog.
     */
    private fun onConfirmClick(v: View) {
        clickListener?.onConfirm()
        dismiss()
    }

    private fun onCancelClick(v: View) {
        dismiss()
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        setContentView(binding.rootView)
        // move root view to bottom, also auto measure and match parent
        window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
        window?.setGravity(Gravity.BOTTOM)
        val lp = window?.attributes
        lp?.dimAmount = 0.5f // 背景灰色度
        window?.attributes = lp
        // Outside touches don't close the dialog, so it ends through its two views or the back
        // key.
        setCanceledOnTouchOutside(false)
        bindListeners()
    }

    interface OnConfirmListener {
        fun onConfirm()
    }
}
