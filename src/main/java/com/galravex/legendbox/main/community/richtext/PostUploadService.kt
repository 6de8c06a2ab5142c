/*
 * Runs a background service that uploads community posts, keeping each post in memory under a
 * millisecond tag and mirroring it to a database row. A start intent carrying a rich-text list
 * calls addPost, which stores the post and calls startUpload. Images are compressed with Luban and
 * then sent as an image request, while videos go straight to a video request. Each result returns
 * through UploadCallback, which fills the item's url and calls checkUploadComplete; once no media
 * item is pending, submitPost sends a modify or publish request, and success removes the post and
 * may stop the service. Progress and outcomes are posted as PostUploadEvent on the event bus, and
 * UploadBinder lets bound clients read, delete or reopen a stored post.
 */
package com.galravex.legendbox.main.community.richtext

import app.common.core.AppGlobal
import app.data.db.DatabaseHolder
import app.data.entity.PostUploadEntity
import app.community.games.request.ModifyPostRequest
import app.community.games.request.PublishPostRequest
import app.community.games.request.UploadImageRequest
import app.community.games.request.UploadVideoRequest
import app.community.event2.PostUploadEvent
import app.network.base.BaseRequest
import app.report.StatsReporter
import app.util.PathUtils
import app.util.EventBusHelper
import app.util.LogUtils
import app.util.ToastUtil
import android.app.Activity
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.Service
import android.content.Context
import android.content.Intent
import android.os.Binder
import android.os.Build
import android.os.IBinder
import android.text.TextUtils
import android.util.LongSparseArray
import androidx.core.app.NotificationCompat
import com.galravex.legendbox.R
import com.galravex.legendbox.main.community.bean.CommunityUploadImageData
import com.galravex.legendbox.main.community.bean.CommunityUploadVideoData
import com.galravex.legendbox.main.community.richtext.bean.GameBean
import com.galravex.legendbox.main.community.richtext.bean.ImageBean
import com.galravex.legendbox.main.community.richtext.bean.PostUploadData
import com.galravex.legendbox.main.community.richtext.bean.RichTextBaseBean
import com.galravex.legendbox.main.community.richtext.bean.TextBean
import com.galravex.legendbox.main.community.richtext.bean.VideoBean
import com.galravex.legendbox.main.community.richtext.view.RichTextEditView
import com.galravex.legendbox.main.community.view.PostEditActivity
import com.galravex.legendbox.network.bean.ResponseBean
import java.io.File
import java.util.Locale
import top.zibin.luban.CompressionPredicate
import top.zibin.luban.Luban
import top.zibin.luban.OnCompressListener

class PostUploadService : Service() {

    /**
     * Keyed by post tag and shared by every method. Most callbacks first check indexOfKey and
     * return early, because the post may have been removed or deleted while a request was still
     * running.
     */
    private val postDataList = LongSparseArray<PostUploadData>()

    /**
     * Created in onCreate, which runs before onBind, so the lateinit is always set when a client
     * binds.
     */
    private lateinit var binder: UploadBinder

    private val uploadCallback = UploadCallback()

    override fun onBind(intent: Intent?): IBinder {
        return binder
    }

    override fun onCreate() {
        super.onCreate()
        binder = UploadBinder()
        // Rebuilds the in-memory list from every stored row, parsing the stored HTML back into
        // rich-text items. A row whose HTML parses to null is left out of memory but stays in the
        // database.
        val postUploadEntityList = DatabaseHolder.getDatabase().postUploadDao.all
        postUploadEntityList.forEach {
            val richTextList = RichTextEditView.PARSER.parseRichText(it.richText)
            if (richTextList != null) {
                // A new service instance has no requests running, so a row still flagged uploading
                // is marked as errored in memory only; the database row is not updated here.
                if (it.isUploading) {
                    it.isError = true
                }
                val uploadData = PostUploadData(it.tag, it.communityId, it.title ?: "", it.cateId, richTextList, it.fileTotalNum,
                        it.uploadFileNum, it.isModify, it.postId, it.isUploading, it.isError)
                postDataList.put(it.tag, uploadData)
            }
        }
    }

    override fun onDestroy() {
        stopForeground(true)
        super.onDestroy()
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        intent?.extras?.let {
            // If the key is missing or holds another type, the safe cast gives null and no post is
            // added, but the foreground notification below is still shown.
            val richTextBaseBeanList = it.getSerializable("rich_text_data_list") as? ArrayList<RichTextBaseBean>
            if (richTextBaseBeanList != null) {
                // A missing tag defaults to -1, which addPost treats as a new post because the tag
                // is not positive.
                val postTag = it.getLong("post_tag", -1)
                val communityId = it.getInt("community_id", -1)
                val title = it.getString("title", "")
                val cateId = it.getInt("cate_id", -1)
                val isModify = it.getBoolean("is_modify", false)
                val postId = it.getInt("post_id", -1)
                addPost(postTag, communityId, title, cateId, richTextBaseBeanList, isModify, postId)
            }
        }
        // Runs on every start command, including those without extras, so the service is always
        // promoted to the foreground.
        showForegroundNotification()
        // Returns the base Service class's default start mode.
        return super.onStartCommand(intent, flags, startId)
    }

    private fun showForegroundNotification() {
        val notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // The channel id "post" must match the channel created below for the notification to show
        // on Android O and later.
        val builder = NotificationCompat.Builder(this, "post")
        builder.setContentTitle("帖子上传")
        builder.setContentText("正在上传中...")
        builder.setSmallIcon(R.mipmap.ic_launcher_box)
        // Notification channels exist only from Android O, so earlier versions skip creating one.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = NotificationChannel("post", "帖子", NotificationManager.IMPORTANCE_LOW)
            notificationManager.createNotificationChannel(channel)
        }
        val notification = builder.build()
        startForeground(4, notification)
    }

    /**
     * Example: [Text, Image, Game, Video] gives 2. A null list gives 0.
     */
    private fun countMediaItems(richTextList: List<RichTextBaseBean>?): Int {
        var count = 0
        richTextList?.forEach {
            if (it is ImageBean || it is VideoBean) {
                count++
            }
        }
        return count
    }

    /**
     * Builds the HTML stored in the database, which keeps the local path next to the url so a
     * media item not yet uploaded can be restored. Example: an ImageBean with a null url and path
     * "/a.jpg" becomes <img src="" path="/a.jpg"/>. TextBean text is appended as it is.
     */
    private fun buildRichTextHtml(richTextList: List<RichTextBaseBean>): String {
        val builder = StringBuilder()
        richTextList.forEach {
            when (it) {
                is TextBean -> {
                    builder.append(it.text)
                }
                is ImageBean -> {
                    builder.append("<img src=\"")
                    builder.append(it.url ?: "")
                    builder.append("\" path=\"").append(it.path ?: "")
                    builder.append("\"/>")
                }
                is VideoBean -> {
                    builder.append("<video src=\"")
                    builder.append(it.url ?: "")
                    builder.append("\" path=\"").append(it.path ?: "")
                    builder.append("\" controls=\"controls\"/>")
                }
                is GameBean -> {
                    builder.append("<game gameId=\"").append(it.gameId)
                    builder.append("\"/>")
                }
            }
        }
        return builder.toString()
    }
    /**
     * Builds the content sent to the server: media items are wrapped in <p> and carry only their
     * url, with no local path.
     */
    private fun buildPostHtml(tag: Long): String {
        val builder = StringBuilder()
        postDataList[tag].richTextList.forEach {
            when (it) {
                is TextBean -> {
                    builder.append(it.text)
                }
                is ImageBean -> {
                    builder.append("<p><img src=\"").append(it.url).append("\"/></p>")
                }
                is VideoBean -> {
                    builder.append("<p><video src=\"").append(it.url)
                            .append("\" controls=\"controls\"/></p>")
                }
                is GameBean -> {
                    builder.append("<p><game gameId=\"").append(it.gameId)
                            .append("\"/></p>")
                }
            }
        }

        return builder.toString()
    }

    /**
     * The tag and index go into save params, and the handlers pass the callback's saveParams on to
     * UploadCallback, which reads them back to find the post and the item's position.
     */
    private fun uploadImage(tag: Long, index: Int, imgPath: String) {
        val params = mutableMapOf<String, Any>()
        params["is_base64"] = 0
        params["file"] = File(imgPath)
        val saveParams = mutableMapOf<String, Any>()
        saveParams["tag"] = tag
        saveParams["index"] = index
        UploadImageRequest().apply {
            setSaveParams(saveParams)
            setCallback(object : BaseRequest.Callback<ResponseBean<CommunityUploadImageData>>() {
                override fun onSuccess(bean: ResponseBean<CommunityUploadImageData>) {
                    uploadCallback.onImageUploaded(bean.data, this.saveParams)
                }

                override fun onError(bean: ResponseBean<Any>) {
                    uploadCallback.onRequestError(bean, this.saveParams)
                }
            })
        }.upload(params)
    }

    /**
     * Same flow as uploadImage, except failures go to onUploadError instead of onRequestError;
     * both handlers behave the same way.
     */
    private fun uploadVideo(tag: Long, index: Int, videoPath: String) {
        val params = mutableMapOf<String, Any>()
        params["file"] = File(videoPath)
        val saveParams = mutableMapOf<String, Any>()
        saveParams["tag"] = tag
        saveParams["index"] = index
        UploadVideoRequest().apply {
            setSaveParams(saveParams)
            setCallback(object : BaseRequest.Callback<ResponseBean<CommunityUploadVideoData>>() {
                override fun onSuccess(bean: ResponseBean<CommunityUploadVideoData>) {
                    uploadCallback.onVideoUploaded(bean.data, this.saveParams)
                }

                override fun onError(bean: ResponseBean<Any>) {
                    uploadCallback.onUploadError(bean, this.saveParams)
                }
            })
        }.uploadFile(params)
    }

    /**
     * 压缩图片
     */
    private fun compressImage(tag: Long, index: Int, imgPath: String) {
        // Luban's ignoreBy(100) leaves files under 100 KB uncompressed, and GifExcludeFilter also
        // keeps GIFs and empty paths from being compressed. onSuccess passes the resulting file's
        // path on to uploadImage.
        Luban.with(AppGlobal.context)
                .load(imgPath)
                .ignoreBy(100)
                .setTargetDir(PathUtils.compressDir())
                .filter(GifExcludeFilter)
                .setCompressListener(object : OnCompressListener {
                    override fun onStart() {
                    }

                    override fun onSuccess(file: File) {
                        val compressPath = file.absolutePath
                        uploadImage(tag, index, compressPath)
                    }

                    // A compression failure marks the whole post as errored rather than retrying
                    // that image.
                    override fun onError(e: Throwable) {
                        LogUtils.log("CompressError", "${e.printStackTrace()}")
                        if (postDataList.indexOfKey(tag) < 0) return
                        postDataList[tag].isError = true
                        checkUploadComplete(tag)
                    }
                }).launch()
    }

    /**
     * 添加帖子
     */
    private fun addPost(postTag: Long, communityId: Int, title: String, cateId: Int, richTextList: ArrayList<RichTextBaseBean>, isModify: Boolean, postId: Int) {
        // A tag that is not positive or not already held creates a new post under a fresh
        // millisecond tag, ignoring the tag that was passed in. A known tag replaces that post's
        // data and database row, then restarts it.
        if (postTag <= 0 || postDataList.indexOfKey(postTag) < 0) {
            val tag = System.currentTimeMillis()
            //需要上传的多媒体内容
            val fileTotalNum = countMediaItems(richTextList)
            val uploadData = PostUploadData(tag, communityId, title, cateId, richTextList, fileTotalNum, 0, isModify, postId, true)
            postDataList.put(tag, uploadData)
            //写入到数据库
            DatabaseHolder.getDatabase().postUploadDao.insert(PostUploadEntity(tag, communityId, title, cateId, buildRichTextHtml(postDataList[tag].richTextList), fileTotalNum, 0, isModify, postId, true))
            //开始上传
            startUpload(tag)
        } else {
            val fileTotalNum = countMediaItems(richTextList)
            postDataList.put(postTag, PostUploadData(postTag, communityId, title, cateId, richTextList, fileTotalNum, 0, isModify, postId, true))
            // The old row is deleted and a new one inserted instead of updated in place, so every
            // stored field matches the new content.
            DatabaseHolder.getDatabase().postUploadDao.deleteById(postTag)
            DatabaseHolder.getDatabase().postUploadDao.insert(PostUploadEntity(postTag, communityId, title, cateId, buildRichTextHtml(richTextList), fileTotalNum, 0, isModify, postId, true))
            // Clears the error flag so that checkUploadComplete waits for the new uploads instead
            // of reporting failure at once.
            postDataList[postTag].isError = false
            startUpload(postTag)
        }
    }

    /**
     * Posts an event with the first argument 0 and the counts from before the reset, then walks
     * the items by index.
     */
    private fun startUpload(tag: Long) {
        ToastUtil.showResIdToast(R.string.post_uploading)
        EventBusHelper.post(PostUploadEvent(0, false, postDataList[tag].uploadFileNum, postDataList[tag].uploadFileTotalNum, tag))
        // The count is rebuilt from zero. Items that already have a url are counted at once and do
        // not upload again. Example: three media items with one url already set leave
        // uploadFileNum at 1 while the other two upload.
        postDataList[tag].uploadFileNum = 0
        postDataList[tag].richTextList.forEachIndexed { index, it ->
            when (it) {
                is ImageBean -> {
                    // An empty url means the item has not been uploaded yet. Its local path starts
                    // compression, and a null path skips it.
                    if (it.url.isNullOrEmpty()) {
                        it.path?.let { p ->
                            compressImage(tag, index, p)
                        }
                    } else {
                        postDataList[tag].uploadFileNum++
                        //更新到数据库
                        DatabaseHolder.getDatabase().postUploadDao.updateRichText(tag, buildRichTextHtml(postDataList[tag].richTextList), postDataList[tag].uploadFileNum)
                        EventBusHelper.post(PostUploadEvent(1, true, postDataList[tag].uploadFileNum, postDataList[tag].uploadFileTotalNum, tag))
                    }
                }
                is VideoBean -> {
                    if (it.url.isNullOrEmpty()) {
                        it.path?.let { p ->
                            uploadVideo(tag, index, p)
                        }
                    } else {
                        postDataList[tag].uploadFileNum++
                        //更新到数据库
                        DatabaseHolder.getDatabase().postUploadDao.updateRichText(tag, buildRichTextHtml(postDataList[tag].richTextList), postDataList[tag].uploadFileNum)
                        EventBusHelper.post(PostUploadEvent(2, true, postDataList[tag].uploadFileNum, postDataList[tag].uploadFileTotalNum, tag))
                    }
                }
                else -> {
                    //其他类型无需上传内容
                }
            }
        }

        // Needed for posts with nothing to upload: a text-only post, or one whose media all have
        // urls, submits right away.
        checkUploadComplete(tag)
    }

    /**
     * A post can submit when every image and video has a url, or when the post is errored. Once
     * isError is set, pending items stop blocking, so the failure event is posted on the first
     * error and again on each later callback for that post.
     */
    private fun checkUploadComplete(tag: Long) {
        var canSubmit = true
        postDataList[tag].richTextList.forEachIndexed { index, it ->
            when (it) {
                is ImageBean -> {
                    if (it.url.isNullOrEmpty() && !postDataList[tag].isError) {
                        canSubmit = false
                        // The labelled return only skips to the next item; the loop goes on, but
                        // canSubmit cannot become true again.
                        return@forEachIndexed
                    }
                }
                is VideoBean -> {
                    if (it.url.isNullOrEmpty() && !postDataList[tag].isError) {
                        canSubmit = false
                        return@forEachIndexed
                    }
                }
                else -> {
                    //其他类型无需上传内容
                }
            }
        }
        //是否可以准备提交帖子数据
        if (canSubmit) {
            //判断是否有一个错误
            if (postDataList[tag].isError) {
                //发送帖子上传失败事件
                EventBusHelper.post(PostUploadEvent(3, false, postDataList[tag].uploadFileNum, postDataList[tag].uploadFileTotalNum, tag))
                //更新到数据库
                DatabaseHolder.getDatabase().postUploadDao.updateError(tag, true)
            } else {
                // Reached only when every media item has a url and no error was set.
                submitPost(tag)
            }
        }
    }

    /**
     * Both requests send the title and the server HTML. A modify request adds post_id, and a
     * publish request adds cate_id and c_version.
     */
    private fun submitPost(postTag: Long) {
        val html = buildPostHtml(postTag)
        LogUtils.log("POST_HTML", html)
        val uploadData = postDataList[postTag]
        val params = mutableMapOf<String, Any>()
        params["title"] = uploadData.title
        params["content"] = html
        if (uploadData.isModify) {
            params["post_id"] = uploadData.postId
            ModifyPostRequest().apply {
                setCallback(object : BaseRequest.Callback<ResponseBean<*>>() {
                    override fun onSuccess(bean: ResponseBean<*>) {
                        ToastUtil.showResIdToast(R.string.post_modify_success)
                        // The toast is shown even if the post was already deleted, but the event
                        // and removal are skipped.
                        if (postDataList.indexOfKey(postTag) < 0) return
                        //发送帖子已上传事件
                        EventBusHelper.post(PostUploadEvent(3, true, postDataList[postTag].uploadFileNum, postDataList[postTag].uploadFileTotalNum, postTag))
                        // Removes the post from memory and the database and stops the service if
                        // no post is still uploading.
                        removePost(postTag)
                    }

                    override fun onError(bean: ResponseBean<Any>) {
                        ToastUtil.showResIdToast(R.string.post_modify_defeat)
                        if (postDataList.indexOfKey(postTag) < 0) return
                        // The post stays stored with its error flag, so a client can edit it and
                        // start the upload again through addPost.
                        postDataList[postTag].isError = true
                        //发送帖子上传失败事件
                        EventBusHelper.post(PostUploadEvent(3, false, postDataList[postTag].uploadFileNum, postDataList[postTag].uploadFileTotalNum, postTag))
                        //更新到数据库
                        DatabaseHolder.getDatabase().postUploadDao.updateError(postTag, true)
                    }
                })
            }.post(params)
        } else {
            params["cate_id"] = uploadData.cateId
            params["c_version"] = 1
            PublishPostRequest().apply {
                setCallback(object : BaseRequest.Callback<ResponseBean<*>>() {
                    override fun onSuccess(bean: ResponseBean<*>) {
                        ToastUtil.showResIdToast(R.string.post_upload_success)
                        if (postDataList.indexOfKey(postTag) < 0) return
                        //发送帖子已上传事件
                        EventBusHelper.post(PostUploadEvent(3, true, postDataList[postTag].uploadFileNum, postDataList[postTag].uploadFileTotalNum, postTag))
                        StatsReporter.reportCommunity("5010", postDataList[postTag].communityId)
                        removePost(postTag)
                    }

                    override fun onError(bean: ResponseBean<Any>) {
                        ToastUtil.showResIdToast(R.string.post_upload_defeat)
                        if (postDataList.indexOfKey(postTag) < 0) return
                        postDataList[postTag].isError = true
                        //发送帖子上传失败事件
                        EventBusHelper.post(PostUploadEvent(3, false, postDataList[postTag].uploadFileNum, postDataList[postTag].uploadFileTotalNum, postTag))
                        //更新到数据库
                        DatabaseHolder.getDatabase().postUploadDao.updateError(postTag, true)
                    }
                })
            }.post(params)
        }
    }

    /**
     * 根据标识移除某个帖子
     */
    private fun removePost(postTag: Long) {
        // A missing tag returns early, so a second removal of the same post does nothing.
        if (postDataList.indexOfKey(postTag) < 0) {
            return
        }
        postDataList.remove(postTag)
        //移除数据库
        DatabaseHolder.getDatabase().postUploadDao.deleteById(postTag)
        stopIfIdle()
    }

    /**
     * 没有正在上传的帖子时停止服务
     */
    private fun stopIfIdle() {
        // Counts posts still flagged uploading. Example: two stored posts, both with isUploading
        // false, give a count of 0 and stop the service.
        var count = 0
        for (i in 0 until postDataList.size()) {
            if (postDataList.valueAt(i).isUploading) {
                count++
            }
        }
        if (count <= 0) {
            stopForeground(true)
            stopSelf()
        }
    }

    //GIF 图片不压缩
    private object GifExcludeFilter : CompressionPredicate {
        /**
         * Returning true lets Luban compress the file. An empty path or a path ending in .gif in
         * any letter case returns false.
         */
        override fun apply(path: String?): Boolean {
            return !(TextUtils.isEmpty(path) || path!!.lowercase(Locale.getDefault()).endsWith(".gif"))
        }
    }

    /**
     * Receives upload results for every post, using the tag and index from save params to find the
     * item to update.
     */
    inner class UploadCallback {
        /**图片上传回调*/
        fun onImageUploaded(data: CommunityUploadImageData, saveParams: Map<String, Any>) {
            // The tag was stored as a Long and the index as an Int, so these casts match the types
            // put into saveParams.
            val tag = saveParams["tag"] as Long
            val index = saveParams["index"] as Int
            if (postDataList.indexOfKey(tag) < 0) return
            // The index is the item's position in richTextList when the upload started, so that
            // list must keep its order until the result arrives.
            val imageBean = postDataList[tag].richTextList[index] as ImageBean
            // A null url from the server is stored as an empty string. The item still counts
            // toward uploadFileNum but still looks pending to checkUploadComplete.
            imageBean.url = data.imageUrl ?: ""
            postDataList[tag].uploadFileNum++
            //更新到数据库
            DatabaseHolder.getDatabase().postUploadDao.updateRichText(tag, buildRichTextHtml(postDataList[tag].richTextList), postDataList[tag].uploadFileNum)
            EventBusHelper.post(PostUploadEvent(1, true, postDataList[tag].uploadFileNum, postDataList[tag].uploadFileTotalNum, tag))
            checkUploadComplete(tag)
        }

        /**视频上传回调*/
        fun onVideoUploaded(data: CommunityUploadVideoData, saveParams: Map<String, Any>) {
            val tag = saveParams["tag"] as Long
            val index = saveParams["index"] as Int
            if (postDataList.indexOfKey(tag) < 0) return
            val videoBean = postDataList[tag].richTextList[index] as VideoBean
            videoBean.url = data.videoUrl ?: ""
            postDataList[tag].uploadFileNum++
            //更新到数据库
            DatabaseHolder.getDatabase().postUploadDao.updateRichText(tag, buildRichTextHtml(postDataList[tag].richTextList), postDataList[tag].uploadFileNum)
            EventBusHelper.post(PostUploadEvent(2, true, postDataList[tag].uploadFileNum, postDataList[tag].uploadFileTotalNum, tag))
            checkUploadComplete(tag)
        }

        /**图片上传失败*/
        fun onRequestError(data: ResponseBean<Any>, saveParams: Map<String, Any>) {
            // Only the tag is needed here: any failed image marks the whole post as errored.
            val tag = saveParams["tag"] as Long
            if (postDataList.indexOfKey(tag) < 0) return
            postDataList[tag].isError = true
            checkUploadComplete(tag)
        }

        /**视频上传失败回调*/
        fun onUploadError(data: ResponseBean<Any>, saveParams: Map<String, Any>) {
            val tag = saveParams["tag"] as Long
            if (postDataList.indexOfKey(tag) < 0) return
            postDataList[tag].isError = true
            checkUploadComplete(tag)
        }
    }

    inner class UploadBinder : Binder() {
        /**
         * Returns the uploading post with the largest tag. Example: uploading tags 100 and 150
         * plus a non-uploading 200 give 150. If none is uploading, the tag stays -1 and the lookup
         * returns null.
         */
        fun getUploadingData(): PostUploadData? {
            var uploadingData: PostUploadData? = null
            if (postDataList.size() > 0) {
                var tag = -1L
                for (index in 0 until postDataList.size()) {
                    if (postDataList.valueAt(index).tag > tag && postDataList.valueAt(index).isUploading) {
                        tag = postDataList.valueAt(index).tag
                    }
                }
                uploadingData = postDataList[tag]
            }
            return uploadingData
        }

        fun deletePost(postTag: Long):Boolean {
            var isSuccess = false
            // The post leaves memory even if no database row is deleted. Success and its toast
            // depend only on the deleted row count being above zero.
            postDataList.remove(postTag)
            val updateCount = DatabaseHolder.getDatabase().postUploadDao.deleteById(postTag)
            stopIfIdle()
            if (updateCount > 0) {
                isSuccess = true
                ToastUtil.showResIdToast(R.string.delete_success)
            } else {
                ToastUtil.showResIdToast(R.string.delete_defeat)
            }
            return isSuccess
        }

        /**编辑帖子*/
        fun editPost(postTag: Long, activity: Activity) {
            // LongSparseArray returns null for an unknown tag, so an unknown post opens nothing.
            val uploadData = postDataList[postTag]
            if (uploadData != null) {
                // The editor receives the path-carrying storage HTML, so media without a url still
                // carry their local paths.
                PostEditActivity.start(
                        activity = activity,
                        communityId = uploadData.communityId,
                        isModify = uploadData.isModify,
                        postId = uploadData.postId,
                        title = uploadData.title,
                        cateId = uploadData.cateId,
                        content = buildRichTextHtml(uploadData.richTextList),
                        postTag = postTag
                )
            }
        }
    }
}
