package app.common.core.main.community.richtext.tool

import android.content.Context
import android.view.View
import android.widget.PopupMenu
import android.widget.TextView
import app.community.richtext.tool.RichTextTool
import com.galravex.legendbox.main.community.richtext.view.RichTextToolContainer

/**
 * Toolbar button that offers a short list of emoji and inserts the chosen one at the cursor of
 * the focused editor, replacing any selection.
 */
class EmojiTool(container: RichTextToolContainer) : RichTextTool(container) {

    private val emojis = arrayOf("\uD83D\uDE00", "\uD83D\uDE02", "\uD83D\uDE0D", "\uD83D\uDE2D",
        "\uD83D\uDE21", "\uD83D\uDC4D", "\uD83D\uDC4F", "\u2764\uFE0F")

    override fun createView(context: Context): View {
        val button = TextView(context)
        button.text = emojis[0]
        button.gravity = android.view.Gravity.CENTER
        view = button
        button.setOnClickListener { anchor ->
            val menu = PopupMenu(context, anchor)
            emojis.forEachIndexed { index, emoji -> menu.menu.add(0, index, index, emoji) }
            menu.setOnMenuItemClickListener { item ->
                val editText = getEditText()
                val start = editText.selectionStart.coerceAtLeast(0)
                val end = editText.selectionEnd.coerceAtLeast(0)
                editText.editableText.replace(minOf(start, end), maxOf(start, end), emojis[item.itemId])
                true
            }
            menu.show()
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
