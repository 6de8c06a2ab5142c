/*
 * Rich-text toolbar button that lets the user pick an image, rejects files that are too large and
 * hands the rest to ImageSaver. The host forwards onActivityResult. For request IMAGE, the Uri is
 * turned into a file path through DocumentsContract or a MediaStore DATA query, and a file over 20
 * MB only shows a toast. Otherwise ImageSaver.saveUri gets the Uri and handler, and handler later
 * passes the resulting string on to callback.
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
import app.community.image.ImageSaver
import app.util.ToastUtil
import com.galravex.legendbox.R
import com.galravex.legendbox.main.community.richtext.view.RichTextToolContainer
import java.io.File
import java.math.BigDecimal

class ImageInsertTool(container: RichTextToolContainer) : RichTextTool(container) {

    fun interface ImageSelectedCallback {
        fun onImageSelected(imagePath: String?)
    }

    var callback: ImageSelectedCallback? = null

    /**
     * Casts the lateinit view, so createView must have run before this is set.
     */
    var enabled = true
        set(value) {
            field = value
            if (value)
                (view as ImageButton).setImageResource(R.drawable.ic_image_n)
            else
                (view as ImageButton).setImageResource(R.drawable.ic_image_d)
        }

    /**
     * Handler() binds to the Looper of whichever thread first reads this lazy property, normally
     * the one running onActivityResult.
     */
    private val handler: Handler by lazy {
        object : Handler() {
            override fun handleMessage(msg: Message) {
                // msg.obj is cast to String, so any other payload throws ClassCastException.
                callback?.onImageSelected(msg.obj as String)
            }
        }
    }

    override fun createView(context: Context): View {
        view = ImageButton(context)
        (view as ImageButton).setImageResource(R.drawable.btn_insert_image)
        view.setOnClickListener {
            if (enabled)
                openImagePicker()
            else
                ToastUtil.showToast(
                    context.resources.getString(R.string.at_most_image_num, 20)
                )
        }
        return view
    }

    override fun refresh() {

    }

    override fun onSizeChanged(w: Int, h: Int) {

    }

    override fun onStateChanged(changed: Boolean, left: Int, top: Int, right: Int) {

    }

    fun openImagePicker() {
        // Without an attached activity the picker is not opened.
        val mActivity: Activity? = activity
        if (mActivity == null) {
            return
        }
        mActivity.startActivityForResult(
            Intent(Intent.ACTION_PICK).apply {
                type = "image/*"
            },
            IMAGE
        )
    }

    /**
     * 判断是否是下载目录文档。
     * @param uri The Uri to check.
     * @return Whether the Uri authority is DownloadsProvider.
     */
    private fun isDownloadsDocument(uri: Uri): Boolean {
        return "com.android.providers.downloads.documents" == uri.authority
    }

    /**
     * 判断是否是媒体文档。
     * @param uri The Uri to check.
     * @return Whether the Uri authority is MediaProvider.
     */
    private fun isMediaDocument(uri: Uri): Boolean {
        return "com.android.providers.media.documents" == uri.authority
    }

    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent) {
        when (requestCode) {
            IMAGE -> {
                val imageUri = data.data
                if (imageUri != null) {
                    val imagePath = getPathFromUri(getEditText().context, imageUri)
                    // If the path cannot be resolved, f is null and the size check is skipped, so
                    // the Uri still goes to ImageSaver. A path to a missing file has length 0 and
                    // passes too.
                    val f = imagePath?.let { File(it) }
                    // Example: 21,000,000 bytes becomes 20.03 MB, which exceeds 20 and is
                    // rejected.
                    if (f != null && bytesToMb(f.length()) > 20) {
                        ToastUtil.showResIdToast(R.string.image_size_3M)
                        return
                    }
                    ImageSaver.saveUri(getEditText().context, imageUri, handler)
                }
            }
        }
    }

    /**
     * 单位转换Mb
     *
     * @param bytes B
     * @return Mb
     */
    fun bytesToMb(bytes: Long): Double {
        // Going through toString keeps BigDecimal from picking up the double's binary fraction
        // digits. Rounding is HALF_UP to two places: 21,000,000 bytes is 20.0272… and becomes
        // 20.03. Anything below about 20,976,763 bytes rounds to 20.0.
        val bg = BigDecimal((bytes / 1024.toDouble() / 1024.toDouble()).toString())
        val valueBg = bg.setScale(2, BigDecimal.ROUND_HALF_UP)
        return valueBg.toDouble()
    }
    /**
     * 通过Uri获取图片真实路径
     */
    private fun getPathFromUri(context: Context, uri: Uri): String? {
        // Document Uris are handled only for the media and downloads authorities. Other document
        // authorities, and schemes other than content and file, fall through and return null.
        if (DocumentsContract.isDocumentUri(context, uri)) {
            val documentId = DocumentsContract.getDocumentId(uri)
            if (isMediaDocument(uri)) { // 媒体内容路径
                val selection = MediaStore.Images.Media._ID + "=?"
                // Media document ids take the form type:rowId, and the part after the colon is
                // matched against _ID. An id with no colon makes index 1 throw.
                val selectionArgs = arrayOf(documentId.split(":".toRegex()).toTypedArray()[1])
                return queryDataColumn(
                    context,
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                    selection,
                    selectionArgs
                )
            } else if (isDownloadsDocument(uri)) { // 下载文档路径
                // A downloads id that is not numeric returns null instead of being queried.
                val downloadsId = documentId.toLongOrNull() ?: return null
                val downloadsUri: Uri = ContentUris.withAppendedId(
                    Uri.parse("content://downloads/public_downloads"),
                    downloadsId
                )
                return queryDataColumn(
                    context,
                    downloadsUri,
                    null,
                    null
                )
            }
        } else if ("content".equals(uri.scheme, ignoreCase = true)) {

            // 直接使用Media存储的路径
            return queryDataColumn(
                context,
                uri,
                null,
                null
            )
        } else if ("file" == uri.scheme) { // 文件路径
            // A file Uri already holds the filesystem path.
            return uri.path
        }
        return null
    }
    /**
     * 通过查询数据库获取图片路径
     *
     * @param context       上下文
     * @param uri           图片Uri
     * @param selection     查询条件
     * @param selectionArgs 查询条件
     * @return 图片的路径
     */
    private fun queryDataColumn(
        context: Context, uri: Uri, selection: String?, selectionArgs: Array<String>?
    ): String? {
        // Reads the DATA column from the first row only. The cursor is closed in finally on every
        // path, including a throwing query.
        var path: String? = null
        var cursor: Cursor? = null
        val column = MediaStore.Images.Media.DATA
        val projection = arrayOf(column)
        try {
            cursor =
                context.contentResolver.query(uri, projection, selection, selectionArgs, null)
            if (cursor != null && cursor.moveToFirst()) {
                // If the column is absent, getColumnIndexOrThrow throws, the catch absorbs it, and
                // path stays null.
                path = cursor.getString(cursor.getColumnIndexOrThrow(projection[0]))
            }
        } catch (e: Exception) {
            // query failures leave the path null
        } finally {
            cursor?.close()
        }
        return path
    }

    companion object {
        /**
         * Request code matched in onActivityResult. VideoInsertTool uses 2 and GameInsertTool uses
         * 3.
         */
        const val IMAGE = 1
    }
}
