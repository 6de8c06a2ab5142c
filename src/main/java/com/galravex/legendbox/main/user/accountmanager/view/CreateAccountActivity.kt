/*
 * Creates a child account, or renames an existing one when an AccountCenterBean arrives under the
 * "data" extra, with an optional avatar. Tapping the cover opens a dialog that leads to a gallery
 * pick or a camera capture, which is gated by the camera permission. onActivityResult sends the
 * chosen image to ImageCropper, then decodes the cropped result, shows it and uploads it as Base64
 * PNG, keeping the returned string in headImg. The finish button sends the name and headImg
 * through the add or edit request, and their shared callback closes the screen on success.
 * photoUri and croppedUri are saved across recreation so that results arriving later can still be
 * read.
 */
package com.galravex.legendbox.main.user.accountmanager.view

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.util.Base64
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import app.common.core.base.BaseActivity
import app.common.core.base.ConfirmDialog
import app.ui.binding.CreateAccountBinding
import app.user.trumpet.UserHeadUploadRequest
import app.user.trumpet.UserTrumpetAddRequest
import app.user.trumpet.UserTrumpetEditNameRequest
import app.bargain.ui.ActionDialog
import app.network.base.BaseRequest
import app.permission.Permissions
import app.ui.addTextChangeListener
import app.ui.setOnFastClickListener
import app.util.AppSettingsUtils
import app.util.ImageCropper
import app.util.StatusBarUtils
import app.util.ToastUtil
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.galravex.legendbox.R
import com.galravex.legendbox.main.user.accountmanager.bean.AccountCenterBean
import com.galravex.legendbox.network.bean.ResponseBean
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileNotFoundException

class CreateAccountActivity : BaseActivity() {

    /**
     * Inflated on first access, which happens at setContentView in onCreate.
     */
    private val mBinding by lazy { CreateAccountBinding.inflate(layoutInflater) }
    /**
     * Non-null means edit mode, both for the hint text and for which request the finish button
     * sends.
     */
    private var accountBean: AccountCenterBean? = null

    /**
     * The three request codes must stay distinct, because onActivityResult tells results apart
     * only by them.
     */
    private val pickRequestCode = 1
    private val captureRequestCode = 2
    private val cropRequestCode = 6
    /**
     * Assigned only in takePhotoInternal; later steps read photoUri instead of this path.
     */
    private lateinit var photoPath: String
    private var photoUri: Uri? = null
    private var croppedUri: Uri? = null

    /**
     * Server value from the last successful avatar upload; it stays empty until then and is sent
     * as is.
     */
    private var headImg = ""

    /**
     * Shared by the create and update requests: success closes the screen, and failure toasts the
     * server message.
     */
    private val callback = object : BaseRequest.Callback2<ResponseBean<Any>>() {
        override fun onSuccess(bean: ResponseBean<Any>?) {
            finish()
        }

        override fun onError(bean: ResponseBean<*>?) {
            ToastUtil.showToast(bean?.msg)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Restored before anything else, so camera and crop results delivered to a recreated
        // activity still find their URIs.
        croppedUri = savedInstanceState?.getParcelable("croppedUri")
        photoUri = savedInstanceState?.getParcelable("photoUri")
        setContentView(mBinding.root)
        // The return value reports whether light mode was applied, and the status bar colour is
        // chosen from it.
        val isLightMode = StatusBarUtils.setStatusBarLightMode(this, true)
        if (isLightMode) {
            StatusBarUtils.setStatusBarColor(
                this,
                ContextCompat.getColor(this,
                    R.color.color_F5F5F5)
            )
        } else {
            StatusBarUtils.setStatusBarColor(
                this,
                ContextCompat.getColor(this,
                    R.color.half_transparent)
            )
        }
        initData()
        initListeners()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putParcelable("croppedUri", croppedUri)
        outState.putParcelable("photoUri", photoUri)
    }

    private fun initData() {
        // A missing extra or one of another type gives null through as?, which selects create
        // mode.
        this.accountBean = intent.getSerializableExtra("data") as? AccountCenterBean
        mBinding.hintText.text = getString(R.string.create_child_account)
        accountBean?.let {
            mBinding.accountName.setText(it.userName)
            Glide.with(this).load(it.userCover)
                .apply(RequestOptions().circleCrop()).into(mBinding.accountCover)
            mBinding.hintText.text = getString(R.string.replace_child_account_name)
            // Needed because the text listener is only attached later in initListeners, so the
            // setText above does not enable the button by itself.
            updateFinishButton()
        }
    }

    private fun initListeners() {
        mBinding.backButton.setOnFastClickListener { finish() }
        mBinding.accountCover.setOnFastClickListener { showActionDialog() }
        mBinding.finishButton.setOnFastClickListener {
            // Mode is decided at click time from accountBean.
            if (accountBean != null) {
                updateAccount()
            } else {
                createAccount()
            }
        }
        mBinding.accountName.addTextChangeListener { updateFinishButton() }
    }

    private fun updateFinishButton() {
        // Any non-empty text enables the button, including whitespace only.
        mBinding.finishButton.isEnabled = mBinding.accountName.text.isNotEmpty()
    }

    private fun showActionDialog() {
        ActionDialog(this).apply {
            setCallback(object : ActionDialog.ActionCallback {
                // Confirm leads to the gallery and cancel leads to the camera.
                override fun onConfirm() {
                    pickImage()
                }

                override fun onCancel() {
                    takePhoto()
                }
            })
        }.show()
    }

    private fun takePhoto() {
        val permissions = arrayOf(Manifest.permission.CAMERA)
        if (Permissions.hasPermissions(this, *permissions)) {
            takePhotoInternal()
        } else {
            Permissions.requestPermissions(this, object : Permissions.PermissionCallback {
                override fun onGranted() {
                    takePhotoInternal()
                }

                override fun onDenied() {
                    showPermissionDialog()
                }

                // Denial and permanent denial both end in the dialog that offers the app settings
                // screen.
                override fun onNeverAskAgain() {
                    showPermissionDialog()
                }
            }, *permissions)
        }
    }

    private fun showPermissionDialog() {
        ConfirmDialog(this).apply {
            setMessage(
                resources.getString(
                    R.string.permission_hint,
                    getString(R.string.carema)
                )
            )
            setConfirmText(resources.getString(R.string.goto_settting))
            setListener(object : ConfirmDialog.ConfirmDialogListener {
                override fun onConfirm() {
                    AppSettingsUtils.openAppSettings(this@CreateAccountActivity)
                }

                override fun onCancel() {}
            })
        }.show()
    }

    private fun takePhotoInternal() {
        // A timestamp in milliseconds names the file, for example 1700000000000.jpg, inside the
        // external cache directory.
        photoPath = "${externalCacheDir?.path}${File.separator}${System.currentTimeMillis()}.jpg"
        // The camera app writes the full image to this URI, and the capture branch of
        // onActivityResult reads it back.
        photoUri = getFileUri(this, File(photoPath))
        val intent = Intent().apply {
            action = MediaStore.ACTION_IMAGE_CAPTURE
            putExtra(MediaStore.EXTRA_OUTPUT, photoUri)
        }
        startActivityForResult(intent, captureRequestCode)
    }

    private fun pickImage() {
        val intent = Intent().apply {
            action = Intent.ACTION_PICK
            type = "image/*"
        }
        startActivityForResult(intent, pickRequestCode)
    }

    private fun createAccount() {
        UserTrumpetAddRequest().apply {
            setCallback(this@CreateAccountActivity.callback)
        }.requestWithParams(mutableMapOf("name" to mBinding.accountName.text.toString(),
            "head_img" to headImg))
    }

    private fun updateAccount() {
        UserTrumpetEditNameRequest().apply {
            setCallback(this@CreateAccountActivity.callback)
        }.requestWithParams(mutableMapOf("name" to mBinding.accountName.text.toString(),
            "trumpet_id" to accountBean!!.userId,
            "head_img" to headImg))
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled or failed pick, capture or crop is ignored without changing the cover.
        if (resultCode != Activity.RESULT_OK) {
            return
        }
        when (requestCode) {
            pickRequestCode -> if (data != null) {
                val uri = data.data
                if (uri != null) {
                    mBinding.accountCover.setImageURI(uri)
                    // The cover previews the raw pick at once, and the returned URI is where the
                    // crop result will be read from.
                    croppedUri = ImageCropper.helper.crop(this, uri, cropRequestCode)
                }
            }

            captureRequestCode -> {
                // photoUri may come from saved state if the activity was recreated while the
                // camera was open.
                photoUri?.let {
                    mBinding.accountCover.setImageURI(it)
                    croppedUri = ImageCropper.helper.crop(this, it, cropRequestCode)
                }
            }

            cropRequestCode -> if (data != null) {
                val bitmap = try {
                    // use closes the stream even when decoding throws.
                    contentResolver.openInputStream(croppedUri!!).use { BitmapFactory.decodeStream(it) }
                } catch (e: FileNotFoundException) {
                    e.printStackTrace()
                    // A missing cropped file leaves the earlier preview and skips the upload.
                    return
                }
                mBinding.accountCover.setImageURI(croppedUri)
                uploadHeadImage(bitmap)
            }
        }
    }

    private fun uploadHeadImage(bitmap: Bitmap) {
        val params = mutableMapOf<String, Any>()
        params["file"] = encodeBitmap(bitmap)
        UserHeadUploadRequest().apply {
            setCallback(object : BaseRequest.Callback2<ResponseBean<String>>() {
                override fun onSuccess(data: ResponseBean<String>) {
                    // Kept only for the next create or update request, and it replaces any earlier
                    // upload.
                    headImg = data.data
                }

                override fun onError(bean: ResponseBean<*>?) {
                    ToastUtil.showToast(bean?.msg)
                }
            })
        }.upload(params)
    }

    private fun getFileUri(context: Context, file: File): Uri {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // The authority must match a FileProvider declared for this package, because file URIs
            // cannot be shared with other apps from Android N on.
            FileProvider.getUriForFile(context,
                context.packageName + ".fileprovider",
                file)
        } else {
            Uri.fromFile(file)
        }
    }

    private fun encodeBitmap(bitmap: Bitmap): String {
        val baos = ByteArrayOutputStream()
        // PNG is lossless, so the quality argument has no effect here.
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, baos)
        // NO_WRAP keeps the encoded string on one line, without line breaks.
        return Base64.encodeToString(baos.toByteArray(), Base64.NO_WRAP)
    }
}
