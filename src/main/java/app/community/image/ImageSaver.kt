/*
 * Copies an image behind a content URI into the app's image directory on a worker thread, then
 * reports the saved path through a Handler. For content URIs, saveUri starts a SaveImageTask. The
 * task names the file, copies the stream and posts the absolute path as Message.obj. A failed copy
 * deletes the partial file and posts nothing.
 */
package app.community.image

import android.content.Context
import android.net.Uri
import android.os.Handler
import android.os.Message
import android.webkit.MimeTypeMap
import app.util.PathUtils
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream

object ImageSaver {
    fun saveUri(context: Context, uri: Uri, handler: Handler) {
        if (uri.scheme == "file") {
            val source = File(requireNotNull(uri.path))
        } else if (uri.scheme == "content") {
            // The copy runs off the calling thread, so the result reaches the caller later through
            // the handler.
            Thread(SaveImageTask(context, uri, handler)).start()
        }
    }

    internal class SaveImageTask(context: Context, private val uri: Uri, private val handler: Handler) :
        Runnable {
        private val context: Context

        init {
            this.context = context
        }

        override fun run() {
            val cr = context.contentResolver
            // The name is the current millisecond count plus the extension mapped from the
            // resolver's MIME type, such as jpg for image/jpeg.
            val fileName = System.currentTimeMillis().toString() + "." +
                    MimeTypeMap.getSingleton().getExtensionFromMimeType(cr.getType(uri))
            // openInputStream can return null; in that case nothing is written or sent.
            val inputStream = cr.openInputStream(uri)
            if (inputStream != null) {
                val targetPathFile = File(PathUtils.getImageDir() + File.separator + fileName)
                val targetFos = FileOutputStream(targetPathFile)
                // copyChecked closes both streams through use, whatever the outcome.
                if (!copyChecked(inputStream, targetFos)) {
                    targetPathFile.delete()
                    return
                }
                // Hand the saved file's path back to the caller
                val message = Message()
                message.obj = targetPathFile.absolutePath
                handler.sendMessage(message)
            }
        }

        private fun copyChecked(inputStream: InputStream, targetFos: FileOutputStream): Boolean {
            return try {
                inputStream.use { input -> targetFos.use { input.copyTo(it, 1024) } }
                true
            } catch (e: Exception) {
                e.printStackTrace()
                false
            }
        }
    }

    fun copyStream(inputStream: InputStream, targetFos: FileOutputStream) {
        try {
            val buffer = ByteArray(1024)
            var sTemp: Int = 1024
            // read returns -1 at the end of the stream, which ends the loop.
            while (inputStream.read(buffer).also { sTemp = it } > 0) {
                targetFos.write(buffer, 0, sTemp)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            try {
                inputStream.close()
                targetFos.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
    }
}
