/*
 * Collects feedback images and sends feedback once every image has a server URL. Each picked Uri
 * is copied to a file, compressed with Luban and uploaded through the model. The image's index in
 * images travels through the upload params, so the result lands on the same ImageData.
 * submitFeedback counts the images still lacking a URL into pendingCount and starts their uploads
 * again. Each upload success or failure lowers the count. When a success brings it to zero,
 * submitFeedback runs again with the stored type, content and contact, and it now posts the form.
 */
package feedback.presenter

import android.net.Uri
import android.text.TextUtils
import androidx.lifecycle.LifecycleOwner
import com.galravex.legendbox.R
import com.galravex.legendbox.main.transaction.feedback.bean.FeedbackTypeData
import com.galravex.legendbox.main.transaction.feedback.bean.ImageData
import com.galravex.legendbox.main.transaction.feedback.bean.UploadImageResponseBean
import com.galravex.legendbox.main.transaction.feedback.model.FeedbackModel
import com.galravex.legendbox.network.bean.ResponseBean
import app.AppGlobal
import app.util.FileCopier
import app.util.LogUtils
import app.util.ToastUtil
import core.base.BasePresenter
import app.feedback.contract.FeedbackCallback
import feedback.contract.FeedbackPresenter
import feedback.contract.FeedbackView
import java.io.File
import java.util.Locale
import top.zibin.luban.CompressionPredicate
import top.zibin.luban.Luban
import top.zibin.luban.OnCompressListener

class FeedbackPresenterImpl(lifecycleOwner: LifecycleOwner) : BasePresenter<FeedbackView>(),
    FeedbackPresenter {
    /**
     * Registered as a lifecycle observer in init; it reports every network result to callback.
     */
    val model: FeedbackModel = FeedbackModel()
    override val images = mutableListOf<ImageData>()
    override val feedbackTypes = mutableListOf<FeedbackTypeData>()
    /**
     * selectedTypeId, content and contact keep the last submit arguments so the automatic resubmit
     * after uploads can reuse them.
     */
    var selectedTypeId = -1
    var content = ""
    var contact: String? = null
    /**
     * Uploads still outstanding in the current submit round; zero means no round is waiting.
     */
    var pendingCount = 0

    private val callback = object : FeedbackCallback {
        fun onUploadStart() {
            view.showLoading()
        }

        override fun onSubmitSuccess(bean: ResponseBean<*>) {
            view.onSubmitSuccess()
        }

        // Appends the loaded types to the shared list and then tells the view to redraw from it.
        override fun onFeedbackTypesLoaded(data: MutableList<FeedbackTypeData>) {
            feedbackTypes.addAll(data)
            view.showFeedbackTypes()
        }

        override fun onLoadTypesFailed() {
            // The view has no load-error state; the type list stays empty.
        }

        // A toast appears only when a response object arrived; loading is hidden in either case.
        override fun onSubmitFailed(bean: ResponseBean<*>?) {
            bean?.let {
                ToastUtil.showToast(it.msg)
            }
            view.hideLoading()
        }

        override fun onUploadSuccess(response: UploadImageResponseBean?, params: Map<String, Any>?) {
            // A missing response, info or params goes through the error path so that pendingCount
            // still drops.
            if (response == null || response.info == null || params == null) {
                onUploadError(null)
                return
            }
            // This is the index compressImage put into paramsCallbacks, passed back by the model.
            val position = params["position"] as Int
            val imageData = images[position]
            imageData.imagerUrl = response.info!!.imageUrl
            // When no submit round is running (pendingCount 0), an upload started from addImage
            // only stores the URL and submits nothing.
            if (pendingCount > 0) {
                pendingCount--
                if (pendingCount <= 0) {
                    submitFeedback(selectedTypeId, content, contact)
                }
            }
        }

        // When the last outstanding upload fails, loading ends and a failure toast shows instead
        // of a resubmit.
        override fun onUploadError(dto: ResponseBean<Any>?) {// 上传失败
            if (pendingCount > 0) {
                pendingCount--
                if (pendingCount <= 0) {
                    view.hideLoading()
                    ToastUtil.showResIdToast(R.string.image_upload_defeat)
                }
            }
        }
    }

    init {
        lifecycleOwner.lifecycle.addObserver(model)
        model.attachCallback(callback)
    }

    override fun onViewCreated() {
        model.loadFeedbackTypes()
    }

    override fun addImage(uri: Uri) {
        // If the copy fails, imageFile is null but the ImageData is still added; a later submit
        // then counts it as a failed upload.
        val imageFile = FileCopier.copyUriToFile(AppGlobal.getApplicationContext(), uri)
        val imageData = ImageData(uri)
        imageData.imageFile = imageFile
        this.images.add(imageData)
        view.onImageAdded(this.images.size)
        view.showImageAt(0)
        // Uploading starts at once, so the URL may already be set before the user submits.
        if (imageFile != null) {
            compressImage(imageFile, this.images.size - 1)
        }
    }

    private fun compressImage(file: File, position: Int) {
        // Luban leaves files under the 100 KB ignoreBy threshold uncompressed, writes output
        // beside the source file, and uses NonGifPredicate to skip GIFs.
        Luban.with(AppGlobal.getApplicationContext())
            .load(file)
            .ignoreBy(100)
            .setTargetDir(file.parent)
            .filter(NonGifPredicate)
            .setCompressListener(object : OnCompressListener {
                override fun onStart() {
                }

                override fun onSuccess(compressedFile: File) {
                    // position 就是 images 里面的索引
                    images[position].compressFile = compressedFile
                    // The module and file entries form the upload request body; the position goes
                    // in the separate callback map.
                    val params = mutableMapOf<String, Any>()
                    params["module"] = "feedback"
                    params["file"] = compressedFile

                    val paramsCallbacks = mutableMapOf<String, Any>()
                    paramsCallbacks["position"] = position
                    model.uploadImage(params, paramsCallbacks)
                }

                override fun onError(e: Throwable) {
                    e.printStackTrace()
                    LogUtils.e("Compress", "${Unit}")
                    // No upload starts, so this counts as a failed upload.
                    callback.onUploadError(null)
                }

            }).launch()
    }

    /**
     * Example: with two images lacking URLs, pendingCount becomes 2. Two successes bring it to 0,
     * and this method runs again, finds no missing URL and posts.
     */
    override fun submitFeedback(selectedTypeId: Int, feedbackStr: String, contact: String?) {
        this.selectedTypeId = selectedTypeId
        this.content = feedbackStr
        this.contact = contact
        var waitImage = ArrayList<Int>()
        for (i in images.indices) {
            // Null and empty URLs both count as not yet uploaded.
            if (images[i].imagerUrl.isNullOrEmpty()) {
                waitImage.add(i)
                pendingCount++
            }
        }
        if (waitImage.size > 0) {
            view.showUploadingState()
            for (ob in waitImage) {
                val imageFile = images[ob].imageFile
                if (imageFile != null) {
                    compressImage(imageFile, ob)
                } else {
                    // No file to upload, so this counts as a failed upload.
                    callback.onUploadError(null)
                }
            }
        } else {
            //  提交
            val params = mutableMapOf<String, Any>()
            // The type and content are always sent. The image URLs are sent in images order only
            // when images exist, and the phone only for a non-empty contact.
            params["type"] = selectedTypeId
            params["content"] = feedbackStr
            if (images.size > 0) {
                val imgUrlList = mutableListOf<String?>()
                for (imageData in images) {
                    imgUrlList.add(imageData.imagerUrl)
                }
                params["image"] = imgUrlList
            }
            if (contact.isNullOrEmpty().not()) {
                params["phone"] = contact ?: ""
            }
            model.submitFeedback(params)
        }
    }

    // gif 图片不需要压缩
    object NonGifPredicate : CompressionPredicate {
        /**
         * Returns true to compress: a null or empty path gives false, and so does a path ending in
         * ".gif" in any letter case.
         */
        override fun apply(path: String?): Boolean {
            return if (TextUtils.isEmpty(path)) {
                false
            } else !path!!.lowercase(Locale.getDefault()).endsWith(".gif")
        }
    }
}
