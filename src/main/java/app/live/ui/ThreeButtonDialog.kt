/*
 * Shows a full-width bar at the bottom with three tabs. The first tab maps to onCancel, the second
 * to onNeutral and the third to onConfirm. Each click notifies the listener and then dismisses, so
 * the dialog closes even when no listener is set. The background is not dimmed.
 */
package app.live.ui

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import app.ids.ResourceIdTriple
import app.ui.binding.ImageTextTabsBinding

class ThreeButtonDialog(mContext: Context) : Dialog(mContext, ResourceIdTriple.dialogTheme) {

    private val binding by lazy { ImageTextTabsBinding.inflate(layoutInflater) }
    /**
     * Null until setListener is called. While it is null, tab clicks only close the dialog.
     */
    private var listener: ThreeButtonListener? = null

    fun setListener(listener: ThreeButtonListener) {
        this.listener = listener
    }

    fun bindClicks() {
        binding.firstTab.setOnClickListener {
            listener?.onCancel()
            dismiss()
        }
        
        binding.thirdTab.setOnClickListener {
            listener?.onConfirm()
            dismiss()
        }
        
        binding.secondTab.setOnClickListener {
            listener?.onNeutral()
            dismiss()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // The width fills the screen, the height wraps the content, and the bar sits at the bottom
        // with no dim behind it.
        window?.run {
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            setGravity(Gravity.BOTTOM)
            setDimAmount(0f)
        }
        bindClicks()
    }

    interface ThreeButtonListener {
        fun onConfirm()
        fun onCancel()
        fun onNeutral()
    }
}
