/*
 * Builds a share poster for a live room and lets the user save it to the photo gallery. Cover,
 * avatar and game-cover images come from files that MediaCache has already cached. An image whose
 * file is missing is skipped, and the caller can fill it in later with the matching load method.
 * The filled poster layout is captured as a bitmap and shown in ivPoster. The save step captures
 * that layout again and writes it as a JPEG, through MediaStore on Android 10 and later or as a
 * file in DCIM on older versions.
 */
package app.live.list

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
import app.cache.MediaCache
import app.report.StatsReporter
import app.ui.binding.DialogLivePosterBinding
import app.ui.setOnFastClickListener
import app.util.AppUtils
import app.util.ImageUtils
import app.util.ToastUtil
import com.galravex.legendbox.R
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.OutputStream

class PosterDialog(context: Context, private val mLiveCover: String, private val mLiveTitle: String, private val mLiveContent: String,
                   private val mPhoto: String, private val mNickname: String, private val roomNumber: Int, private val mGameCover: String, private val mShareUrl: String) :
    Dialog(context, R.style.Dialog) {

    /**
     * The binding is inflated the first time it is read, which is normally setContentView in
     * onCreate; the load methods read the same instance.
     */
    private val mBinding by lazy { DialogLivePosterBinding.inflate(layoutInflater) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(mBinding.root)
        window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        // Touching outside does not close the dialog, so it closes only through ivClose or the
        // system back action.
        setCanceledOnTouchOutside(false)

        bindData()
    }

    private fun bindData() {
        // An image is shown only if its cached file already exists; otherwise the view keeps its
        // layout default until loadLiveCover runs.
        val coverPath = MediaCache.getCachePath(mLiveCover)

        if (File(coverPath).exists()) {
            mBinding.createPoster.cover.setImageBitmap(BitmapFactory.decodeFile(coverPath))
        }

        mBinding.createPoster.title.text = mLiveTitle

        mBinding.createPoster.content.text = mLiveContent

        val photoPath = MediaCache.getCachePath(mPhoto)

        if (File(photoPath).exists()) {
            mBinding.createPoster.photo.setImageBitmap(BitmapFactory.decodeFile(photoPath))
        }

        val gameCoverPath = MediaCache.getCachePath(mGameCover)

        if (File(gameCoverPath).exists()) {
            val bitmap = BitmapFactory.decodeFile(gameCoverPath)
            // The QR code encodes the share URL at 200 by 200 and is also given the game-cover
            // bitmap; with no cached game cover, no QR code is drawn at all.
            mBinding.createPoster.qrCode.setImageBitmap(ImageUtils.createQrCode(mShareUrl, 200, 200, bitmap))
        }

        mBinding.createPoster.nickname.text = mNickname

        mBinding.createPoster.roomNo.text = "房间号：$roomNumber"

        mBinding.ivClose.setOnClickListener { dismiss() }

        mBinding.tvSave.setOnFastClickListener { saveToAlbum() }

        // Posting the render defers the capture to a later main-loop pass, after the content view
        // is attached and laid out, so the captured view has a real size.
        mBinding.root.post {
            renderPoster()
        }
    }

    private fun saveToAlbum() {
        // Saving captures the source layout again rather than reusing the ivPoster bitmap; a null
        // capture saves nothing and shows no message.
        val bitmap = AppUtils.captureView(mBinding.createPoster.root)
        var result = false
        if (bitmap != null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                // Android 10+: write the image through MediaStore
                val folderName = Environment.DIRECTORY_PICTURES + File.separator + "996box"
                val values = ContentValues()
                // File names come from the current epoch milliseconds, so two saves in the same
                // millisecond would get the same name.
                values.put(MediaStore.MediaColumns.DISPLAY_NAME, System.currentTimeMillis().toString() + ".jpg")
                values.put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg")
                values.put(MediaStore.MediaColumns.RELATIVE_PATH, folderName)

                var insertUri: Uri? = null
                var os: OutputStream? = null
                try {
                    // A null insert is turned into an IOException so that the shared catch path
                    // handles it.
                    insertUri = context.contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values) ?: throw IOException("Failed to create new MediaStore record.")
                    os = context.contentResolver.openOutputStream(insertUri)
                    // The image is written as a JPEG at quality 100, and a false result from
                    // compress is also treated as a failure.
                    if (!bitmap.compress(Bitmap.CompressFormat.JPEG, 100, os ?: throw IOException("Failed to get output stream"))) {
                        throw IOException("Failed to save bitmap")
                    }
                    result = true
                } catch (e: IOException) {
                    if (insertUri != null) {
                        // Deletes the MediaStore row that was already created, so a failed write
                        // leaves no empty gallery entry; result stays false.
                        context.contentResolver.delete(insertUri, null, null)
                    }
                } finally {
                    os?.close()
                }
            } else {
                // Before Android 10, the code writes straight into DCIM on external storage; the
                // path ends with a separator so that the file name can be appended.
                val path: String = Environment.getExternalStorageDirectory().absolutePath + File.separator + Environment.DIRECTORY_DCIM + File.separator

                val fileName = System.currentTimeMillis().toString() + ".jpg"
                val file = File(path + fileName)
                var out: FileOutputStream? = null
                try {
                    out = FileOutputStream(file)
                    // Any exception during the write is swallowed, which leaves result false.
                    val saved = bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out)
                    out.flush()
                    result = saved
                } catch (ignored: Exception) {
                } finally {
                    out?.close()
                }
                if (result) {
                    // Tells the media scanner about the new file so that it shows up in the
                    // gallery.
                    context.sendBroadcast(
                        Intent(
                            Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
                            Uri.fromFile(file)
                        )
                    )
                }
            }

            // The success toast and the report with code 3 come only after a successful write on
            // either branch; a failure gives no feedback.
            if (result) {
                ToastUtil.showToast("已保存至相册")
                StatsReporter.reportWay(3)
            }
        }
    }

    /**
     * Called after the game cover has finished caching; it repeats the QR step from bindData and
     * then re-renders, because the poster bitmap was already captured. It does nothing while the
     * file is still missing.
     */
    fun loadGameCover() {
        val gameCoverPath = MediaCache.getCachePath(mGameCover)

        if (File(gameCoverPath).exists()) {
            val bitmap = BitmapFactory.decodeFile(gameCoverPath)
            mBinding.createPoster.qrCode.setImageBitmap(ImageUtils.createQrCode(mShareUrl, 200, 200, bitmap))
            renderPoster()
        }
    }

    fun loadLiveCover() {
        val coverPath = MediaCache.getCachePath(mLiveCover)

        if (File(coverPath).exists()) {
            mBinding.createPoster.cover.setImageBitmap(BitmapFactory.decodeFile(coverPath))

            renderPoster()
        }
    }

    fun loadPhoto() {
        val photoPath = MediaCache.getCachePath(mPhoto)

        if (File(photoPath).exists()) {
            mBinding.createPoster.photo.setImageBitmap(BitmapFactory.decodeFile(photoPath))

            renderPoster()
        }
    }

    /**
     * Whenever the poster layout changes, this must run again, which is why each load method ends
     * with it.
     */
    private fun renderPoster() {
        val bitmap = AppUtils.captureView(mBinding.createPoster.root)
        mBinding.ivPoster.setImageBitmap(bitmap)
    }
}
