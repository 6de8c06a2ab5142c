/*
 * Walks the user through supplying the front and back images of an identity card, each taken from
 * the gallery or the camera, then compresses, previews and uploads it. Tapping a side records it
 * in isFront and opens an ActionDialog; the chosen source returns through onActivityResult, and
 * compressAndUpload then calls uploadImage, which chains an upload request into an
 * IdentityCardRequest. The per-side URI, success, error and hint fields form the shared state.
 * onSaveInstanceState and onRestoreInstanceState carry that state across recreation, for example
 * while the camera is open. Next is enabled once both sides have passed the identity request.
 */
package app.idcard.capture

import android.Manifest
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.FileProvider

import app.client.core.base.BaseActivity
import app.client.core.base.ConfirmDialog
import feedback.request.UploadImageRequest
import app.bargain.ui.ActionDialog
import app.user.fission.request.IdentityCardRequest
import app.network.base.BaseRequest
import app.permission.Permissions
import app.ui.setOnFastClickListener
import app.util.AppSettingsUtils
import app.util.FileCopier

import com.galravex.legendbox.R
import com.galravex.legendbox.main.transaction.feedback.bean.UploadImageResponseBean
import com.galravex.legendbox.main.user.home.bean.IdentityCardBean
import com.galravex.legendbox.main.user.home.bean.IdentityCardData
import com.galravex.legendbox.network.bean.ResponseBean

import java.io.File

import top.zibin.luban.CompressionPredicate
import top.zibin.luban.Luban
import top.zibin.luban.OnCompressListener

/**
 * 实名认证上传身份证
 */
open class IdCardActivity : BaseActivity() {

    /**
     * Request codes passed to startActivityForResult; onActivityResult uses them to tell a gallery
     * result from a camera result.
     */
    private val REQUEST_PICK = 1
    private val REQUEST_CAPTURE = 2

    /**
     * These views are lateinit, so they must be assigned before any method here touches them,
     * including onRestoreInstanceState; reading one earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var frontImageView: ImageView
    lateinit var backImageView: ImageView
    lateinit var btnNext: Button

    lateinit var llFrontErrorLayout: LinearLayout
    lateinit var llBackErrorLayout: LinearLayout

    lateinit var tvFrontErrorHint: TextView
    lateinit var tvBackErrorHint: TextView

    lateinit var tvFrontProgressHint: TextView
    lateinit var tvBackProgressHint: TextView

    /**
     * Names the side that the pending pick or capture belongs to. It is set by the click listeners
     * and read when the result comes back, so it is saved and restored in case the activity is
     * recreated in between.
     */
    private var isFront: Boolean = false

    /**
     * Sent as the "type" field of the identity request to mark which side the image URL belongs
     * to.
     */
    private val TYPE_FRONT = 1
    private val TYPE_BACK = 2

    // 相册或拍照获取到路径 转化成为uri
    var frontUri: Uri? = null
    /**
     * The URIs are kept so onRestoreInstanceState can decode and show the previews again after
     * recreation.
     */
    var backUri: Uri? = null

    //拍照存储路径
    var takePhotoPath: String? = null

    /**
     * Set true only by a successful identity request and set false by an upload or identity
     * failure for that side; Next depends on both being true.
     */
    var frontSuccess: Boolean = false
    var backSuccess: Boolean = false
    /**
     * Gathers the results of both sides; it is Serializable so it can go into the saved-state
     * Bundle.
     */
    var identityData: IdentityCardData = IdentityCardData()

    /**
     * These flags and hints mirror the visible error layouts so a restored activity can show the
     * same errors; showPreview clears them when a new image for that side is compressed.
     */
    var frontError: Boolean = false
    var backError: Boolean = false

    var frontErrorHint: String? = null
    var backErrorHint: String? = null

    /**
     * Only RESULT_OK is handled, so a cancelled pick or shot leaves every field and view as it
     * was.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (RESULT_OK == resultCode) {
            when (requestCode) {
                REQUEST_PICK -> {
                    // The gallery returns the chosen image as a URI in the data intent; when that
                    // is null, nothing changes.
                    val uri = data?.data
                    if (uri != null) {
                        if (isFront) {
                            frontUri = uri
                        } else {
                            backUri = uri
                        }

                        // The content is copied to a File because Luban loads from a file path; if
                        // the copy returns null, the URI is still stored but nothing is compressed
                        // or uploaded.
                        val file: File? = FileCopier.copyUriToFile(this, uri)
                        file?.absolutePath?.let {
                            compressAndUpload(it, isFront)
                        }
                    }
                }
                REQUEST_CAPTURE -> {
                    // The camera returns no data intent, so the photo is read back from
                    // takePhotoPath. The side's URI is replaced only once the shot has succeeded.
                    takePhotoPath?.let {
                        if (isFront) {
                            frontUri = toUri(this, File(it))
                        } else {
                            backUri = toUri(this, File(it))
                        }
                        compressAndUpload(it, isFront)
                    }
                }
            }
        }
    }

    /**
     * Reads back the keys written by onSaveInstanceState, then rebuilds the previews, the Next
     * state and the error layouts from them.
     */
    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        isFront = savedInstanceState.getBoolean("front")
        // These locals shadow the fields of the same name, which is why the assignments below go
        // through this.
        val frontUri: Uri? = savedInstanceState.getParcelable("frontUri")
        val backUri: Uri? = savedInstanceState.getParcelable("backUri")
        takePhotoPath = savedInstanceState.getString("takePhotoPath")
        frontSuccess = savedInstanceState.getBoolean("frontSuccess")
        backSuccess = savedInstanceState.getBoolean("backSuccess")
        identityData = savedInstanceState.getSerializable("identityData") as IdentityCardData
        frontError = savedInstanceState.getBoolean("frontError")
        frontErrorHint = savedInstanceState.getString("frontErrorHint")
        backError = savedInstanceState.getBoolean("backError")
        backErrorHint = savedInstanceState.getString("backErrorHint")
        if (frontUri != null) {
            this.frontUri = frontUri
            // The preview is decoded from the full image at the URI, not from the compressed file
            // shown before recreation.
            val bmp = decodeBitmap(frontUri)
            bmp?.let {
                frontImageView.setImageBitmap(bmp)
            }
        }
        if (backUri != null) {
            this.backUri = backUri
            val bmp = decodeBitmap(backUri)
            bmp?.let {
                backImageView.setImageBitmap(bmp)
            }
        }
        // Here Next is only switched on; when either flag is false the button is left as it is.
        if (frontSuccess && backSuccess)
            btnNext.isEnabled = true
        if (frontError) {
            llFrontErrorLayout.visibility = View.VISIBLE
            tvFrontErrorHint.text = frontErrorHint
        }
        if (backError) {
            llBackErrorLayout.visibility = View.VISIBLE
            tvBackErrorHint.text = backErrorHint
        }
    }

    /**
     * The keys here must match the ones read in onRestoreInstanceState.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        outState.putBoolean("front", isFront)
        outState.putParcelable("frontUri", frontUri)
        outState.putParcelable("backUri", backUri)
        outState.putString("takePhotoPath", takePhotoPath)
        outState.putBoolean("frontSuccess", frontSuccess)
        outState.putBoolean("backSuccess", backSuccess)
        outState.putSerializable("identityData", identityData)
        outState.putBoolean("frontError", frontError)
        outState.putString("frontErrorHint", frontErrorHint)
        outState.putBoolean("backError", backError)
        outState.putString("backErrorHint", backErrorHint)
        super.onSaveInstanceState(outState)
    }

    private fun pickPhoto() {
        val intent = Intent()
        intent.action = Intent.ACTION_PICK
        intent.type = "image/*"//相片类型
        startActivityForResult(intent, REQUEST_PICK)
    }

    /**
     * Shows the progress hint of the side given by flag; hideProgress hides it again after the
     * identity request ends or either request fails.
     */
    private fun showProgress(flag: Boolean) {
        if (flag) {
            tvFrontProgressHint.visibility = View.VISIBLE
        } else {
            tvBackProgressHint.visibility = View.VISIBLE
        }
    }

    /**
     * Each shot gets its own timestamped file in the external cache, so an earlier capture is not
     * overwritten. The path is kept in takePhotoPath because the camera result carries no data.
     */
    private fun takePhoto() {
        //图片存储路径
        takePhotoPath = externalCacheDir?.path + File.separator + System.currentTimeMillis() + ".jpg"
        // The camera app writes straight into this URI through EXTRA_OUTPUT.
        val uri = toUri(this, File(takePhotoPath))
        val intent = Intent()
        intent.action = MediaStore.ACTION_IMAGE_CAPTURE
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri)
        startActivityForResult(intent, REQUEST_CAPTURE)
    }

    /**
     * open, so a subclass can bind the image taps differently; both listeners set isFront before
     * opening the source dialog.
     */
    open fun setImageClickListeners() {
        frontImageView.setOnFastClickListener {
            isFront = true
            requestCameraPermission()
        }
        backImageView.setOnFastClickListener {
            isFront = false
            requestCameraPermission()
        }
    }


    /**
     * In the ActionDialog, onConfirm leads to the camera and onCancel to the gallery. The camera
     * path first checks CAMERA permission and requests it if missing; a denial or a
     * never-ask-again both lead to the settings dialog.
     */
    private fun requestCameraPermission() {
        val dialog = ActionDialog(this)
        dialog.setCallback(object : ActionDialog.ActionCallback {
            override fun onCancel() {
                pickPhoto()
            }

            override fun onConfirm() {
                val permissions = arrayOf(
                        Manifest.permission.CAMERA)
                if (Permissions.hasPermissions(this@IdCardActivity, *permissions)) {
                    takePhoto()
                } else {
                    Permissions.requestPermissions(this@IdCardActivity, object : Permissions.PermissionCallback {
                        override fun onGranted() {
                            takePhoto()
                        }

                        override fun onDenied() {
                            showPermissionSettingsDialog()
                        }

                        override fun onNeverAskAgain() {
                            showPermissionSettingsDialog()
                        }
                    }, *permissions)
                }
            }
        })
        dialog.show()
    }

    /**
     * Offers a way to the app's system settings so the camera permission can be granted by hand;
     * cancelling does nothing.
     */
    private fun showPermissionSettingsDialog() {
        val confirmDialog = ConfirmDialog(this)
        confirmDialog.setMessage(resources.getString(R.string.permission_hint, "相机"))
        confirmDialog.setConfirmText(resources.getString(R.string.goto_settting))
        confirmDialog.setListener(object : ConfirmDialog.ConfirmDialogListener {
            override fun onConfirm() {
                AppSettingsUtils.openAppSettings(this@IdCardActivity)
            }

            override fun onCancel() {}
        })
        confirmDialog.show()
    }

    private fun toUri(context: Context, file: File): Uri {
        val uri: Uri
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            uri = FileProvider.getUriForFile(context,
                    context.packageName + ".fileprovider",
                    file)
        } else {
            uri = Uri.fromFile(file)
        }
        return uri
    }

    /**
     * Called once compression succeeds, before the upload; it replaces the side's image and clears
     * its error state.
     */
    fun showPreview(flag: Boolean, bitmap: Bitmap) {
        if (flag) {
            frontImageView.setImageBitmap(bitmap)
            llFrontErrorLayout.visibility = View.GONE
            frontError = false
            frontErrorHint = null
        } else {
            backImageView.setImageBitmap(bitmap)
            llBackErrorLayout.visibility = View.GONE
            backError = false
            backErrorHint = null
        }
    }

    private fun hideProgress(isFront: Boolean) {
        if (isFront) {
            tvFrontProgressHint.visibility = View.GONE
        } else {
            tvBackProgressHint.visibility = View.GONE
        }
    }

    /**
     * Compresses the image with Luban and writes the result next to the source file. Files under
     * 100 KB are skipped, and NotGifPredicate keeps GIFs out. On success the preview, the progress
     * hint and the upload follow for the same side; on failure only the error hint is shown.
     */
    private fun compressAndUpload(path: String, isFront: Boolean) {
        Luban.with(this)
                .load(File(path))
                .ignoreBy(100)//图片压缩阈值。单位：KB。如果原图小于该阈值则不进行压缩
                .setTargetDir(File(path).parent)//图片压缩后的存储地址
                .filter(NotGifPredicate) //图片压缩过滤器
                .setCompressListener(object : OnCompressListener {
                    override fun onStart() {}
                    // The compressed file is decoded for the preview, and that same file is what
                    // gets uploaded.
                    override fun onSuccess(file: File) {
                        val bitmap: Bitmap = BitmapFactory.decodeFile(file.absolutePath)
                        showPreview(isFront, bitmap)
                        showProgress(isFront)
                        uploadImage(file, isFront)
                    }

                    // A compression failure shows certification_hint4 and sets the side's error
                    // flag, but leaves its success flag and Next unchanged.
                    override fun onError(e: Throwable) {
                        e.printStackTrace()
                        Log.e("Compress", "" + e)
                        if (isFront) {
                            llFrontErrorLayout.visibility = View.VISIBLE
                            tvFrontErrorHint.text = resources.getString(R.string.certification_hint4)
                            frontError = true
                            frontErrorHint = resources.getString(R.string.certification_hint4)
                        } else {
                            llBackErrorLayout.visibility = View.VISIBLE
                            tvBackErrorHint.text = resources.getString(R.string.certification_hint4)
                            backError = true
                            backErrorHint = resources.getString(R.string.certification_hint4)
                        }
                    }
                }).launch()
    }

    /**
     * Returns false for empty paths and for names ending in .gif in any case. For example,
     * "scan.GIF" lowercases to "scan.gif", so it gives false and Luban does not compress it.
     */
    object NotGifPredicate : CompressionPredicate {
        override fun apply(path: String?): Boolean {
            return if (TextUtils.isEmpty(path))
                false
            else
                !path!!.toLowerCase().endsWith(".gif")
        }
    }


    /**
     * Works in two steps: it uploads the file under module "idcard", then sends the returned URL
     * in an IdentityCardRequest. The side travels in each request's params and is read back with
     * this.params in the callbacks, so each result updates the side that started it.
     */
    private fun uploadImage(file: File?, isFront: Boolean) {
        file?.let {
            var params: MutableMap<String, Any> = mutableMapOf()
            params["module"] = "idcard"
            params["file"] = file

            var paramsCallBack: MutableMap<String, Any> = mutableMapOf()
            paramsCallBack["front"] = isFront

            val request: UploadImageRequest = UploadImageRequest()
            request.setParams(paramsCallBack)
            request.setCallback(object : BaseRequest.Callback<ResponseBean<UploadImageResponseBean>>() {
                override fun onSuccess(data: ResponseBean<UploadImageResponseBean>) {
                    // Builds the body of the second request: the side type and the URL returned by
                    // the upload.
                    var params: MutableMap<String, Any?> = mutableMapOf()
                    val iamgeUrl: String? = data.data.info?.imageUrl
                    val front: Boolean = this.params["front"] as Boolean

                    if (front) {
                        params["type"] = TYPE_FRONT
                    } else {
                        params["type"] = TYPE_BACK
                    }

                    params["idcard_front"] = iamgeUrl

                    // Carries the side and the URL into the identity callback, which reads them
                    // back from this.params.
                    var paramsCallBack: MutableMap<String, Any?> = mutableMapOf()
                    paramsCallBack["front"] = front
                    paramsCallBack["iamgeUrl"] = iamgeUrl

                    val request: IdentityCardRequest = IdentityCardRequest()
                    request.setParams(paramsCallBack)
                    request.setCallback(object : BaseRequest.Callback<ResponseBean<IdentityCardBean>>() {
                        // Only the front side supplies name and identityId; each side stores its
                        // own id and image URL.
                        override fun onSuccess(data: ResponseBean<IdentityCardBean>) {
                            val front = this.params["front"] as Boolean
                            val iamgeUrl: String = this.params["iamgeUrl"] as String
                            if (front) {
                                frontSuccess = true
                                identityData.name = data.data.info?.name
                                identityData.identityId = data.data.info?.identityId
                                identityData.frontId = data.data.id
                                identityData.frontIamgeUrl = iamgeUrl
                                llFrontErrorLayout.visibility = View.GONE
                            } else {
                                backSuccess = true
                                identityData.backId = data.data.id
                                identityData.backIamgeUrl = iamgeUrl
                                llBackErrorLayout.visibility = View.GONE
                            }
                            // Next turns on only when both sides have succeeded. For example, with
                            // the front done and the back failed, backSuccess is false, so Next
                            // stays off.
                            if (frontSuccess && backSuccess) {
                                btnNext.isEnabled = true
                            }
                            hideProgress(front)
                        }

                        // An identity-request failure uses certification_hint3, while compression
                        // and upload failures use certification_hint4. It clears the side's
                        // success flag and disables Next.
                        override fun onError(error: ResponseBean<*>) {
                            val front = this.params["front"] as Boolean
                            if (front) {
                                llFrontErrorLayout.visibility = View.VISIBLE
                                tvFrontErrorHint.text = resources.getString(R.string.certification_hint3)
                                frontSuccess = false
                                frontError = true
                                frontErrorHint = resources.getString(R.string.certification_hint3)
                            } else {
                                llBackErrorLayout.visibility = View.VISIBLE
                                tvBackErrorHint.text = resources.getString(R.string.certification_hint3)
                                backSuccess = false
                                backError = true
                                backErrorHint = resources.getString(R.string.certification_hint3)
                            }
                            btnNext.isEnabled = false
                            hideProgress(front)
                        }
                    })
                    request.postWithParams(params)
                }

                // An upload failure shows the hint, clears the side's success flag and disables
                // Next until the side is redone.
                override fun onError(error: ResponseBean<*>) {
                    val front = this.params["front"] as Boolean
                    if (front) {
                        llFrontErrorLayout.visibility = View.VISIBLE
                        tvFrontErrorHint.text = resources.getString(R.string.certification_hint4)
                        frontSuccess = false
                        frontError = true
                        frontErrorHint = resources.getString(R.string.certification_hint4)
                    } else {
                        llBackErrorLayout.visibility = View.VISIBLE
                        tvBackErrorHint.text = resources.getString(R.string.certification_hint4)
                        backSuccess = false
                        backError = true
                        backErrorHint = resources.getString(R.string.certification_hint4)
                    }
                    btnNext.isEnabled = false
                    hideProgress(front)
                }
            })
            request.uploadWithParams(params)
        }
    }

    /**
     * 获取原图
     */
    fun decodeBitmap(uri: Uri): Bitmap? {
        var bitmap: Bitmap? = null
        try {
            bitmap = contentResolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it) }
        } catch (e: Exception) {
        }

        return bitmap
    }

}
