/*
 * Builds and publishes a new post made of a category, a title, content and images. onCreate reads
 * the community and category ids from the view's extras, and onViewReady, which must come after
 * it, registers the callback and loads the categories, preselecting the one that matches.
 * submitPost first compresses and uploads every image that has no URL yet, counting them in
 * pendingUploads. When an image upload brings the count to zero, submitPost runs again with the
 * saved title and content and, as all URLs are now set, publishes the post with the image URLs
 * joined together.
 */
package app.community.main

import android.os.Bundle
import android.text.TextUtils
import app.base.mvp.BasePresenter
import app.download.StoragePaths
import app.ids.AppContext
import app.ids.StringRes
import app.util.Logger
import app.util.ToastUtils
import com.galravex.legendbox.main.community.bean.CommunityUploadImageData
import com.galravex.legendbox.main.community.bean.PostTitleData
import com.galravex.legendbox.main.community.model.SendPostModel
import com.galravex.legendbox.main.transaction.feedback.bean.ImageData
import com.galravex.legendbox.network.bean.ResponseBean
import app.community.games.view.CommunityUploadCallback
import community.contract.PostTitlePresenter
import community.contract.PostTitleView
import androidx.lifecycle.LifecycleOwner
import java.io.File
import java.util.Locale
import top.zibin.luban.Luban
import top.zibin.luban.OnCompressListener

class SendPostPresenter(lifecycleOwner: LifecycleOwner) : BasePresenter<PostTitlePresenter>(),
    PostTitleView {

    private val model: SendPostModel = SendPostModel()
    /**
     * Appended to on each successful category load and never cleared.
     */
    private var categories: MutableList<PostTitleData> = mutableListOf()
    /**
     * Index into categories; -1 means nothing is selected yet.
     */
    private var selectedIndex: Int = -1
    private var communityId: Int = -1
    private var postCategoryId: Int = -1
    private var postTitle: String = ""
    private var postContent: String = ""
    /**
     * Images still to finish in the current submit; upload success, upload result and compression
     * error each decrement it, but only while it is above zero.
     */
    private var pendingUploads = 0

    /**
     * An item's position in this list is the "position" key carried through upload, so results
     * write back to the right item.
     */
    private val images: MutableList<ImageData> = mutableListOf()

    init {
        lifecycleOwner.lifecycle.addObserver(model)
    }

    override fun getCurrentPage(): Int {
        // Returns the community id from onCreate, -1 when absent.
        return communityId
    }

    override fun getTitleCount(): Int {
        // Returns the selected index as it stands, not a count.
        return selectedIndex
    }

    override fun getTitleList(): MutableList<PostTitleData> {
        return categories;
    }

    override fun getSelectedIndex(): Int {
        // Maps the selection to a category id, e.g. selectedIndex 2 with categories[2].id 15
        // returns 15.
        if (selectedIndex >= 0) {
            return categories[selectedIndex].id
        }
        return -1
    }

    override fun showTitleSelected(selected: Int) {
        // Stored without a bounds check; the publish branch and getSelectedIndex later index
        // categories with it.
        selectedIndex = selected
    }

    /**
     * Selects the category with this id and shows its name; an unknown id leaves the selection as
     * it was.
     */
    override fun showTitleCount(categoryId: Int) {
        val titleCount = categories.size
        var found = -1
        for (i in 0 until titleCount) {
            if (categories[i].id == categoryId) {
                found = i
                break
            }
        }
        if (found != -1) {
            selectedIndex = found
            getView().setTitleText(categories[selectedIndex].name ?: "")
        }
    }

    val uploadCallback: CommunityUploadCallback = object : CommunityUploadCallback {
        // Stores the returned URL on the image at the saved position. When this is the last
        // pending upload, submitPost runs again and takes its publish branch. A null data or
        // saveParams is ignored without decrementing.
        override fun onImageUploaded(data: CommunityUploadImageData?, saveParams: Map<String, Any>?) {
            if (data != null && saveParams != null) {
                val position: Int = saveParams["position"] as Int
                images[position].imagerUrl = data.imageUrl
                if (pendingUploads > 0) {
                    pendingUploads--
                    if (pendingUploads <= 0) {
                        // all images has uploaded.
                        submitPost(postTitle, postContent)
                    }
                }
            }
        }

        // Shows the server message, then leaves the screen through onBackClick.
        override fun onUploadUpdateResult(data: ResponseBean<*>) {
            ToastUtils.showCenterMessage(data.msg)
            getView().onBackClick()
        }

        // Counts one finished upload; reaching zero here closes the view with a toast and does not
        // publish.
        override fun onUploadResult(data: ResponseBean<Any>) {
            if (pendingUploads > 0) {
                pendingUploads--
                if (pendingUploads <= 0) {
                    getView().onBackClick()
                    ToastUtils.showCenterToast(StringRes.uploadFinished)
                }
            }
        }

        override fun onUploadDeleteResult(data: ResponseBean<*>) {
            ToastUtils.showCenterMessage(data.msg)
            getView().onTitleChanged()
        }
    }

    /**
     * Adds the loaded categories and, when one has the id from the post_cate_id extra, selects it
     * and shows its name; a null list is ignored.
     */
    private fun onGetTabSuccess(data: List<PostTitleData>?) {
        if (data != null) {
            categories.addAll(data)
            val titles = mutableListOf<String>()
            data!!.forEach {
                val title: String = it.name ?: return@forEach
                titles.add(title)
            }
            var selected = -1
            val all = data!!.size
            for (i in 0 until all) {
                if (data!![i].id == postCategoryId) {
                    selected = i
                    break
                }
            }
            if (selected != -1) {
                selectedIndex = selected
                getView().setTitleText(data!![selectedIndex].name ?: "")
            }
        }
    }

    private fun onGetTabDefeat(data: ResponseBean<*>) {
        ToastUtils.showCenterMessage(data.msg)
    }

    /**
     * True only for a non-empty path not ending in ".gif". The check ignores case using the
     * root locale.
     */
    fun isNonGifPath(path: String?): Boolean {
        return !(TextUtils.isEmpty(path) || path!!.lowercase(Locale.ROOT)
            .endsWith(".gif"))
    }

    /**
     * Compresses, then uploads. index ties the result back to images. A compression error is logged
     * and counts as a finished upload, like a failed one.
     */
    private fun compressImage(file: File, index: Int) {
        // ignoreBy(100) leaves files under 100 KB uncompressed, and the filter keeps GIF paths
        // from being compressed.
        Luban.with(AppContext.getContext())
            .load(file)
            .ignoreBy(100)
            .setTargetDir(StoragePaths.getPictureCacheDir())
            .filter { isNonGifPath(it) }
            .setCompressListener(object : OnCompressListener { // 压缩结果监听
                override fun onStart() {}
                override fun onSuccess(file: File) {
                    // Keeps the compressed file on the image before uploading it.
                    images[index].compressFile = file
                    val param: MutableMap<String, Any> = mutableMapOf()
                    // The file itself is sent with is_base64 0, and saveParams carry the index so
                    // onImageUploaded can write the URL back.
                    param.put("is_base64", 0)
                    param.put("file", file)
                    val saveParams: MutableMap<String, Any> = mutableMapOf()
                    saveParams.put("position", index)
                    model.uploadImage(param, saveParams)
                }

                override fun onError(e: Throwable) {
                    e.printStackTrace()
                    Logger.log("Compress", "" + e)
                    if (pendingUploads > 0) {
                        pendingUploads--
                        if (pendingUploads <= 0) {
                            getView().onBackClick()
                            ToastUtils.showCenterToast(StringRes.uploadFinished)
                        }
                    }
                }
            }).launch()
    }

    fun submitPost(title: String, content: String) {
        if (categories != null) {
            postTitle = title
            postContent = content
            // Recounted each call: e.g. three images with only the second uploaded give
            // pendingUploads 2 and uploads [0, 2].
            pendingUploads = 0
            val uploads: MutableList<Int> = mutableListOf()
            val allImage = images.size
            for (index in 0 until allImage) {
                val imageUrl = images[index].imagerUrl
                if (imageUrl.isNullOrEmpty()) {
                    pendingUploads++
                    uploads.add(index)
                }
            }
            if (uploads.size > 0) {
                getView().onSubmitClick()
                // upload all images.
                for (index in 0 until uploads.size) {
                    val imageFile = images[uploads[index]].imageFile
                    // Only images that have a local file are compressed.
                    if (imageFile != null) {
                        compressImage(imageFile, uploads[index])
                    }
                }
            } else {
                // Publish branch, reached when every image has a URL; it needs a valid
                // selectedIndex, since categories[-1] throws.
                val params: MutableMap<String, Any> = mutableMapOf()
                params.put("cate_id", categories[selectedIndex].id)
                params.put("title", title)
                params.put("content", content)
                if (images.size > 0) {
                    // Every URL is followed by a comma, e.g. two images give "a,b,".
                    val picBuilder = StringBuilder()
                    val picSize = images.size
                    for (i in 0 until picSize) {
                        picBuilder.append(images[i].imagerUrl).append(",")
                    }
                    val imgUrls = picBuilder.toString()
                    params.put("img", imgUrls)
                }
                model.publishPost(params)
            }
        }
    }

    override fun onViewReady() {
        model.setCallback(uploadCallback)
        // Loads categories for the community id read in onCreate, with the result delivered to
        // onGetTabSuccess or onGetTabDefeat.
        model.loadPostTitles(communityId, ::onGetTabSuccess, ::onGetTabDefeat)
    }

    override fun onCreate() {
        val bundle: Bundle? = getView().getData().extras
        bundle?.let {
            // Both ids default to -1 when the extra or the whole bundle is missing.
            communityId = it.getInt("community_id", -1)
            postCategoryId = it.getInt("post_cate_id", -1)
        }
    }
}
