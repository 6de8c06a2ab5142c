package app.util

import android.content.Context

/**
 * Copies a code (gift code, uid, token) to the clipboard; true when it was copied.
 */
object TokenStore {

    @JvmStatic
    fun copyToClipboard(text: String?, context: Context?): Boolean = ClipboardUtils.copy(text, context)
}
