package app.common.core.main.community.richtext.tool

import android.content.Context
import android.graphics.Typeface
import android.text.Spannable
import android.text.style.StyleSpan
import android.view.View
import android.widget.TextView
import app.community.richtext.tool.RichTextTool
import com.galravex.legendbox.main.community.richtext.view.RichTextToolContainer

/**
 * Toolbar button that makes the selected text bold, or plain again when it already is. The style
 * is kept as a StyleSpan, which WMHtml writes out as <b>.
 */
class StyleTool(container: RichTextToolContainer) : RichTextTool(container) {

    override fun createView(context: Context): View {
        val button = TextView(context)
        button.text = "B"
        button.typeface = Typeface.DEFAULT_BOLD
        button.gravity = android.view.Gravity.CENTER
        view = button
        button.setOnClickListener {
            val editText = getEditText()
            val start = editText.selectionStart
            val end = editText.selectionEnd
            // Only a non-empty selection is restyled.
            if (start < end) {
                val text = editText.editableText
                val spans = text.getSpans(start, end, StyleSpan::class.java)
                    .filter { it.style == Typeface.BOLD }
                if (spans.isEmpty()) {
                    text.setSpan(StyleSpan(Typeface.BOLD), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                } else {
                    spans.forEach { text.removeSpan(it) }
                }
            }
        }
        return view
    }

    override fun refresh() {
    }

    override fun onSizeChanged(w: Int, h: Int) {
    }

    override fun onStateChanged(changed: Boolean, left: Int, top: Int, right: Int) {
    }
}
