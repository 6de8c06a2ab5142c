/*
 * Builds a share poster from locally downloaded images and text, shows a snapshot of it, and can
 * save that snapshot as a JPEG to the device gallery. populateViews fills the poster header from
 * files found through DownloadHelper and skips any image whose file is not on disk yet. The reload
 * methods let a caller fill in those images later, and each successful reload renders the snapshot
 * again. Saving uses MediaStore on Android 10 and above and writes a file into DCIM on older
 * versions. A successful save shows a toast and reports an event.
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
import android.view.ViewGroup
import app.download.DownloadHelper
import app.stat.EventReporter
import app.ui.ViewUtils
import app.ui.binding.ProfileHeaderBinding5
import app.util.BitmapUtil
import app.util.ScreenUtils
import app.util.ToastUtils
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

/**
 * 分享图片
 */
class PosterShareDialog(context: Context,
                        private val liveCover: String,
                        private val liveTitle: String,
                        private val liveContent: String,
                        private val photo: String,
                        private val nickname: String,
                        private val roomId: Int,
                        private val gameCover: String,
                        private val shareUrl: String) :
    Dialog(context, R.style.DialogLive) {

    private val binding by lazy {
        ProfileHeaderBinding5.inflate(layoutInflater)
    }

    /**
     * Copies the header's current appearance into badge, so it must run after the header is laid
     * out. If the capture is null, the image is cleared.
     */
    private fun renderPoster() {
        val capturedBitmap: Bitmap? = ScreenUtils.captureViewBitmap(binding.header.root)
        binding.badge.setImageBitmap(capturedBitmap)
    }

    /**
     * 填充数据
     */
    private fun populateViews() {
        // Each image is set only if its downloaded file already exists. A missing image stays
        // empty until its matching reload method succeeds.
        var path = DownloadHelper.getLocalPath(liveCover)
        if (File(path).exists()) {
            val coverBitmap = BitmapFactory.decodeFile(path)
            binding.header.cornerImage.setImageBitmap(coverBitmap)
        }

        binding.header.levelText.text = liveTitle
        binding.header.priceText.text = liveContent

        path = DownloadHelper.getLocalPath(photo)
        if (File(path).exists()) {
            val photoBitmap = BitmapFactory.decodeFile(path)
            binding.header.roundImage.setImageBitmap(photoBitmap)
        }

        path = DownloadHelper.getLocalPath(gameCover)
        if (File(path).exists()) {
            val gameCover = BitmapFactory.decodeFile(path)
            // The QR code encodes shareUrl at 200 by 200 and also receives the game cover bitmap.
            // Because it is built only when the game cover file exists, no QR code appears until
            // reloadGameCover succeeds.
            val qrCodeBitmap: Bitmap = BitmapUtil.createQrCode(shareUrl, 200, 200, gameCover)
            binding.header.badge.setImageBitmap(qrCodeBitmap)
        }
        binding.header.nameText.text = nickname
        binding.header.countText.text = "房间号：${roomId}"

        binding.avatar.setOnClickListener {
            dismiss()
        }
        ViewUtils.setFastClickListener(binding.nameText) {
            saveToAlbum()
        }
        // Posting delays the snapshot until the header has been measured and laid out.
        binding.rootView.post {
            renderPoster()
        }
    }

    private fun saveToAlbum() {
        // A fresh capture is taken instead of reusing the displayed one, so images reloaded later
        // are included. A null capture saves nothing and shows no message.
        val capturedBitmap: Bitmap? = ScreenUtils.captureViewBitmap(binding.header.root)
        capturedBitmap ?: return

        var success = false

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // On Android 10 and above the image goes through MediaStore into Pictures/996box. The
            // file name is the current time in milliseconds with ".jpg" added.
            val relativeLocation = Environment.DIRECTORY_PICTURES + File.separator + "996box"

            val contentValues = ContentValues().apply {
                put(MediaStore.MediaColumns.DISPLAY_NAME, "${System.currentTimeMillis()}.jpg")
                put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg")
                put(MediaStore.MediaColumns.RELATIVE_PATH, relativeLocation)
            }

            val resolver = context.contentResolver
            var uri: Uri? = null

            try {
                uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues)
                // Each failure point throws IOException, including a missing output stream, so the
                // catch block can delete any entry already created.
                uri ?: throw IOException("Failed to create new MediaStore record.")
                resolver.openOutputStream(uri)?.use {
                    if (!capturedBitmap.compress(Bitmap.CompressFormat.JPEG, 100, it))
                        throw IOException("Failed to save bitmap")
                } ?: throw IOException("Failed to get output stream")

                // Reached only after compress succeeded and use closed the stream.
                success = true
            } catch (e: IOException) {
                uri?.let { orphanUri ->
                    // Don't leave an orphan entry in the MediaStore
                    resolver.delete(orphanUri, null, null)
                }
            }

            // A failed save shows no message and reports no event.
            if (success) {
                ToastUtils.showCenterMessage("已保存至相册")
                EventReporter.reportWay(3)
            }
        } else {
            // Before Android 10 the file is written directly into the DCIM folder of external
            // storage.
            val filePath = Environment.getExternalStorageDirectory().absolutePath + File.separator + Environment.DIRECTORY_DCIM + File.separator
            val fileName = "${System.currentTimeMillis()}.jpg"

            val file = File(filePath + fileName)
            var fos: FileOutputStream? = null
            try {
                fos = FileOutputStream(file)
                val saved = capturedBitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos)
                fos.flush()
                success = saved
            } catch (e: Exception) {
                // 写入异常被忽略，是否成功由 success 决定
            } finally {
                // Closed in finally so the stream is released even if compress throws. In that
                // case success stays false.
                fos?.close()
            }

            if (success) {
                val uri = Uri.fromFile(file)
                // The media-scanner broadcast lets gallery apps see the new file. The MediaStore
                // path above needs no such step because the insert registers the entry.
                val intent = Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri)
                context.sendBroadcast(intent)
                ToastUtils.showCenterMessage("已保存至相册")
                EventReporter.reportWay(3)
            }
        }
    }

    /**
     * Each reload does nothing while the file is still missing. Otherwise it sets the image and
     * renders the snapshot again so the visible poster matches the header.
     */
    fun reloadGameCover() {
        val path = DownloadHelper.getLocalPath(gameCover)
        if (File(path).exists()) {
            val bitmap = BitmapFactory.decodeFile(path)
            val qrCodeBitmap: Bitmap = BitmapUtil.createQrCode(shareUrl, 200, 200, bitmap)
            binding.header.badge.setImageBitmap(qrCodeBitmap)
            renderPoster()
        }
    }

    fun reloadLiveCover() {
        val path = DownloadHelper.getLocalPath(liveCover)
        if (File(path).exists()) {
            val coverBitmap = BitmapFactory.decodeFile(path)
            binding.header.cornerImage.setImageBitmap(coverBitmap)
            renderPoster()
        }
    }

    fun reloadPhoto(){
        val path = DownloadHelper.getLocalPath(photo)
        if (File(path).exists()) {
            val bitmap = BitmapFactory.decodeFile(path)
            binding.header.roundImage.setImageBitmap(bitmap)
            renderPoster()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.rootView)
        val window = window!!
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        setCanceledOnTouchOutside(false)
        // Runs after setContentView so the binding's views are attached before data is filled in
        // and the render is posted.
        populateViews()
    }
}
