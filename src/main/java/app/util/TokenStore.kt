package app.util

import android.content.Context

/**
 * Copies a code (gift code, uid, token) to the clipboard; true when it was copied.
 */
object TokenStore {

    @JvmStatic
    fun copyToClipboard(text: String?, context: Context?): Boolean = ClipboardUtils.copy(text, context)

    @JvmStatic
    fun checkCode(text: String?, context: Context?): Boolean = copyToClipboard(text, context)

    @JvmStatic
    fun save(text: String?, context: Context?): Boolean = copyToClipboard(text, context)

    @JvmStatic
    fun isCurrentUser(text: String?, context: Context?): Boolean = copyToClipboard(text, context)

    @JvmStatic
    fun isSelf(text: String?, context: Context?): Boolean = copyToClipboard(text, context)

    @JvmStatic
    fun validate(text: String?, context: Context?): Boolean = copyToClipboard(text, context)
}
