/*
 * Drives the feedback screen: it loads feedback types, keeps the picked images with their upload
 * state, and posts the form once every image has a server URL. Each picked image is copied to a
 * file, compressed with Luban and uploaded at once. submitFeedback uploads any image still lacking
 * a URL and counts those uploads in pendingUploads. The inner UploadCallback counts each result
 * down; when a success brings the count to zero it resubmits with the stored arguments, and when a
 * failure does it hides loading and shows a toast.
 */
package app.feedback.presenter

import android.net.Uri
import android.text.TextUtils
import androidx.lifecycle.LifecycleOwner
import app.AppContext
import app.R
import app.base.mvp.BasePresenter
import app.feedback.contract.FeedbackCallback
import app.feedback.contract.FeedbackPresenter
import app.feedback.contract.FeedbackView
import app.util.FileCopier
import app.util.Logger
import app.util.ToastUtils
import com.galravex.legendbox.main.transaction.feedback.bean.FeedbackTypeData
import com.galravex.legendbox.main.transaction.feedback.bean.ImageData
import com.galravex.legendbox.main.transaction.feedback.bean.UploadImageResponseBean
import com.galravex.legendbox.main.transaction.feedback.model.FeedbackModel
import com.galravex.legendbox.network.bean.ResponseBean
import top.zibin.luban.Luban
import top.zibin.luban.OnCompressListener
import java.io.File
import java.util.Locale

class FeedbackPresenterImpl(owner: LifecycleOwner) : BasePresenter<FeedbackPresenter>(), FeedbackView {

    private val feedbackModel = FeedbackModel()
    private val uploadCallback = UploadCallback()

    /**
     * The screen shares this live list through getImages. Upload results find their entry by its
     * index, so entries must not be removed or reordered while uploads run.
     */
    private val images = mutableListOf<ImageData>()
    private val feedbackTypes = mutableListOf<FeedbackTypeData>()
    /**
     * These form values are kept from the latest submit so the upload callback can resubmit them;
     * feedbackType holds -1 before the first submit.
     */
    private var feedbackType = -1
    private var feedbackContent = ""
    private var phone: String? = null
    /** 待上传的任务数 */
    private var pendingUploads = 0

    /**
     * The model is registered with the owner's lifecycle and given the callback before onViewReady
     * loads types, because type results are delivered to uploadCallback.
     */
    init {
        owner.lifecycle.addObserver(feedbackModel)
        feedbackModel.attachCallback(uploadCallback)
    }

    override fun onViewReady() {
        feedbackModel.loadFeedbackTypes()
    }

    override fun submitFeedback(type: Int, feedbackStr: String, phone: String?) {
        feedbackType = type
        this.feedbackContent = feedbackStr
        this.phone = phone

        // Example: with three images where only index 1 has a URL, imageList becomes [0, 2] and
        // pendingUploads rises by 2.
        val imageList = mutableListOf<Int>()
        for (index in 0 until images.size) {
            val imagerUrl = images[index].imagerUrl
            if (imagerUrl.isNullOrEmpty()) {
                pendingUploads++
                imageList.add(index)
            }
        }
        if (imageList.size > 0) {
            view.showLoading()
            for (index in imageList.indices) {
                // Entries with a null imageFile start no upload here and count as failed uploads.
                images[imageList[index]].imageFile?.let { fileImage -> compressAndUpload(fileImage, imageList[index]) }
                    ?: uploadCallback.onUploadError(null)
            }
        } else {
            // Every image has a URL on this branch, so image lists all URLs in list order; phone
            // is sent only when it is non-empty.
            val params = mutableMapOf<String, Any>()
            params["type"] = type
            params["content"] = feedbackStr
            if (images.size > 0) {
                val imageUrl = mutableListOf<String?>()
                for (i in images.indices) {
                    imageUrl.add(images[i].imagerUrl)
                }
                params["image"] = imageUrl
            }
            if (!phone.isNullOrEmpty()) {
                params["phone"] = phone
            }
            feedbackModel.submitFeedback(params)
        }
    }

    override fun getFeedbackTypes(): MutableList<FeedbackTypeData> {
        return feedbackTypes
    }

    override fun getImages(): MutableList<ImageData> {
        return images
    }

    override fun addImage(uri: Uri) {
        // copyUriToFile can return null; the entry is still added and is then counted as a failed
        // upload at submit.
        val fileImage = FileCopier.copyUriToFile(AppContext.getApplicationContext(), uri)
        val imageData = ImageData(uri)
        imageData.imageFile = fileImage
        images.add(imageData)
        view.updateImageCount(images.size)
        view.setCurrentImage(0)
        // The upload starts right away, keyed by the new entry's index. pendingUploads is not
        // raised here, so unless a submit is waiting the result only records the URL.
        fileImage?.let { compressAndUpload(it, images.size - 1) }
    }

    private fun compressAndUpload(fileImage: File, imageIndex: Int) {
        // ignoreBy(100) is Luban's size threshold in KB for skipping compression; the output is
        // written to the copied file's folder.
        val builder = Luban.with(AppContext.getApplicationContext()).load(fileImage).ignoreBy(100)
        builder.setTargetDir(fileImage.parent)
        builder.filter { path ->
            isNotGif(path)
        }
        builder.setCompressListener(object : OnCompressListener {
            override fun onStart() {
            }

            override fun onSuccess(file: File) {
                // The position is sent in relativeParams and returns in onUploadSuccess, which
                // uses it to find this entry.
                images[imageIndex].compressFile = file
                val params = mutableMapOf<String, Any>()
                params["module"] = "feedback"
                params["file"] = file
                val relativeParams = mutableMapOf<String, Any>()
                relativeParams["position"] = imageIndex
                feedbackModel.uploadImage(params, relativeParams)
            }

            // A compression error starts no upload, so it is counted as a failed upload for this
            // image.
            override fun onError(e: Throwable) {
                e.printStackTrace()
                Logger.log(("Compress"), Unit.toString())
                uploadCallback.onUploadError(null)
            }
        })
        builder.launch()
    }

    /** Only non-empty paths that are not GIFs get compressed. */
    private fun isNotGif(path: String?): Boolean {
        return !TextUtils.isEmpty(path) && !path!!.lowercase(Locale.getDefault()).endsWith(".gif")
    }

    private inner class UploadCallback : FeedbackCallback {

        override fun onUploadSuccess(bean: UploadImageResponseBean?, relativeParams: Map<String, Any>?) {
            // A null bean, info or relativeParams counts as a failed upload.
            if (bean == null) {
                return onUploadError(null)
            }
            val info = bean.info ?: return onUploadError(null)
            relativeParams ?: return onUploadError(null)
            val imageIndex = relativeParams["position"] as Int
            val imageData = images[imageIndex]
            imageData.imagerUrl = info.imageUrl
            // The guard keeps the counter from going negative. Example: with 2 pending, the first
            // success leaves 1; the second reaches 0 and resubmits, and that resubmit posts the
            // form if every URL is now set.
            if (pendingUploads > 0) {
                pendingUploads--
                if (pendingUploads <= 0) {
                    submitFeedback(feedbackType, feedbackContent, phone)
                }
            }
        }

        override fun onUploadError(bean: ResponseBean<Any>?) {
            // When a failure brings the count to zero, the attempt ends: loading is hidden and no
            // form is sent.
            if (pendingUploads > 0) {
                pendingUploads--
                if (pendingUploads <= 0) {
                    view.hideLoading()
                    ToastUtils.showCenterToast(R.string.upload_file_error)
                }
            }
        }

        override fun onFeedbackTypesLoaded(data: MutableList<FeedbackTypeData>) {
            // addAll appends, so a second load would repeat the types in the shared list.
            feedbackTypes.addAll(data)
            view.showFeedbackTypes()
        }

        override fun onLoadTypesFailed() {
            view.showLoadError()
        }

        override fun onSubmitSuccess(data: ResponseBean<*>) {

        }

        override fun onSubmitFailed(bean: ResponseBean<*>?) {
            // The server message is shown only when a response exists; loading is hidden either
            // way.
            bean?.let {
                ToastUtils.showCenterMessage(it.msg)
            }
            view.hideLoading()
        }
    }

}
