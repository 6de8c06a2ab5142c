/*
 * Shows an HTML string in a WebView inside a dialog anchored to the bottom of the screen, with no
 * dimming. A positive height is used in pixels; otherwise the dialog wraps its content. Back
 * presses and outside taps do not close it, so it closes only through its two buttons, and only
 * the close button notifies the listener.
 */
package app.live.list

import app.AppGlobal
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import app.ui.binding.DialogBoxRuleBinding
import com.galravex.legendbox.R

class HtmlDialog(mContext: Context, taskRule: String, height: Int) : Dialog(mContext, R.style.Dialog) {
    private val html = taskRule
    private val dialogHeight = height
    private val binding by lazy { DialogBoxRuleBinding.inflate(layoutInflater) }
    private var listener: ActionListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        window?.let {
            if (dialogHeight > 0) {
                it.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, dialogHeight)
            } else {
                it.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            }
            it.setGravity(Gravity.BOTTOM)
            it.attributes.dimAmount = 0.0f
            // These sit inside the window block, so they are skipped when the dialog has no
            // window.
            setCancelable(false)
            setCanceledOnTouchOutside(false)
        }

        // The arrow dismisses without calling onClose.
        binding.dialogArrowLeft.setOnClickListener { dismiss() }
        binding.dialogClose.setOnClickListener {
            dismiss()
            listener?.onClose()
        }

        binding.webview.setBackgroundColor(AppGlobal.getApplicationContext().resources.getColor(R.color.color_202023))
        // The rule text is passed as HTML data with no base URL, and its encoding is declared as
        // UTF-8.
        binding.webview.loadDataWithBaseURL(null, html, "text/html", "utf-8", null)
    }

    fun setListener(listener: ActionListener) {
        this.listener = listener
    }

    interface ActionListener {
        fun onClose()
    }
}
