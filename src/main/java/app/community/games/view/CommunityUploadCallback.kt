/*
 * Reports image upload outcomes: the uploaded image data with its request parameters, and the
 * server replies for upload, delete and update operations.
 */
package app.community.games.view

import com.galravex.legendbox.main.community.bean.CommunityUploadImageData
import com.galravex.legendbox.network.bean.ResponseBean

interface CommunityUploadCallback {
    /**
     * 上传成功。
     */
    fun onImageUploaded(data: CommunityUploadImageData?, params: Map<String, Any>?)
    fun onUploadResult(response: ResponseBean<Any>)
    fun onUploadDeleteResult(response: ResponseBean<*>)
    fun onUploadUpdateResult(response: ResponseBean<*>)
}
