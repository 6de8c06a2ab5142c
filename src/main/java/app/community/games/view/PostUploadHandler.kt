package app.community.games.view

import com.galravex.legendbox.main.community.richtext.bean.PostUploadData

/**
 * Callers must handle a null result from getUploadData before uploading.
 */
interface PostUploadHandler {
    /** Deletes the failed upload; true when it was deleted */
    fun isUploadError(): Boolean
    /** 开始上传 */
    fun onUploadStart()
    /** 获取上传内容 */
    fun getUploadData(): PostUploadData?
}
