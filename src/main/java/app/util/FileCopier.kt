package app.util

import android.content.Context
import android.net.Uri
import java.io.File
import java.io.IOException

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
        return try {
            val input = context.contentResolver.openInputStream(uri) ?: return null
            input.use { source -> file.outputStream().use { source.copyTo(it) } }
            file
        } catch (e: IOException) {
            file.delete()
            null
        } catch (e: SecurityException) {
            file.delete()
            null
        }
    }
}
