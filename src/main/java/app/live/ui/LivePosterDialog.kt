/*
 * Builds a live-room share poster from text and locally cached images, shows a snapshot of it, and
 * saves that snapshot to the photo album. bindData fills the createPoster layout and skips any
 * image whose local file does not exist yet. The refresh methods fill in one image later and take
 * a new snapshot. Once the root view has been laid out, the poster layout is rendered to a bitmap
 * and shown in ivPoster. saveToAlbum renders the poster again and writes a JPEG, through
 * MediaStore on Android Q and later or straight to DCIM before that; only a write that succeeds
 * reaches showToast.
 */
package app.live.ui

import android.app.Dialog
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.view.View
import android.view.ViewGroup
import app.R
import app.download.DownloadHelper
import app.stat.EventReporter
import app.ui.binding.DialogLivePosterBinding
import app.ui.setFastClickListener
import app.util.BitmapUtil
import app.util.ScreenUtils
import app.util.ToastUtils
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.OutputStream

/**
 * @description 直播海报
 */
class LivePosterDialog(
    context: Context, private val liveCover: String, private val liveTitle: String,
    private val liveContent: String, private val photo: String, private val nickname: String,
    private val roomNumber: Int, private val gameCover: String, private val shareUrl: String
) : Dialog(context, R.style.CustomDialog) {
    /**
     * Set through setOnSavedListener and called only from showToast, so it fires once per
     * successful save.
     */
    private var saveListener: OnSavedListener? = null
    /**
     * Inflated on first access; onCreate passes its root to setContentView, so the refresh methods
     * touch these views.
     */
    private val binding by lazy {
        DialogLivePosterBinding.inflate(
            layoutInflater
        )
    }

    interface OnSavedListener {
        fun onSaved()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        val window = window
        // Applied after setContentView: full width, and as tall as the content.
        window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        setCanceledOnTouchOutside(false)
        bindData()
    }

    private fun bindData() {
        // Each image follows the same rule: the widget is set only when getLocalPath points at an
        // existing file. Otherwise it keeps its layout default until the matching refresh method
        // runs.
        val localPath = DownloadHelper.getLocalPath(liveCover)
        if (File(localPath).exists()) {
            val bitmap = BitmapFactory.decodeFile(localPath)
            binding.createPoster.cover.setImageBitmap(bitmap)
        }

        binding.createPoster.title.text = liveTitle
        binding.createPoster.content.text = liveContent
        val photoPath = DownloadHelper.getLocalPath(photo)
        if (File(photoPath).exists()) {
            val bitmap = BitmapFactory.decodeFile(photoPath)
            binding.createPoster.photo.setImageBitmap(bitmap)
        }
        val gameCoverPath = DownloadHelper.getLocalPath(gameCover)
        if (File(gameCoverPath).exists()) {
            val bitmap = BitmapFactory.decodeFile(gameCoverPath)
            // shareUrl is encoded as a 200 by 200 QR code with the decoded game cover passed in as
            // its logo. With no local game cover file, no QR code is set.
            binding.createPoster.qrCode.setImageBitmap(BitmapUtil.createQrCodeWithLogo(shareUrl, 200, 200, bitmap))
        }
        binding.createPoster.nickname.text = nickname
        binding.createPoster.roomNo.text = "房间号：$roomNumber"

        binding.ivClose.setOnClickListener { v: View? ->
            dismiss()
        }
        binding.tvSave.setFastClickListener {
            saveToAlbum()
        }

        // Posting defers the first snapshot until after a layout pass, when the poster view has
        // been measured and has a size.
        binding.root.post { refreshPosterImage() }
    }

    /**
     * Re-renders the whole poster layout, so it has to run again after any widget on it changes,
     * as the refresh methods below do.
     */
    fun refreshPosterImage() {
        val bitmap = ScreenUtils.viewToBitmap(binding.createPoster.root)
        binding.ivPoster.setImageBitmap(bitmap)
    }

    /**
     * 存至相册
     */
    fun saveToAlbum() {
        // If the view cannot be rendered, the method returns with no toast and no listener call.
        val bitmap = ScreenUtils.viewToBitmap(binding.createPoster.root) ?: return
        var isSuccess = false
        // Android Q及以后使用MediaStore API
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // 使用I/O流保存到相册中
            val path =
                Environment.DIRECTORY_PICTURES + File.separator + "sampleapp"
            //文件描述的元数据集
            val values = ContentValues().apply {
                // Names the file after the current millisecond timestamp, so two saves within the
                // same millisecond would get the same display name.
                put(MediaStore.MediaColumns.DISPLAY_NAME, System.currentTimeMillis().toString() + ".jpg") //以保存时间命名
                put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg") //文件类型
                put(MediaStore.MediaColumns.RELATIVE_PATH, path) //保存路径
            }
            var imageUri: Uri? = null
            var imageContext: OutputStream? = null

            try {
                // A null insert result is turned into an IOException so that every failure goes
                // through the single catch below.
                imageUri = context.contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values) ?: throw IOException("Failed to create new MediaStore record.")
                imageContext = context.contentResolver.openOutputStream(imageUri)
                if (imageContext != null) {
                    // Quality 100 is the JPEG maximum. A false result from compress counts as a
                    // failure and leads to the row being deleted.
                    if (!bitmap.compress(Bitmap.CompressFormat.JPEG, 100, imageContext)) {
                        throw IOException("Failed to save bitmap")
                    }
                } else {
                    throw IOException("Failed to get output stream")
                }
                isSuccess = true
            } catch (e: IOException) {
                // 保存失败时删除已插入的记录
                imageUri?.let {
                    context.contentResolver.delete(it, null, null)
                }
            } finally {
                // Closes the stream on both success and failure. It stays null if the insert or
                // the open failed.
                imageContext?.close()
            }

            if (isSuccess) {
                showToast()
            }
        } else {
            // Path under the external storage root, for example <root>/DCIM/<millis>.jpg.
            val storePath =
                (Environment.getExternalStorageDirectory().absolutePath + File.separator + Environment.DIRECTORY_DCIM
                        + File.separator)
            val fileName = System.currentTimeMillis().toString() + ".jpg"
            val file = File(storePath + fileName)

            //保存图片
            var outputStream: FileOutputStream? = null
            // The stream is opened inside this try, so an open failure is caught here and no toast
            // is shown.
            try {
                outputStream = FileOutputStream(file)
                // Success is the result of compress, so a failed encode shows no toast.
                val saved = bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream)
                outputStream.flush()
                isSuccess = saved
            } catch (e: Exception) {
                // 写入异常时不再处理，是否成功以压缩结果为准
            } finally {
                outputStream?.close()
            }

            if (isSuccess) {
                // 通知媒体库扫描，以便在相册中看到刚保存的图片
                context.sendBroadcast(Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)))
                showToast()
            }
        }
    }

    /**
     * Both save branches come here only on success. It shows the toast, calls the listener and
     * reports event code 3, in that order.
     */
    private fun showToast() {
        ToastUtils.showCenterMessage("已保存至相册")
        saveListener?.onSaved()
        EventReporter.reportWay(3)
    }

    fun setOnSavedListener(saveListener: OnSavedListener) {
        this.saveListener = saveListener
    }

    /**
     * Repeats bindData's cover step and takes a new snapshot only when the file now exists. If it
     * does not, nothing changes.
     */
    fun refreshLiveCover() {
        val localPath = DownloadHelper.getLocalPath(liveCover)
        if (File(localPath).exists()) {
            val bitmap = BitmapFactory.decodeFile(localPath)
            binding.createPoster.cover.setImageBitmap(bitmap)
            refreshPosterImage()
        }
    }

    fun refreshGameCover() {
        val localPath = DownloadHelper.getLocalPath(gameCover)
        if (File(localPath).exists()) {
            val bitmap = BitmapFactory.decodeFile(localPath)
            // Uses the same 200 by 200 size and logo as bindData, so the snapshot matches the
            // first render.
            binding.createPoster.qrCode.setImageBitmap(BitmapUtil.createQrCodeWithLogo(shareUrl, 200, 200, bitmap))
            refreshPosterImage()
        }
    }

    fun refreshPhoto() {
        val photoPath = DownloadHelper.getLocalPath(photo)
        if (File(photoPath).exists()) {
            val bitmap = BitmapFactory.decodeFile(photoPath)
            // Nothing is redrawn unless the photo file exists, which matches the other two refresh
            // methods.
            binding.createPoster.photo.setImageBitmap(bitmap)
            refreshPosterImage()
        }
    }
}
