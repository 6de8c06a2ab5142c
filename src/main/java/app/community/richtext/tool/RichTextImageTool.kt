/*
 * Toolbar button that lets the rich text editor pick an image from the system picker; it rejects
 * files over 20 MB and copies accepted ones in the background. onActivityResult turns the returned
 * uri into a file path only to measure its size, then passes the uri itself to MediaFileCopier
 * together with a handler. That handler receives a path String and forwards it to the listener.
 * The hosting screen must forward its results here, and the button's view must exist before
 * setEnabled is called.
 */
package app.community.richtext.tool

import android.app.Activity
import android.content.ContentUris
import android.content.Context
import android.content.Intent
import android.database.Cursor
import android.net.Uri
import android.os.Handler
import android.os.Message
import android.provider.DocumentsContract
import android.provider.MediaStore
import android.view.View
import android.widget.ImageButton
import community.media.MediaFileCopier
import app.ids.DrawableRes
import app.ids.StringRes
import app.util.ToastUtils
import com.galravex.legendbox.main.community.richtext.view.RichTextToolContainer
import java.io.File
import java.math.BigDecimal

class RichTextImageTool(container: RichTextToolContainer) : RichTextTool(container) {
    private var listener: ImagePickListener? = null
    private var enabled = true
    /**
     * Created on first use, so Handler() binds to the looper of the thread that first reads it,
     * which is the one running onActivityResult.
     */
    private val handler: Handler by lazy{
        ImageHandler()
    }

    fun setListener(listener: ImagePickListener?) {
        this.listener = listener
    }

    fun setEnabled(enabled: Boolean) {
        this.enabled = enabled
        val button = view as ImageButton
        if (enabled) button.setImageResource(DrawableRes.IMAGE_ON) else button.setImageResource(
            DrawableRes.IMAGE_OFF
        )
    }

    override fun createView(context: Context): View {
        val button = ImageButton(context)
        button.setImageResource(DrawableRes.IMAGE)
        view = button
        view.setOnClickListener(View.OnClickListener {
            if (enabled) {
                openImagePicker()
            } else {
                // The disabled toast uses a fixed count of 20, not a value read from the editor.
                val msg = context.resources.getString(StringRes.LIMIT_REACHED, 20)
                ToastUtils.show(msg)
            }
        })
        return view
    }

    private fun bytesToMegabytes(bytes: Long): Double {
        // Divides by 1024 twice and rounds half up to two places. For example, 1,000,000 bytes
        // gives 0.95367 and then 0.95, and 1,572,864 bytes gives exactly 1.5.
        val resultDouble = java.math.BigDecimal(
            (bytes / 1024.0 / 1024).toString()
        ).setScale(2, BigDecimal.ROUND_HALF_UP).toDouble()
        return resultDouble
    }

    /******************************** start image path choose *************************************/
    private fun resolveFilePath(context: Context, uri: Uri): String? {
        var picturePath: String? = null

        // DocumentProvider
        if (DocumentsContract.isDocumentUri(context, uri)) {
            val documentId = DocumentsContract.getDocumentId(uri)
            if (isMediaDocument(uri)) {
                val selection = MediaStore.Images.Media._ID + "=?"
                // Media document ids have the form type:number, and the part after the colon is
                // the row id. For example, image:42 selects _ID 42 in the external images table.
                val selectionArgs = arrayOf(documentId.split(':'.toString().toRegex())
                    .toTypedArray()[1])
                picturePath = queryDataColumn(
                    context, MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                    selection, selectionArgs
                )
            } else if (isDownloadsDocument(uri)) {
                // Download document ids are parsed as a number and appended to the public
                // downloads uri. An id that is not a number leaves the path null.
                val downloadId = documentId.toLongOrNull()
                if (downloadId != null) {
                    val contentUri = ContentUris.withAppendedId(
                        Uri.parse("content://downloads/public_downloads"), downloadId
                    )
                    picturePath = queryDataColumn(context, contentUri, null, null)
                }
            }
        } else if ("content".equals(uri.scheme, ignoreCase = true)) { // MediaStore
            // Other content uris are queried directly for their DATA column. File uris already
            // hold the path, and any other scheme leaves the path null.
            picturePath = queryDataColumn(context, uri, null, null)
        } else if ("file" == uri.scheme) picturePath = uri.path

        return picturePath
    }

    private fun queryDataColumn(
        context: Context,
        uri: Uri,
        selection: String?,
        selectionArgs: Array<String>?
    ): String? {
        var cursor: Cursor? = null
        var result: String? = null
        // Only the DATA column is requested, and the first row's value is returned. A missing row,
        // a null cursor or any thrown exception all yield null.
        val projection = arrayOf(MediaStore.Images.Media.DATA)
        try {
            cursor = context.contentResolver.query(uri, projection, selection, selectionArgs, null)
            if (cursor != null && cursor.moveToFirst()) result = cursor.getString(cursor.getColumnIndexOrThrow(
                projection[0]
            ))
        } catch (e: Exception) {
        } finally {
            // Closed in finally so the cursor is released even when the query or the read throws.
            if (cursor != null) cursor.close()
        }
        return result
    }

    private fun isMediaDocument(uri: Uri): Boolean {
        return "com.android.providers.media.documents" == uri.authority
    }

    private fun isDownloadsDocument(uri: Uri): Boolean {
        return "com.android.providers.downloads.documents" == uri.authority
    }

    /******************************** end image path choose *************************************/
    override fun onStateChanged(
        changed: Boolean,
        left: Int,
        top: Int,
        right: Int
    ) {
    }

    override fun refresh() {}
    override fun onSizeChanged(selStart: Int, selEnd: Int) {}
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent) {
        // Only request code 1 is handled, and resultCode is not checked.
        if (requestCode == 1) {
            val uri = data.data
            if (uri == null) {
                return
            } else {
                val picturePath = resolveFilePath(getEditText().context, uri)
                // An unresolved path counts as 0 bytes, so the image is not rejected and the copy
                // still runs from the uri.
                val fileSize: Long = if (picturePath != null) File(picturePath).length() else 0
                val megaBytes = bytesToMegabytes(fileSize)
                // The check uses the rounded value, so a file that rounds to 20.00 MB passes.
                if (megaBytes > 20)
                    ToastUtils.showRes(StringRes.IMAGE_TOO_LARGE)
                else
                    MediaFileCopier.copyAsync(getEditText().context, uri, handler)
            }
        }
    }

    fun openImagePicker() {
        val activity: Activity? = activity
        if (activity != null) {
            val intent = Intent(Intent.ACTION_PICK)
            intent.type = "image/*"
            activity.startActivityForResult(intent, 1)
        }
    }

    /******************************* callback start ************************************/
    interface ImagePickListener {
        fun onImagePicked(path: String?)
    }

    private inner class ImageHandler : Handler() {
        override fun handleMessage(msg: Message) {
            // Expects msg.obj to be a path String; any other payload fails this cast.
            val path = msg.obj as String
            listener?.onImagePicked(path)
        }
    }/******************************* callback end ************************************/
}
