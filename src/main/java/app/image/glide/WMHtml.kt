package app.image.glide

import android.text.Html
import android.text.Spanned

/**
 * HTML <-> styled text for the rich-text post editor and viewers. The flags are the platform
 * Html ones (1 = FROM_HTML_MODE_COMPACT when reading, TO_HTML_PARAGRAPH_LINES_INDIVIDUAL when
 * writing), so each line of an editor becomes its own paragraph and reads back the same way.
 */
object WMHtml {

    /**
     * A null source reads as empty text.
     */
    @JvmStatic
    fun fromHtml(source: String?, flags: Int): Spanned {
        return Html.fromHtml(source ?: "", flags)
    }

    @JvmStatic
    fun toHtml(text: Spanned, option: Int): String {
        return Html.toHtml(text, option)
    }
}
