/*
 * Copies the content behind a content URI into the picture cache directory on a new thread, then
 * reports the new file's absolute path to a Handler as Message.obj. copyAsync starts the thread,
 * copyUriAndNotify names and opens the files, and copyStream moves the bytes and closes both
 * streams. A message is sent only when the copy completes; on failure the code logs, deletes the
 * partial file or just returns.
 */
package community.media

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import android.os.Handler
import android.os.Message
import android.webkit.MimeTypeMap
import app.download.StoragePaths
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream

object MediaFileCopier {
    private fun copyUriAndNotify(context: Context, uri: Uri, handler: Handler) {
        val resolver = context.contentResolver
        // The extension comes from the URI's MIME type; for example, image/png gives png and a
        // file name of <millis>.png.
        val extension = MimeTypeMap.getSingleton().getExtensionFromMimeType(resolver.getType(uri))
        val outputFileName = "${System.currentTimeMillis()}.${extension}"
        // If the URI cannot be opened, nothing is written and no message is sent.
        val inputStream = try { resolver.openInputStream(uri) } catch (e: Exception) { null }

        if (inputStream != null) {
            val outputFile = File("${StoragePaths.getPictureCacheDir()}${File.separator}$outputFileName")
            val outputFileStream = try {
                FileOutputStream(outputFile)
            } catch (exception: IOException) {
                exception.printStackTrace()
                inputStream.close()
                return
            }

            try {
                copyStream(inputStream, outputFileStream)
            } catch (exception: Exception) {
                // copyStream has already closed both streams, so only the partial file is left to
                // remove.
                outputFile.delete()
                return
            }

            val message = Message()
            message.obj = outputFile.absolutePath
            handler.sendMessage(message)
        }
    }

    private fun copyStream(inputStream: InputStream, outputFileStream: FileOutputStream) {
        try {
            val buffer = ByteArray(1024)
            var length = inputStream.read(buffer)
            // read returns -1 at end of stream, which ends the loop; up to 1024 bytes are moved
            // per pass.
            while (length > 0) {
                outputFileStream.write(buffer, 0, length)
                length = inputStream.read(buffer)
            }
        } catch (exception: Exception) {
            exception.printStackTrace()
            throw exception
        } finally {
            try {
                inputStream.close()
                outputFileStream.close()
            } catch (exception: IOException) {
                exception.printStackTrace()
            }
        }
    }

    fun copyAsync(context: Context, uri: Uri, handler: Handler) {
        // Only content URIs lead to a copy and a message; file URIs get neither.
        if (ContentResolver.SCHEME_FILE == uri.scheme) {
            File(requireNotNull(uri.path))
        } else if (ContentResolver.SCHEME_CONTENT == uri.scheme) {
            Thread {
                copyUriAndNotify(context, uri, handler)
            }.start()
        }
    }
}
