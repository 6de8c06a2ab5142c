/*
 * Gathers a post's category, title, content and images and publishes it through SendPostModel.
 * onCreate reads the community and category ids from the intent, and onViewCreated registers
 * uploadCallback and loads the category list, preselecting the entry whose id matches
 * post_cate_id. submitPost works in two passes: while any image lacks an uploaded URL, it
 * compresses those images with Luban and uploads them, counting them in pendingUploadCount. Each
 * finished compression or upload lowers the count, and the one that brings it to zero decides the
 * outcome: a success re-enters submitPost to publish, a failure shows the error state.
 */
package app.community.detail

import androidx.lifecycle.LifecycleOwner
import app.community.games.view.CommunityUploadCallback
import app.community.games.view.PostTitleListPageView
import app.community.games.view.PostTitleListView
import app.util.LogUtils
import app.util.ToastUtil
import com.galravex.legendbox.R
import com.galravex.legendbox.main.community.bean.CommunityUploadImageData
import com.galravex.legendbox.main.community.bean.PostTitleData
import com.galravex.legendbox.main.community.model.SendPostModel
import com.galravex.legendbox.main.transaction.feedback.bean.ImageData
import com.galravex.legendbox.network.bean.ResponseBean
import core.base.BasePresenter
import app.AppGlobal
import app.util.PathUtils
import java.io.File
import top.zibin.luban.Luban
import top.zibin.luban.OnCompressListener

class SendPostPresenter(lifecycleOwner: LifecycleOwner) : BasePresenter<PostTitleListPageView>(), PostTitleListView {
    /**
     * Compressions and uploads still outstanding for the current submit; submitPost resets it
     * before counting.
     */
    private var pendingUploadCount = 0
    private val imageList: MutableList<ImageData> = mutableListOf()
    private val model = SendPostModel()
    private var tabList: MutableList<PostTitleData> = mutableListOf()
    /**
     * Index into tabList, or -1 while no category is selected.
     */
    private var selectedTab = -1
    private var communityId = -1
    /**
     * Kept so the upload callback can call submitPost again with the same text.
     */
    private var title = ""
    private var content = ""
    private var postCateId = -1
    private val uploadCallback: CommunityUploadCallback = object : CommunityUploadCallback {
        override fun onImageUploaded(data: CommunityUploadImageData?, map: Map<String, Any>?) {
            if (data != null && map != null) {
                // The position saved in compressImage links the returned URL to its image; a later
                // submitPost skips images that already have a URL.
                val position = map["position"] as Int
                imageList[position].imagerUrl = data.imageUrl
                // The positive-count guard stops callbacks arriving after the count reached zero
                // from driving it negative.
                if (pendingUploadCount > 0) {
                    pendingUploadCount--
                    // submit once the last pending image is uploaded
                    if (pendingUploadCount <= 0) {
                        submitPost(title, content)
                    }
                }
            }
        }

        override fun onUploadResult(data: ResponseBean<Any>) {
            if (pendingUploadCount > 0) {
                pendingUploadCount--
                if (pendingUploadCount <= 0) {
                    getView().showTitleError()
                    ToastUtil.showResIdToast(R.string.image_upload_defeat)
                }
            }
        }

        // Publish results: this one shows the list view, onUploadDeleteResult shows the error
        // view, and both show the server message.
        override fun onUploadUpdateResult(data: ResponseBean<*>) {
            ToastUtil.showToast(data.getMsg())
            getView().showTitleList()
        }

        override fun onUploadDeleteResult(data: ResponseBean<*>) {
            ToastUtil.showToast(data.getMsg())
            getView().showTitleError()
        }
    }

    init {
        lifecycleOwner.lifecycle.addObserver(model)
    }

    override fun onViewCreated() {
        model.setCallback(uploadCallback)
        // Uses communityId as it stands when this runs, which stays -1 unless onCreate has read it
        // from the intent.
        model.loadPostTitles(this.communityId, { list: List<PostTitleData>? ->
            this.onGetTabSuccess(
                list
            )
        }, { responseBean: ResponseBean<*> ->
            this.onGetTabDefeat(
                responseBean
            )
        })
    }

    override fun onCreate() {
        // Without extras both ids stay -1, so no category is preselected.
        val bundle = getView().getTitleIntent().getExtras()
        if (bundle != null) {
            this.communityId = bundle.getInt("community_id", -1)
            this.postCateId = bundle.getInt("post_cate_id", -1)
        }
    }

    private fun onGetTabSuccess(list: List<PostTitleData>?) {
        if (list != null) {
            tabList.addAll(list)
            val titles = mutableListOf<String?>()
            for (item in list) {
                val name = item.name
                if (name != null) {
                    titles.add(name)
                }
            }
            // Preselection example: with post_cate_id 5 and category ids [3, 5, 8], index becomes
            // 1 and that entry's name becomes the title text.
            var index = -1
            val count = list.size
            for (i in 0..<count) {
                if (list[i].id == postCateId) {
                    index = i
                    break
                }
            }
            if (index == -1) return
            selectedTab = index
            val selectedName = list[index].name
            getView().setTitleText(selectedName ?: "")
        }
    }

    private fun onGetTabDefeat(bean: ResponseBean<*>) {
        ToastUtil.showToast(bean.getMsg())
    }

    /**
     * Selects a category by id; an id absent from tabList leaves the selection unchanged.
     */
    override fun onTitleTabSelected(id: Int) {
        var index = -1
        val count = tabList.size
        for (i in 0..<count) {
            if (tabList[i].id == id) {
                index = i
                break
            }
        }
        if (index == -1) return
        selectedTab = index
        val name = tabList[index].name
        getView().setTitleText(name ?: "")
    }

    fun compressImage(file: File?, position: Int) {
        // Files under 100 KB are not compressed, and GifExcludeFilter keeps GIFs out of
        // compression.
        Luban.with(AppGlobal.getContext()).load(file)
            .ignoreBy(100)
            .setTargetDir(PathUtils.getCompressDir())
            .filter(GifExcludeFilter)
            .setCompressListener(object : OnCompressListener {
                override fun onStart() {
                }

                override fun onSuccess(compressedFile: File) {
                    // The compressed file is uploaded as a file, not base64, with its list
                    // position saved for the callback.
                    imageList[position].compressFile = compressedFile
                    val params = LinkedHashMap<String, Any>()
                    params["is_base64"] = 0
                    params["file"] = compressedFile
                    val saveParams = LinkedHashMap<String, Any>()
                    saveParams["position"] = position
                    model.uploadImage(params, saveParams)
                }

                // A failed compression counts down exactly like a failed upload.
                override fun onError(e: Throwable) {
                    e.printStackTrace()
                    LogUtils.log("Compress", "" + e)
                    if (pendingUploadCount > 0) {
                        pendingUploadCount--
                        if (pendingUploadCount <= 0) {
                            getView().showTitleError()
                            ToastUtil.showResIdToast(R.string.image_upload_defeat)
                        }
                    }
                }
            }).launch()
    }

    fun submitPost(title: String, context: String) {
        if (tabList == null) return
        this.title = title
        this.content = context
        this.pendingUploadCount = 0
        val imageIndices = arrayListOf<Int>()
        val imageCount = imageList.size
        // Example: with three images where only the second has a URL, pendingUploadCount becomes 2
        // and indices 0 and 2 are uploaded.
        for (i in 0..<imageCount) {
            val imgUrl = imageList[i].imagerUrl
            if (imgUrl.isNullOrEmpty()) {
                this.pendingUploadCount++
                imageIndices.add(i)
            }
        }
        if (imageIndices.size > 0) {
            getView().finishTitleEdit()
            val indexCount = imageIndices.size
            for (i in 0..<indexCount) {
                val file = imageList[imageIndices[i]].imageFile
                if (file != null) {
                    compressImage(file, imageIndices[i])
                }
            }
        } else {
            val params = LinkedHashMap<String, Any>()
            // Publishing requires selectedTab to be a valid index, or this lookup throws.
            params["cate_id"] = tabList[this.selectedTab].id
            params["title"] = title
            params["content"] = context
            if (imageList.size > 0) {
                val imageUrls = StringBuilder()
                val imgCount = imageList.size
                for (i in 0..<imgCount) {
                    // URLs are joined in list order, each followed by a comma, so two images give
                    // "a,b,".
                    imageUrls.append(imageList[i].imagerUrl).append(",")
                }
                val urlsStr = imageUrls.toString()
                params["img"] = urlsStr
            }
            model.publishPost(params)
        }
    }

    /**
     * Returns the id of the selected category, not its index, or -1 when none is selected.
     */
    override fun getTitleSelected(): Int {
        val selected = this.selectedTab
        return if (selected >= 0) tabList[selected].id else -1
    }

    override fun getTitleList(): List<PostTitleData> {
        return tabList
    }

    override fun getTitleTab(): Int {
        return this.communityId
    }

    /**
     * Returns the selected index, while getTitleSelected returns that entry's id.
     */
    override fun getTitleCount(): Int {
        return this.selectedTab
    }

    /**
     * Stores the index without a range check, so a later publish relies on the caller passing a
     * valid index.
     */
    override fun onTitleClicked(index: Int) {
        this.selectedTab = index
    }
}
