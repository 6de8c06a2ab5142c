/*
 * Drives the post-publishing screen: it loads a community's category tabs, copies and compresses
 * each picked image, uploads it through SendPostModel, and publishes the post once every image has
 * a server URL. Picked images live in imageList, and each upload result writes its URL back to the
 * slot named by the position carried in the request tag. pendingCount is shared by onImagePathSet,
 * the compress error path and the upload callbacks. When it reaches zero after a successful
 * upload, onImagePathSet runs again and either publishes or retries the images still lacking a
 * URL. onCreate reads the community id that onViewCreated then uses to load tabs.
 */
package app.community.detail

import android.net.Uri
import android.text.TextUtils
import androidx.lifecycle.LifecycleOwner
import app.client.main.AppGlobal
import app.community.games.view.CommunityUploadCallback
import app.community.games.view.ImagePickerPageView
import app.community.games.view.ImagePickerView
import app.util.FileCopier
import app.util.LogUtils
import app.util.ToastUtil
import com.galravex.legendbox.R
import com.galravex.legendbox.main.community.bean.CommunityUploadImageData
import com.galravex.legendbox.main.community.bean.PostTitleData
import com.galravex.legendbox.main.community.model.SendPostModel
import com.galravex.legendbox.main.transaction.feedback.bean.ImageData
import com.galravex.legendbox.network.bean.ResponseBean
import core.base.BasePresenter
import java.io.File
import top.zibin.luban.CompressionPredicate
import top.zibin.luban.Luban
import top.zibin.luban.OnCompressListener

/**
 * 发帖界面 Presenter
 */
class PostPublishPresenter(lifecycleOwner: LifecycleOwner) :
    BasePresenter<ImagePickerPageView>(), ImagePickerView {

    /**
     * Picked images in pick order; an index into this list is the position tag sent with each
     * upload and read back in onImageUploaded.
     */
    private val imageList = mutableListOf<ImageData>()

    /* 当前选中的 Tab */
    private var tabIndex: Int = 0

    /** 待上传的图片数量  */
    private var pendingCount = 0

    /**
     * Registered as a lifecycle observer in init; loads tabs, uploads images and publishes the
     * post.
     */
    private val sendPostModel = SendPostModel()

    /**
     * Filled by onGetTabSuccess; the entry at tabIndex supplies cate_id when publishing.
     */
    var tabList: MutableList<PostTitleData> = mutableListOf()

    /**
     * Stays -1 until onCreate finds community_id in the intent extras, and is also -1 when that
     * key is absent.
     */
    private var communityId: Int = -1

    //帖子正文
    private var content: String = ""

    init {
        lifecycleOwner.lifecycle.addObserver(sendPostModel)
    }

    override fun getTitleItems(): MutableList<PostTitleData> = tabList

    override fun getImageItems(): MutableList<ImageData> = imageList


    /**
     * Returns early when tabIndex is outside tabList, e.g. before the tabs have loaded. Images
     * with a copied file but no URL are counted into pendingCount and sent to compression again;
     * if there are none, the post is published.
     */
    override fun onImagePathSet(content: String) {
        if (tabIndex !in tabList.indices) return
        this.content = content
        //重置计数器
        pendingCount = 0
        // Indexes rather than items are kept because the upload tag and onImageUploaded address
        // images by position.
        val unUploadList = mutableListOf<Int>()
        imageList.forEachIndexed { index, imageData ->
            if (imageData.imagerUrl.isNullOrEmpty() && imageData.imageFile != null) {
                //该图片还未上传
                pendingCount++
                unUploadList.add(index)
            }
        }

        //判断是否有图片需要上传
        if (unUploadList.size > 0) {
            //有图片未上传
            view.finishImagePick()
            //压缩图片
            for (index in unUploadList) {
                imageList[index].imageFile?.let {
                    compressImage(it, index)
                }
            }
        } else {
            /** 所有图片都已上传了， 可以进行上传  */
            val params: MutableMap<String, Any> = LinkedHashMap()
            // Example: with tabs [A(id 3), B(id 7)] and tabIndex 1, cate_id is 7.
            params["cate_id"] = tabList[tabIndex].id
            params["content"] = content
            //拼接图片数据
            if (imageList.size > 0) {
                // Each URL is followed by a comma, so URLs u1 and u2 give "u1,u2,". Entries with
                // an empty URL are skipped, so img is sent as an empty string if no entry has one.
                val imgs = StringBuilder()
                for (imageData in imageList) {
                    if (imageData.imagerUrl.isNullOrEmpty()) continue
                    imgs.append(imageData.imagerUrl).append(",")
                }
                params["img"] = imgs.toString()
            }
            sendPostModel.publishPost(params)
        }
    }


    /**
     * Stores the passed index as tabIndex, which selects the category in onImagePathSet; imageList
     * is not changed here.
     */
    override fun onImageRemoved(index: Int) {
        tabIndex = index
    }

    /**
     * With no extras, communityId keeps -1.
     */
    override fun onCreate() {
        val bundle = view.getImageIntent().extras
        bundle?.let {
            communityId = it.getInt("community_id", -1)
        }
    }


    /**
     * The upload callback is attached before the category list for communityId is requested.
     */
    override fun onViewCreated() {
        sendPostModel.setCallback(callback)
        sendPostModel.loadPostTitles(communityId, ::onGetTabSuccess, ::onGetTabDefeat)
    }

    /**
     * A null list is ignored. Entries are appended to tabList, so a second call would add the tabs
     * again; the first name, or an empty string, goes to setImagePath.
     */
    private fun onGetTabSuccess(list: List<PostTitleData>?) {
        list ?: return

        tabList.addAll(list)

        val titles = mutableListOf<String>()
        list.forEach {
            val name = it.name
            name?.apply {
                titles.add(this)
            }
        }

        view.setImagePath(list.firstOrNull()?.name ?: "")
    }

    private fun onGetTabDefeat(responseBean: ResponseBean<*>) {
        ToastUtil.showToast(responseBean.msg)
    }

    /**
     * Compression starts at once, so the upload can finish before publishing. If the copy yields a
     * null file, nothing is compressed and onImagePathSet skips that image because it has no file.
     */
    override fun onImagePicked(imageUri: Uri) {
        val application = AppGlobal.getApplicationContext()
        val file = FileCopier.copyUriToFile(application, imageUri)
        val imageData = ImageData(imageUri)
        imageData.imageFile = file
        imageList.add(imageData)

        // The new item's position is size - 1, e.g. 0 for the first pick.
        view.onImageSelected(imageList.size - 1)
        view.setImageCount(imageList.size)
        file?.let { compressImage(it, imageList.size - 1) }
    }

    /**
     * 压缩图片
     * 压缩完成后上传服务器
     */
    private fun compressImage(photoFile: File, position: Int) {
        val context = AppGlobal.getApplicationContext()
        // Files under 100 KB and GIFs (through NonGifFilter) are not compressed, and the output is
        // written next to the source file. The position is captured for the callbacks; imageList
        // is only appended to in this class, so it stays valid.
        Luban.with(context)
            .load(photoFile)
            .ignoreBy(100)
            .setTargetDir(photoFile.parent)
            .filter(NonGifFilter)
            .setCompressListener(object : OnCompressListener {
                override fun onStart() {}
                override fun onSuccess(photoFile: File) {
                    imageList[position].compressFile = photoFile
                    val params: MutableMap<String, Any> = LinkedHashMap()
                    // The compressed file is sent as a raw file (is_base64 0), and the tag carries
                    // the position back to onImageUploaded.
                    params["is_base64"] = 0
                    params["file"] = photoFile

                    val tag: MutableMap<String, Any> = LinkedHashMap()
                    tag["position"] = position
                    sendPostModel.uploadImage(params, tag)
                }

                override fun onError(e: Throwable) {
                    e.printStackTrace()
                    LogUtils.logError("Compress", "" + e)
                    // A failed compression counts as one finished pending image; if it is the last
                    // one, the view shows the image error and a failure toast.
                    if (pendingCount > 0) {
                        pendingCount -= 1
                        if (pendingCount <= 0) {
                            view.showImageError()
                            ToastUtil.showResIdToast(R.string.image_upload_defeat)
                        }
                    }
                }
            }).launch()
    }

    /**
     * Receives the model's results. onUploadResult decrements pendingCount and, at zero, shows the
     * image error. onImageUploaded also decrements, but at zero it re-runs onImagePathSet with the
     * saved content.
     */
    private val callback = object : CommunityUploadCallback {
        override fun onUploadResult(responseBean: ResponseBean<Any>) {
            if (pendingCount > 0) {
                pendingCount -= 1
                if (pendingCount <= 0) {
                    view.showImageError()
                    ToastUtil.showResIdToast(R.string.image_upload_defeat)
                }
            }
        }

        override fun onUploadDeleteResult(responseBean: ResponseBean<*>) {
            ToastUtil.showToast(responseBean.msg)
            view.showImageError()
        }

        override fun onUploadUpdateResult(responseBean: ResponseBean<*>) {
            ToastUtil.showToast(responseBean.msg)
            view.showImagePicker()
        }

        override fun onImageUploaded(
            postImageResponse: CommunityUploadImageData?,
            tag: Map<String, Any>?
        ) {
            if (postImageResponse == null || tag == null) return
            //得到图片url
            val position = tag["position"] as Int
            imageList[position].imagerUrl = postImageResponse.imageUrl
            // Example: with two pending images, the first upload takes pendingCount from 2 to 1.
            // The second takes it to 0 and calls onImagePathSet, which finds no missing URL and
            // publishes. Uploads started from onImagePicked while pendingCount is 0 only store the
            // URL.
            if (pendingCount > 0) {
                pendingCount -= 1
                if (pendingCount <= 0) {
                    onImagePathSet(content)
                }
            }

        }
    }

    /**
     * Luban's compression filter: returns false for null or empty paths and for names ending in
     * .gif in any letter case (e.g. "a.GIF"), and true otherwise.
     */
    internal object NonGifFilter : CompressionPredicate {
        override fun apply(path: String?): Boolean {
            return if (TextUtils.isEmpty(path)) {
                false
            } else {
                !path!!.toLowerCase().endsWith(".gif")
            }
        }
    }
}
