/*
 * Shows an HTML string in a web view inside a full-width dialog. onCreate loads whatever text
 * setHtmlText has stored, so the text must be set before the dialog is first shown. A later
 * setHtmlText only stores the value unless loadHtml runs again. Tapping titleText dismisses the
 * dialog.
 */
package credit.ui

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import app.ids.ResourceIdTriple
import app.ui.binding.WebTitleBinding2

class HtmlDialog(context: Context) : Dialog(context, ResourceIdTriple.dialogStyle) {
    private var htmlText: String? = null

    /**
     * The views are inflated on first access, so calling loadHtml or bindListeners before onCreate
     * creates them early.
     */
    val binding by lazy {
        WebTitleBinding2.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // 配置View
        setContentView(binding.root)
        // 配置窗口大小
        val window = window
        if (window != null) {
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
        // 点击外部不消失
        setCanceledOnTouchOutside(false)
        // 加载网页
        loadHtml()
        // 绑定监听器
        bindListeners()
    }

    fun bindListeners() {
        binding.titleText.setOnClickListener(::onCloseClick)
    }

    private fun onCloseClick(view: View) {
        dismiss()
    }

    fun loadHtml() {
        // Null or empty text loads nothing and leaves the web view as it was.
        if (!htmlText.isNullOrEmpty()) {
            binding.webView.loadDataWithBaseURL(null, htmlText!!, "text/html", "utf-8", null)
        }
    }

    fun setHtmlText(text: String) {
        htmlText = text
    }
}
