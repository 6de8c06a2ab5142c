/*
 * Runs the compose-post screen: it loads the selectable categories, takes picked images,
 * compresses and uploads them, and then publishes the text, category id and image URLs. Each
 * picked image becomes an ImageData in imageList, is copied to a cache file, compressed with Luban
 * and uploaded through sendModel, whose results come back on SendCallback. A submit that finds
 * images still lacking a URL sets pendingCount, restarts their compression and returns. Each
 * upload outcome then lowers the count, and at zero either the submit runs again or the screen
 * closes with a failure toast. onCreate must run before onViewReady so the category request uses
 * the passed community id.
 */
package app.community.main

import android.net.Uri
import android.text.TextUtils
import app.client.core.AppContext
import app.ids.StringRes
import app.base.mvp.BasePresenter
import app.community.games.view.CommunityUploadCallback
import community.contract.PostImagePresenter
import community.contract.PostImageView
import app.util.FileCopier
import app.util.Logger
import app.util.ToastUtils
import com.galravex.legendbox.main.community.bean.CommunityUploadImageData
import com.galravex.legendbox.main.community.bean.PostTitleData
import com.galravex.legendbox.main.community.model.SendPostModel
import com.galravex.legendbox.main.transaction.feedback.bean.ImageData
import com.galravex.legendbox.network.bean.ResponseBean
import java.io.File
import java.util.Locale
import top.zibin.luban.Luban
import top.zibin.luban.OnCompressListener

/**
 *	@описание: 发帖接口实现
 */
class SendPostPresenter2(lifecycleOwner: androidx.lifecycle.LifecycleOwner) :
    BasePresenter<PostImagePresenter>(), PostImageView {
    /**
     * 待上传图片的数量
     */
    private var pendingCount: Int = 0

    /**
     * Picked images in pick order; an item's list index is sent with its upload as "position" and
     * used to write the URL back, so reordering entries during uploads would attach URLs to the
     * wrong items.
     */
    private val imageList: MutableList<ImageData> = ArrayList()

    override fun getImageList(): MutableList<ImageData> = imageList

    /**
     * Registered as a lifecycle observer in init; it reports upload and publish results through
     * uploadCallback once onViewReady has set it.
     */
    private val sendModel: SendPostModel = SendPostModel()

    /**
     * @fun 发帖上传回调实现
     */
    private val uploadCallback: SendCallback = SendCallback()

    /**
     * 当前选择的板块索引
     */
    private var tabIndex: Int = 0
    /**
     * Filled only by onGetTabSuccess; if the category request fails it stays empty, and
     * showImageName then sends nothing.
     */
    private val tabList: MutableList<PostTitleData> = ArrayList()

    override fun getTitleList(): MutableList<PostTitleData> = tabList

    /**
     * 板块id
     */
    private var communityId: Int = -1

    /**
     * 帖子内容
     */
    private var content: String = ""

    init {
        lifecycleOwner.lifecycle.addObserver(sendModel)
    }

    override fun onCreate() {
        // Missing extras or a missing key leave communityId at -1.
        view.getData().extras?.let { args ->
            communityId = args.getInt("community_id", -1)
        }
    }

    override fun onViewReady() {
        sendModel.setCallback(uploadCallback)
        // The lambdas route the category list to onGetTabSuccess and a failed response to
        // onGetTabDefeat.
        sendModel.loadPostTitles(
            communityId,
            { data -> this.onGetTabSuccess(data) },
            { error -> this.onGetTabDefeat(error) }
        )
    }

    override fun showImageUri(imageUri: Uri) {
        // The Uri content is copied to a local file so compression and upload have a real path; on
        // a null result the item is still listed but is never compressed or counted as pending.
        val cacheFile = FileCopier.copyUriToFile(AppContext.getApplicationContext(), imageUri)

        val pendingItem = ImageData(imageUri)
        pendingItem.imageFile = cacheFile

        // 写入列表
        imageList.add(pendingItem)
        // Both calls use values taken after the add: with two images already listed they receive
        // index 2 and count 3.
        view.onImageRemoved(imageList.size - 1)
        view.onImageSelected(imageList.size)
        // 执行压缩
        if (null != cacheFile) compressImage(cacheFile, imageList.size - 1)
    }

    override fun showImageSelected(imagePos: Int) {
        // Index into tabList read at publish time; the default 0 matches the first category shown
        // by onGetTabSuccess.
        tabIndex = imagePos
    }

    /**
     * Submit path: the text is kept in content so onImageUploaded can call this again with the
     * same text once uploads finish.
     */
    override fun showImageName(text: String) {
        // Without categories no cate_id can be built, so the call does nothing.
        if (tabList.isEmpty()) return
        content = text

        // 计算剩余待上传图片的数量
        pendingCount = 0
        val pendingIndexes = ArrayList<Int>()
        for ((index, item) in imageList.withIndex()) {
            // Pending means no server URL yet but a cache file exists; for example, with one image
            // uploaded, one whose copy failed and one still uploading, pendingCount becomes 1 and
            // only index 2 is restarted.
            if (item.imagerUrl.isNullOrEmpty() && null != item.imageFile) {
                ++pendingCount
                pendingIndexes.add(index)
            }
        }

        // 上传图片
        if (pendingIndexes.size > 0) {
            // The method returns after restarting the pending compressions, so the post goes out
            // only when the countdown in SendCallback reaches zero and calls back here.
            view.onSubmitClick()
            for (index in pendingIndexes) {
                val cacheFile = imageList[index].imageFile ?: continue
                compressImage(cacheFile, index)
            }
            return
        }

        // 构造请求
        val requestMap = LinkedHashMap<String, Any>()
        // tabIndex must be a valid index of tabList; it changes only through showImageSelected.
        requestMap["cate_id"] = tabList[tabIndex].id

        // 帖子内容
        requestMap["content"] = text

        // 有插图
        if (imageList.size > 0) {
            val urlArray = StringBuilder()
            // URLs are joined with a trailing comma, so URLs a and b give "a,b,"; items without a
            // URL are left out.
            for (item in imageList) if (!item.imagerUrl.isNullOrEmpty()) urlArray.append(item.imagerUrl).append(",")
            requestMap["img"] = urlArray.toString()
        }

        // 发帖
        sendModel.publishPost(requestMap)
    }

    /**
     * Compresses one file in the background with Luban, then uploads the result; imageIndex
     * travels as "position" so the callback can find the item again.
     */
    private fun compressImage(cacheFile: File, imageIndex: Int) {
        val builder = Luban.with(AppContext.getApplicationContext())
        builder.load(cacheFile)
        builder.ignoreBy(100)
        // The compressed output is written next to the cache file.
        builder.setTargetDir(cacheFile.parent)
        // Only non-empty paths that do not end in .gif pass to compression.
        builder.filter { path -> isNotGif(path) }
        builder.setCompressListener(object : OnCompressListener {
            override fun onStart() {
            }

            override fun onSuccess(file: File) {
                // Records the compressed file on the item at the index captured when compression
                // started.
                this@SendPostPresenter2.imageList[imageIndex].compressFile = file

                // 上传文件
                val map1: MutableMap<String, Any> = LinkedHashMap()
                map1["is_base64"] = 0
                map1["file"] = file

                // 记录图片位置
                val map2 = LinkedHashMap<String, Any>()
                // Echoed back as the result map of onImageUploaded.
                map2["position"] = imageIndex

                sendModel.uploadImage(map1, map2)
            }

            override fun onError(e: Throwable) {
                e.printStackTrace()
                Logger.log("Compress", "" + e)
                // A failure is counted only while a submit is waiting (pendingCount > 0); failures
                // at pick time are just logged. If the last pending image fails, the screen closes
                // with a toast.
                if (pendingCount > 0) {
                    --pendingCount
                    if (0 >= pendingCount) {
                        view.onBackClick()

                        ToastUtils.showCenterToast(StringRes.upload_image_failed)
                    }
                }
            }
        })
        builder.launch()
    }

    /**
     * Returns false for a null or empty path and for any case of ".gif", so "photo.GIF" gives
     * false.
     */
    private fun isNotGif(path: String?): Boolean {
        return !TextUtils.isEmpty(path) && !path!!.lowercase(
            Locale.getDefault()
        ).endsWith(".gif")
    }

    private fun onGetTabSuccess(value: List<PostTitleData>?) {
        // A null list leaves tabList empty.
        if (null == value) return
        // Entries are appended, not replaced.
        tabList.addAll(value)

        // 更新下拉框数据
        val nameList = ArrayList<String>()
        for (item in value) {
            nameList.add(item.name ?: continue)
        }
        // Shows the first category's name, or "" when it has none, which matches the default
        // tabIndex 0.
        view.setImageName(value[0].name ?: "")
    }

    private fun onGetTabDefeat(value: ResponseBean<*>) {
        // Shows the server's message from the failed category response.
        ToastUtils.showCenterMessage(value.msg)
    }

    /**
     * @des 发帖操作结果回调
     */
    inner class SendCallback : CommunityUploadCallback {
        /**
         * 提交内容
         */
        override fun onUploadUpdateResult(data: ResponseBean<*>) {
            // For any publish response that reaches this method, its message is shown and the
            // screen is closed.
            ToastUtils.showCenterMessage(data.msg)
            // 返回结果
            view.onBackClick()
        }

        /**
         * @see compressImage()
         * 图片上传成功
         */
        override fun onImageUploaded(data: CommunityUploadImageData?, result: Map<String, Any>?) {
            // 图片上传失败
            if (null == data || null == result) {
                // Null data or result returns without changing pendingCount, so this upload counts
                // neither as done nor as failed.
                return
            }
            // 上传结果跟踪
            val pos = result["position"] as Int
            // The cast relies on the Int that compressImage stores under "position".
            val pendingItem = imageList[pos]
            // 网络地址
            pendingItem.imagerUrl = data.imageUrl

            // 所有图片均上传成功，发起提交
            if (pendingCount > 0) {
                --pendingCount
                // After the last pending upload, the submit runs again and recounts: items that
                // failed earlier are compressed and uploaded again, otherwise the post is
                // published.
                if (0 >= pendingCount) showImageName(content)
            }
        }

        /**
         * Handled as a failed image upload, with the same countdown as compression errors.
         */
        override fun onUploadResult(data: ResponseBean<Any>) {
            // 减少待上传数量，归零时返回并提示
            if (pendingCount > 0) {
                --pendingCount
                if (0 >= pendingCount) {
                    view.onBackClick()

                    ToastUtils.showCenterToast(StringRes.upload_image_failed)
                }
            }
        }

        override fun onUploadDeleteResult(data: ResponseBean<*>) {
            // 提示信息
            ToastUtils.showCenterMessage(data.msg)
            // After the delete message is shown, the view is told that the images changed.
            view.onImageChanged()
        }
    }
}
