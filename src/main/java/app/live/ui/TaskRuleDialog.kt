/*
 * Shows task rules, given as an HTML string, in a WebView inside a bottom-anchored dialog. The
 * back key and outside taps do not close it, so it closes only through its two image buttons.
 * backImg simply dismisses, while firstImage dismisses and then calls the agree listener.
 */
package app.live.ui

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import app.AppGlobal
import app.R
import app.ui.binding.WebPageBinding

/**
 * 任务规则页
 */
class TaskRuleDialog(mContext: Context, private val taskRule: String, private val maxHeight: Int) : Dialog(
    mContext, R.style.CustomDialog
) {

    private var listener: OnAgreeListener? = null

    private val binding by lazy {
        WebPageBinding.inflate(layoutInflater)
    }


    interface OnAgreeListener {
        fun onAgree()
    }

    fun setOnAgreeListener(listener: OnAgreeListener) {
        this.listener = listener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        val window = window
        if (window != null) {
            // A positive maxHeight fixes the height. Otherwise the dialog wraps its content.
            if (maxHeight > 0) {
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, maxHeight)
            } else {
                window.setLayout(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
                )
            }
            window.setGravity(Gravity.BOTTOM)
            window.attributes.dimAmount = 0f
            // These run only when a window exists, so without one the dialog stays cancelable.
            setCancelable(false)
            setCanceledOnTouchOutside(false)
        }
        binding.backImg.setOnClickListener { v: View? ->
            dismiss()
        }
        binding.firstImage.setOnClickListener { v: View? ->
            dismiss()
            listener?.onAgree()
        }
        binding.webview.setBackgroundColor(AppGlobal.getContext().resources.getColor(R.color.dialog_background)) // 设置背景色
        // The rule string is loaded as UTF-8 HTML with no base URL.
        binding.webview.loadDataWithBaseURL(null, taskRule, "text/html", "utf-8", null)
    }
}
