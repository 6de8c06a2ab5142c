package app.community.games.view

import com.galravex.legendbox.main.community.richtext.bean.PostUploadData

/**
 * Callers must handle a null result from getUploadData before uploading.
 */
interface PostUploadHandler {
    /** 是否已登录 */
    fun isLoggedIn(): Boolean
    /** 开始上传 */
    fun onUploadStart()
    /** 获取上传内容 */
    fun getUploadData(): PostUploadData?
}
