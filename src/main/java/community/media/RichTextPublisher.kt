/*
 * Turns an ordered list of rich-text beans into HTML once every local image and video has been
 * uploaded, then hands the HTML to the single registered listener. submitRichText caches the list
 * under a tag, starts compression for each image or video that has a path but no URL, and checks
 * readiness. Each compression ends in an upload. The upload's success callback writes the returned
 * URL into the cached bean by tag and index and checks readiness again. Only when no image or
 * video bean has an empty URL is the HTML built and delivered.
 */
package community.media

import android.text.TextUtils
import android.util.LongSparseArray
import app.client.core.AppContext
import community.api.UploadImageRequest
import community.api.UploadVideoRequest
import app.net.base.ApiRequest
import app.download.StoragePaths
import app.util.Logger
import app.video.compress.VideoCompressor
import com.galravex.legendbox.main.community.bean.CommunityUploadImageData
import com.galravex.legendbox.main.community.bean.CommunityUploadVideoData
import com.galravex.legendbox.main.community.richtext.bean.GameBean
import com.galravex.legendbox.main.community.richtext.bean.ImageBean
import com.galravex.legendbox.main.community.richtext.bean.RichTextBaseBean
import com.galravex.legendbox.main.community.richtext.bean.TextBean
import com.galravex.legendbox.main.community.richtext.bean.VideoBean
import com.galravex.legendbox.network.bean.ResponseBean
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import top.zibin.luban.Luban
import top.zibin.luban.OnCompressListener

/**
 * 富文本发布器
 */

object RichTextPublisher {
    /**
     * Maps each tag to the list submitted for it. The stored list is the caller's own object, so
     * URLs written during uploads show up in the caller's beans too.
     */
    private val richTextCache = LongSparseArray<ArrayList<RichTextBaseBean>>()// 缓存

    /**
     * Only the most recently set listener is called. While it is null, the built HTML is only
     * logged.
     */
    private var listener: OnHtmlReadyListener? = null

    private fun copyVideo(tag: Long, itemIndex: Int, filePath: String) {
        // The cache dir is joined with no separator added, giving a name like
        // VID_yyyyMMdd_HHmmss_tag_index.mp4 stamped to the second.
        val newFilePath =
            "${StoragePaths.getVideoCacheDir()}VID_${SimpleDateFormat("yyyyMMdd_HHmmss").format(Date(System.currentTimeMillis()))}_${tag}_${itemIndex}.mp4"

        VideoCompressor.compress(filePath, newFilePath, object : VideoCompressor.CompressListener {
            override fun onStart() {
            }

            // Upload starts after compression finishes; it sends the compressed copy, or the
            // source file if compression fails.
            override fun onSuccess() {
               uploadVideoFile(tag, itemIndex, newFilePath)
            }

            override fun onFailure() {
                uploadVideoFile(tag, itemIndex, filePath)
            }

            override fun onProgress(percent: Float) = Unit
        })
    }

    /**
     * ignoreBy(100) leaves files under 100 KB uncompressed. On error, the original path is
     * uploaded instead of a compressed copy, so an upload follows either way.
     */
    private fun compressImage(tag: Long, itemIndex: Int, filePath: String) {
        val builder = Luban.with(AppContext.getContext())
            .load(filePath)
            .ignoreBy(100)
            .setTargetDir(StoragePaths.getPictureCacheDir())
            .filter { path -> isNotGif(path) }
            .setCompressListener(object : OnCompressListener {
                override fun onError(e: Throwable) {
                    e.printStackTrace()
                    Logger.log("CompressError", "$e")
                    uploadImageFile(tag, itemIndex, filePath)
                }

                override fun onSuccess(file: File) {
                    uploadImageFile(tag, itemIndex, file.absolutePath)
                }

                override fun onStart() {
                }
            })
        builder.launch()
    }

    /**
     * Returns false for null or empty paths and for names ending in .gif in any case (for example,
     * photo.GIF), so compression passes those over.
     */
    private fun isNotGif(path: String?): Boolean {
        return !(TextUtils.isEmpty(path) || path?.lowercase()?.endsWith(".gif") == true)
    }


    /**
     * Upload results come back here. The tag and index from the request's saved params locate the
     * bean in the cached list, the returned URL is written to it, and readiness is checked again.
     * A null URL is stored as empty, which keeps the post unpublished.
     */
    object mediaUploadHandler {
        fun onImageUploaded(
            data: CommunityUploadImageData,
            saveParams: MutableMap<String, Any>
        ) {
            // These casts expect the Long tag and Int index that the upload methods put into the
            // request params.
            val tag = saveParams["tag"] as Long
            val itemIndex = saveParams["index"] as Int
            val bean = richTextCache.get(tag)[itemIndex] as ImageBean
            bean.url = data.imageUrl ?: ""
            publishIfReady(tag)
        }

        fun onVideoUploaded(
            data: CommunityUploadVideoData,
            saveParams: MutableMap<String, Any>
        ) {
            val tag = saveParams["tag"] as Long
            val itemIndex = saveParams["index"] as Int
            val bean = richTextCache.get(tag)[itemIndex] as VideoBean
            bean.url = data.videoUrl ?: ""
            publishIfReady(tag)
        }

        fun onImageUploadFailed(data: ResponseBean<Any>) {

        }

        fun onVideoUploadFailed(data: ResponseBean<Any>) {

        }

    }

    private fun uploadImageFile(tag: Long, itemIndex: Int, filePath: String) {
        val fileMap = mutableMapOf<String, Any?>(
            "is_base64" to 0,
            "file" to File(filePath)
        )

        // The tag and index travel with the request as params. The success callback passes
        // getSaveParams() to the handler so it can tell which bean this file belongs to.
        val saveParams = mutableMapOf<String, Any?>(
            "tag" to tag,
            "index" to itemIndex
        )

        val uploadImageRequest = UploadImageRequest()
        uploadImageRequest.setParams(saveParams)
        uploadImageRequest.setCallback(object :
            ApiRequest.RequestCallback2<ResponseBean<CommunityUploadImageData>>() {

            override fun onError(data: ResponseBean<Any>) {
                mediaUploadHandler.onImageUploadFailed(data)
            }

            override fun onSuccess(data: ResponseBean<CommunityUploadImageData>) {
                // 上传图片成功处理
                mediaUploadHandler.onImageUploaded(data.data, getSaveParams())
            }
        })

        // Images are sent through uploadImages with is_base64 set to 0, while videos use
        // postMultipart.
        uploadImageRequest.uploadImages(fileMap)
    }

    private fun uploadVideoFile(tag: Long, itemIndex: Int, filePath: String) {
        val fileMap = mutableMapOf<String, Any?>("file" to File(filePath))

        val saveParams = mutableMapOf<String, Any?>(
            "tag" to tag,
            "index" to itemIndex
        )

        val uploadVideoRequest = UploadVideoRequest()
        uploadVideoRequest.setParams(saveParams)
        uploadVideoRequest.setCallback(object :
            ApiRequest.RequestCallback2<ResponseBean<CommunityUploadVideoData>>() {

            override fun onError(data: ResponseBean<Any>) {
                // 上传视频失败处理
                mediaUploadHandler.onVideoUploadFailed(data)
            }

            override fun onSuccess(data: ResponseBean<CommunityUploadVideoData>) {
                // 上传视频成功处理
                mediaUploadHandler.onVideoUploaded(data.data, getSaveParams())
            }
        })

        uploadVideoRequest.postMultipart(fileMap)
    }

    /**
     * Concatenates the beans in list order. For example, text "a<b", an image with url u and game
     * 7 give a&lt;b<img src="u"/><game gameId="7"/>.
     */
    private fun buildHtml(tag: Long): String {
        val stringBuilder = StringBuilder()
        val beans = richTextCache[tag]

        beans.forEach { item ->
            when (item) {
                is TextBean -> {
                    // Only text is HTML-encoded; image and video URLs and game IDs are appended as
                    // stored.
                    stringBuilder.append(item.text?.let { TextUtils.htmlEncode(it) })
                }
                is ImageBean -> {
                    stringBuilder.append("<img src=\"").append(item.url).append("\"/>")
                }
                is VideoBean -> {
                    stringBuilder.append("<video src=\"").append(item.url)
                        .append("\" controls=\"controls\"/>")
                }
                is GameBean -> {
                    stringBuilder.append(("<game gameId=\"")).append(item.gameId)
                        .append("\"/>")
                }
            }
        }
        return stringBuilder.toString()
    }

    /**
     * Example: text, an image and a video are submitted together. The first check sees two empty
     * URLs. After the image upload one remains, and the check after the video upload finds none
     * and publishes.
     */
    private fun publishIfReady(tag: Long) {
        var ok = true
        richTextCache[tag].forEach { item ->
            if (item is ImageBean && item.url.isNullOrEmpty())
                ok = false

            if (item is VideoBean && item.url.isNullOrEmpty())
                ok = false
        }

        if (ok) {
            publishHtml(tag)
        }
    }

    private fun publishHtml(tag: Long) {
        val html = buildHtml(tag)
        Logger.log("POST_HTML", html)
        listener?.onHtmlReady(html)
    }

    /**
     * Beans that already have a URL, or have no path, start no upload. The final check therefore
     * publishes at once for a list with nothing to upload.
     */
    fun submitRichText(tag: Long, richTextList: ArrayList<RichTextBaseBean>) {
        richTextCache.put(tag, richTextList)
        richTextList.forEachIndexed { itemIndex, richTextBaseBean ->
            if (richTextBaseBean is ImageBean && richTextBaseBean.url.isNullOrEmpty()) {

                richTextBaseBean.path?.let { compressImage(tag, itemIndex, it) }
            } else if (richTextBaseBean is VideoBean && richTextBaseBean.url.isNullOrEmpty()) {
                richTextBaseBean.path?.let { copyVideo(tag, itemIndex, it) }
            }
        }
        publishIfReady(tag)
    }

    /**
     * Replaces any earlier listener; the one listener serves every tag.
     */
    fun setOnHtmlReadyListener(listener: OnHtmlReadyListener) {
        this.listener = listener
    }

    interface OnHtmlReadyListener {
        fun onHtmlReady(html: String)
    }

}
