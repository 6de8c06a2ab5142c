/*
 * Collects front and back photos of an identity card, from the gallery or the camera, then
 * compresses, shows, uploads and verifies each one. A tap on either image records the side in
 * isFront and opens a chooser. The returned picture goes from onActivityResult to compressImage,
 * then to uploadIdCard, and the uploaded URL then goes to IdentityCardRequest, whose result lands
 * in IdentityInfoCallback. Each request carries its side in a "front" params entry, so the
 * callbacks update the right side. Next is enabled only when both sides have been verified, and
 * the per-side state is saved and restored across recreation.
 */
package app.idcard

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
import app.R
import app.base.BaseActivity
import app.base.CommonDialog
import app.feedback.request.ImageUploadRequest
import app.net.base.ApiRequest
import app.permission.Permissions
import app.ui.ViewUtils
import app.ui.user.ConfirmDialog
import app.user.follow.api.IdentityCardRequest
import app.util.FileCopier
import app.util.SettingsNavigator
import com.galravex.legendbox.main.transaction.feedback.bean.UploadImageResponseBean
import com.galravex.legendbox.main.user.home.bean.IdentityCardBean
import com.galravex.legendbox.main.user.home.bean.IdentityCardData
import com.galravex.legendbox.network.bean.ResponseBean
import top.zibin.luban.Luban
import top.zibin.luban.OnCompressListener
import java.io.File

/**
 * 认证节点： 身份证
 *
 */


open class IdCardActivity : BaseActivity() {

    /**
     * These views are lateinit and never assigned here, so they must be bound before any method
     * that touches them runs, or Kotlin throws UninitializedPropertyAccessException.
     */
    lateinit var mIvIdCardFront: ImageView
    lateinit var mIvIdCardBack: ImageView
    lateinit var mBtnNext: Button
    lateinit var mllFrontErrorLayout: LinearLayout
    lateinit var mllBackErrorLayout: LinearLayout
    lateinit var mTvFrontErrorHint: TextView
    lateinit var mTvBackErrorHint: TextView
    lateinit var mTvPrgressHintFront: TextView
    lateinit var mTvPrgressHintBack: TextView
    /**
     * Side picked by the last image tap; onActivityResult reads it to decide which side the
     * returned photo belongs to.
     */
    private var isFront = false
    /**
     * Source Uris kept only so onRestoreInstanceState can decode the pictures again after
     * recreation.
     */
    private var frontUri: Uri? = null
    private var backUri: Uri? = null
    /**
     * Camera output file path, set in openCamera before the capture intent starts and read back
     * when the result arrives.
     */
    private var takePhotoPath: String? = null
    /**
     * Set only after identity verification for that side succeeds; Next is enabled once both are
     * true.
     */
    var frontSuccess = false
    var backSuccess = false

    /**
     * Error flags and hint texts mirror the visible error rows so that onRestoreInstanceState can
     * show them again.
     */
    var frontError = false
    var backError = false
    var frontErrorHint: String? = null
    var backErrorHint: String? = null

    /**
     * Codes that onActivityResult uses to tell a gallery pick from a camera shot.
     */
    private val pickRequestCode = 1
    private val cameraRequestCode = 2
    /**
     * Values sent as "type" to IdentityCardRequest: 1 for the front side and 2 for the back.
     */
    val frontType = 1
    val backType = 2

    /**
     * Verification results gathered from both sides; it is replaced wholesale on restore.
     */
    var identityData = IdentityCardData()

    /**
     * Each image tap records its side before the chooser opens, so every later step knows which
     * side it handles.
     */
    open fun setupImageClickListeners() {
        ViewUtils.setFastClickListener(mIvIdCardFront) {
            isFront = true
            showPhotoChooser()
        }
        ViewUtils.setFastClickListener(mIvIdCardBack) {
            isFront = false
            showPhotoChooser()
        }
    }

    /**
     * Shows a freshly compressed picture and clears that side's earlier error, both on screen and
     * in the saved flags.
     */
    fun displayIdCardImage( front: Boolean, bitmap: Bitmap){
        if (front) {
            mIvIdCardFront.setImageBitmap(bitmap)
            mllFrontErrorLayout.visibility = View.GONE
            frontError = false
            frontErrorHint = null
        } else {
            mIvIdCardBack.setImageBitmap(bitmap)
            mllBackErrorLayout.visibility = View.GONE
            backError = false
            backErrorHint = null
        }
    }

    /**
     * Shows the per-side progress hint; hideProgressHint removes it when upload or verification
     * finishes.
     */
    private fun showProgressHint(front: Boolean){
        if (front) {
            mTvPrgressHintFront.visibility = View.VISIBLE
        } else {
            mTvPrgressHintBack.visibility = View.VISIBLE
        }
    }

    private fun showPhotoChooser() {
        // Cancel opens the gallery and confirm opens the camera. The camera permission is checked
        // first and requested only if it is missing.
        ConfirmDialog(this).apply {
            setListener(object : ConfirmDialog.ConfirmDialogListener {
                override fun onCancel() {
                    // 点击，从手机图库里面选取照片
                    openGallery()
                }

                override fun onConfirm() {
                    //点击拍照
                    if (Permissions.hasPermissions(this@IdCardActivity, Manifest.permission.CAMERA))
                        openCamera()
                    else
                        Permissions.requestPermissions(this@IdCardActivity, CameraPermissionCallback(this@IdCardActivity), Manifest.permission.CAMERA)
                }
            })
        }.show()
    }

    /**
     * Routes the permission outcome back to the activity: when granted, the camera opens; when
     * denied or never-ask-again, the settings dialog appears.
     */
    internal class CameraPermissionCallback(private val activity: IdCardActivity) : Permissions.PermissionCallback {
        override fun onGranted() {
            activity.openCamera()
        }

        override fun onDenied() {
            activity.showPermissionDialog()
        }

        override fun onNeverAskAgain() {
            activity.showPermissionDialog()
        }
    }

    /**
     * Offers a shortcut to the app's system settings so the user can grant the camera permission;
     * the negative button only closes the dialog.
     */
    private fun showPermissionDialog() {
        CommonDialog(this).apply {
            val tip = resources.getString(R.string.permission_denied_title, "相机")
            setTitleText(tip)
            setPositiveText(resources.getString(R.string.go_to_settings))
            setCallback(object : CommonDialog.Callback {
                override fun onPositive() {
                    SettingsNavigator.openAppSettings(this@IdCardActivity)
                }

                override fun onNegative() {
                }
            })
        }.show()
    }

    /**
     * Runs the first network stage. If the file is null, nothing happens and the progress hint
     * shown by compressImage stays visible.
     */
    private fun uploadIdCard(file: File?, front: Boolean) {
        // uploadcard
        if (file != null) {

            // The upload body holds a fixed module name and the compressed file; the side travels
            // separately in the request's params.
            var startParams = LinkedHashMap<String, Any?>()
            startParams["module"] = "idcard"
            startParams["file"] = file

            var params = LinkedHashMap<String, Any?>()
            params["front"] = front
            ImageUploadRequest().apply {
                setParams(params)
                setCallback(object : ApiRequest.RequestCallback2<ResponseBean<UploadImageResponseBean>>() {
                    override fun onError(bean: ResponseBean<*>) {
                        // Upload failure shows the error row for that side, keeps the hint text so
                        // it survives recreation, clears that side's success, disables Next, and
                        // hides that side's progress hint.
                        var front1 = this.params["front"] as Boolean
                        if (front1) {
                            mllFrontErrorLayout.visibility = View.VISIBLE
                            mTvFrontErrorHint.setText(resources.getString(R.string.upload_failed))
                            frontSuccess = false
                            frontError = true
                            frontErrorHint = resources.getString(R.string.upload_failed)
                        } else {
                            mllBackErrorLayout.visibility = View.VISIBLE
                            mTvBackErrorHint.setText(resources.getString(R.string.upload_failed))
                            backSuccess = false
                            backError = true
                            backErrorHint = resources.getString(R.string.upload_failed)
                        }

                        // Any upload failure disables Next, even if the other side had already
                        // been verified.
                        mBtnNext.setEnabled(false)
                        hideProgressHint(front1)
                    }

                    // On a successful upload, the returned image URL is passed on for identity
                    // verification; the progress hint stays up until that second request ends.
                    override fun onSuccess(data: ResponseBean<UploadImageResponseBean>) {

                        var requestParams = LinkedHashMap<String, Any?>()

                        var url = data.data.info?.imageUrl
                        // For example, a front upload gives front1 = true, so type = 1 and the
                        // verify request is labelled as the front side.
                        val front1 = this.params["front"] as Boolean
                        if (front1){
                            requestParams.put("type", frontType)
                        }else{
                            requestParams.put("type", backType)
                        }
                        requestParams.put("idcard_front", url)


                        // The side and URL go into the verify request's params so that
                        // IdentityInfoCallback can read them back, under the key "iamgeUrl".
                        var params: MutableMap<String, Any?> = LinkedHashMap()
                        params["front"] = front1
                        params["iamgeUrl"] = url
                        IdentityCardRequest().let {
                            it.setParams(params)
                            it.setCallback(IdentityInfoCallback(this@IdCardActivity))
                            it.request(requestParams)
                        }
                    }
                })
                upload(startParams)
            }
        }
    }

     /**
      * Handles the verification result. It changes the activity only through its fields, and it
      * always hides the side's progress hint when it is done.
      */
     class IdentityInfoCallback(private val activity: IdCardActivity) : ApiRequest.RequestCallback2<ResponseBean<IdentityCardBean>>() {

        override fun onError(bean: ResponseBean<*>) {
            // The side comes from the params that uploadIdCard set on this request.
            var front1 = params["front"] as Boolean
            if (front1) {
                activity.mllFrontErrorLayout.visibility = View.VISIBLE
                activity.mTvFrontErrorHint.setText(activity.resources.getString(R.string.identity_verify_failed))
                activity.frontSuccess = false
                activity.frontError = true
                activity.frontErrorHint = activity.resources.getString(R.string.identity_verify_failed)
            } else {
                activity.mllBackErrorLayout.visibility = View.VISIBLE
                activity.mTvBackErrorHint.setText(activity.resources.getString(R.string.identity_verify_failed))
                activity.backSuccess = false
                activity.backError = true
                activity.backErrorHint = activity.resources.getString(R.string.identity_verify_failed)
            }

            activity.mBtnNext.setEnabled(false)
            activity.hideProgressHint(front1)
        }

        override fun onSuccess(data: ResponseBean<IdentityCardBean>) {

            var front1 = params["front"] as Boolean
            // The URL stored here is the one sent for verification, not a value from the response.
            var  url =  params["iamgeUrl"] as String
            if (front1) {
                activity.frontSuccess = true

                // Name and ID number are taken only from the front side's response; the back side
                // records only its id and URL.
                activity.identityData.name = data.data.info?.name
                activity.identityData.identityId = data.data.info?.identityId
                activity.identityData.frontId = data.data.id
                activity.identityData.frontIamgeUrl = url

                activity.mllFrontErrorLayout.visibility = View.GONE
            } else {
                activity.backSuccess = true

                activity.identityData.backId = data.data.id
                activity.identityData.backIamgeUrl = url

                activity.mllBackErrorLayout.visibility = View.GONE
            }

            // For example, with the front verified and the back still pending, Next stays
            // disabled; when the back succeeds, both flags are true and Next is enabled.
            if (activity.frontSuccess && activity.backSuccess){
                activity.mBtnNext.setEnabled(true)
            }

            activity.hideProgressHint(front1)
        }
    }

    /**
     * Used only on restore. It returns null when the stream cannot be opened or decoded, so the
     * caller skips setting the image.
     */
    fun decodeBitmapFromUri(uri: Uri): Bitmap? {
        var bitmap: Bitmap? = null
        try {
            bitmap = contentResolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it) }
        } catch (e: Exception) {
            // a failed decode leaves the bitmap null
        }

        return bitmap
    }

    /**
     * Compresses the picture asynchronously with Luban. Only the success path moves on to display
     * and upload.
     */
    fun compressImage(path: String, front:Boolean){
        // compress
        val clz = Luban.with(this)
        clz.load(File(path))
        // Luban leaves files smaller than 100 KB uncompressed.
        clz.ignoreBy(100)
        // The output goes next to the source file, so camera shots stay in the external cache
        // directory.
        clz.setTargetDir(File(path).parent)

        // Empty paths and GIFs are filtered out of compression.
        clz.filter { path ->
            !(TextUtils.isEmpty(path) || path.toLowerCase().endsWith(".gif"))
        }


        clz.setCompressListener(object : OnCompressListener {
            override fun onStart() {}

            // Runs display, progress hint and upload in that order, so the progress hint is
            // visible before the request starts.
            override fun onSuccess(file: File) {
                var  bitmap = BitmapFactory.decodeFile(file.absolutePath)
                displayIdCardImage(front,bitmap)
                showProgressHint(front)
                uploadIdCard(file,front)
            }

            // A compression failure marks the side as failed but, unlike upload failures, leaves
            // that side's success flag and the Next button as they were.
            override fun onError(e: Throwable) {
                e.printStackTrace()
                Log.e("Compress", e.toString())
                if (front) {
                    mllFrontErrorLayout.visibility = View.VISIBLE
                    mTvFrontErrorHint.setText(resources.getString(R.string.upload_failed))
                    frontError = true
                    frontErrorHint = resources.getString(R.string.upload_failed)
                } else {
                    mllBackErrorLayout.visibility = View.VISIBLE
                    mTvBackErrorHint.setText(resources.getString(R.string.upload_failed))
                    backError = true
                    backErrorHint = resources.getString(R.string.upload_failed)
                }
            }
        })

        clz.launch()
    }

    private fun hideProgressHint(front: Boolean) {
        if (front){
            mTvPrgressHintFront.visibility = View.GONE
        }else{
            mTvPrgressHintBack.visibility = View.GONE
        }
    }

    fun buildFileUri(context: Context, file: File): Uri? {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            FileProvider.getUriForFile(
                context, context.packageName + ".fileprovider", file
            )
        } else {
            Uri.fromFile(file)
        }
    }

    /**
     * Cancelled or failed results return early, so the stored Uris and path stay as they were.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode != RESULT_OK) {
            return
        }
        if (requestCode == pickRequestCode) {
            // 从图库中选取照片
            val uri = data?.data
            if (uri != null) {
                if (isFront) {
                    frontUri = uri
                } else {
                    backUri = uri
                }
                // The gallery Uri is copied into a local file because compressImage needs a file
                // path; if the copy returns null, the pick is dropped.
                var  file = FileCopier.copyUriToFile(this,uri)
                if (file != null){
                    compressImage(file.absolutePath, isFront)
                }
            }
        } else if (requestCode == cameraRequestCode) {
            // 拍照
            // The photo is read from takePhotoPath, set by openCamera; the side's Uri is replaced
            // only once the shot has succeeded.
            if (takePhotoPath != null){
                // The Uri is rebuilt from the stored path because the camera result intent is not
                // read for the photo.
                val uri = buildFileUri(this, File(takePhotoPath!!))
                if (isFront) {
                    frontUri = uri
                } else {
                    backUri = uri
                }
                compressImage(takePhotoPath!!, isFront)
            }
        }
    }

    /**
     * Restores every field written by onSaveInstanceState under the same keys, then rebuilds the
     * images, the Next state and the error rows.
     */
    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        isFront = savedInstanceState.getBoolean("front")
        val frontUri = savedInstanceState.getParcelable<Uri>("frontUri")
        val backUri = savedInstanceState.getParcelable<Uri>("backUri")
        takePhotoPath = savedInstanceState.getString("takePhotoPath")
        frontSuccess = savedInstanceState.getBoolean("frontSuccess")
        backSuccess = savedInstanceState.getBoolean("backSuccess")

        // The cast assumes that onSaveInstanceState always stored identityData under this key.
        identityData = savedInstanceState.getSerializable("identityData") as IdentityCardData

        frontError = savedInstanceState.getBoolean("frontError")
        frontErrorHint = savedInstanceState.getString("frontErrorHint")
        backError = savedInstanceState.getBoolean("backError")
        backErrorHint = savedInstanceState.getString("backErrorHint")

        // Each side's image is decoded again from its Uri; if decoding fails, the view keeps its
        // default image.
        if (frontUri != null) {
            this.frontUri = frontUri
            val bitmap = decodeBitmapFromUri(frontUri)
            if (bitmap != null){
                mIvIdCardFront.setImageBitmap(bitmap)
            }
        }

        if (backUri != null) {
            this.backUri = backUri
            val bitmap2 = decodeBitmapFromUri(backUri)
            if (bitmap2 != null){
                mIvIdCardBack.setImageBitmap(bitmap2)
            }
        }

        // Next is only ever enabled here, never disabled, so its state otherwise depends on the
        // layout's default.
        if (frontSuccess && backSuccess){
            mBtnNext.setEnabled(true)
        }

        // The hint text comes from the restored string, so it shows the same message that was set
        // before recreation.
        if (frontError ){
            mllFrontErrorLayout.visibility = View.VISIBLE
            mTvFrontErrorHint.setText( frontErrorHint )
        }
        if (backError ){
            mllBackErrorLayout.visibility = View.VISIBLE
            mTvBackErrorHint.setText( backErrorHint )
        }
    }

    /**
     * Saves the side, Uris, camera path, both sides' flags and hints, and the verification data,
     * so recreation during a gallery or camera round trip keeps the progress made.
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

    private fun openGallery() {
        val intent = Intent()
        intent.action = Intent.ACTION_PICK
        intent.type = "image/*"
        startActivityForResult(intent, pickRequestCode)
    }

    /**
     * Each shot gets a new millisecond-stamped file in the external cache, so an earlier photo is
     * not overwritten before its upload finishes.
     */
    private fun openCamera() {
        takePhotoPath = "${externalCacheDir?.path}${File.separator}${System.currentTimeMillis()}.jpg"
        val uri = buildFileUri(this, File(takePhotoPath))
        // The Uri is kept per side by onActivityResult once the shot succeeds, so the image can be
        // decoded again after recreation.

        val intent = Intent()
        intent.action = MediaStore.ACTION_IMAGE_CAPTURE
        // EXTRA_OUTPUT tells the camera app to write the full-size photo to the Uri, which is why
        // onActivityResult reads takePhotoPath instead of the result intent.
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri)
        startActivityForResult(intent, cameraRequestCode)
    }
}
