/*
 * Shows a full-height panel on the right edge with three items. They map to onCancel, onNeutral
 * and onConfirm. Each click notifies the listener first and then dismisses, so the dialog closes
 * even when no listener is set. The screen behind is not dimmed.
 */
package app.live.ui

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import app.ids.ResourceIdTriple
import app.ui.binding.ImageTextTripleBinding

class SideMenuDialog(mContext: Context) : Dialog(mContext, ResourceIdTriple.dialogTheme) {

    private val binding by lazy { ImageTextTripleBinding.inflate(layoutInflater) }
    /**
     * Null until setListener is called. While it is null, clicks only dismiss.
     */
    private var listener: SideMenuListener? = null

    fun setListener(listener: SideMenuListener) {
        this.listener = listener
    }

    fun bindClicks() {
        binding.item1.setOnClickListener {
            listener?.onCancel()
            dismiss()
        }
        
        binding.item3.setOnClickListener {
            listener?.onConfirm()
            dismiss()
        }
        
        binding.item2.setOnClickListener {
            listener?.onNeutral()
            dismiss()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // The width wraps the content, the height fills the screen, and the panel sits on the
        // right with no background dim.
        window?.run {
            setLayout(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            setGravity(Gravity.RIGHT)
            setDimAmount(0f)
        }
        bindClicks()
    }

    interface SideMenuListener {
        fun onConfirm()
        fun onCancel()
        fun onNeutral()
    }
}
