/*
 * Shows a fixed-width dialog that renders the given HTML text in a web view. The dialog does not
 * close on an outside touch; it closes when its title is tapped.
 */
package app.ui.user

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.ViewGroup
import app.ids.DimenRes
import app.ids.ResourceIdTriple
import app.ui.binding.WebTitleBinding2

class HtmlDialog(context: Context, private val text: String) : Dialog(context, ResourceIdTriple.dialogStyle) {
    lateinit var binding: WebTitleBinding2
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = WebTitleBinding2.inflate(layoutInflater)
        setContentView(binding.root)
        val window = window
        window?.setLayout(context.resources.getDimensionPixelSize(DimenRes.dialogWidth), ViewGroup.LayoutParams.WRAP_CONTENT)
        setCanceledOnTouchOutside(false)
        // binding is set just above, so loadHtml and setupListeners work only from here on.
        // Calling them earlier throws for the uninitialized lateinit.
        loadHtml()
        setupListeners()
    }

    fun setupListeners() {
        binding.titleText.setOnClickListener {
            dismiss()
        }
    }


    fun loadHtml() {
        binding.webView.loadDataWithBaseURL(null, text, "text/html", "utf-8", null)

    }

}
