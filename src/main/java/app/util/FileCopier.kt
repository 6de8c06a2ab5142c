package app.util

import android.content.Context
import android.net.Uri
import java.io.File

/**
 * Copies content behind a Uri (a picked image or video) into the app's cache folder.
 */
object FileCopier {

    /**
     * The copy, or null when the Uri cannot be read.
     */
    @JvmStatic
    fun copyUriToFile(context: Context, uri: Uri): File? {
        val name = uri.lastPathSegment?.substringAfterLast('/')?.takeIf { it.isNotEmpty() }
            ?: System.currentTimeMillis().toString()
        val file = File(context.cacheDir, "copy_${System.currentTimeMillis()}_$name")
        val input = context.contentResolver.openInputStream(uri) ?: return null
        input.use { source -> file.outputStream().use { source.copyTo(it) } }
        return file
    }
}
