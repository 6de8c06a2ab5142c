package app.community.detail

import android.text.TextUtils
import top.zibin.luban.CompressionPredicate

// Skips GIF files so they are uploaded without compression
internal object GifExcludeFilter : CompressionPredicate {
    override fun apply(path: String?): Boolean {
        // A null or empty path is never sent to compression.
        if (TextUtils.isEmpty(path)) {
            return false
        }
        val lowerPath = path!!.lowercase()
        return !lowerPath.endsWith(".gif")
    }
}
