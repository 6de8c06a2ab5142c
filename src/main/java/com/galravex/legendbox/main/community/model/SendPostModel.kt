/*
 * Loads post titles, uploads images and publishes posts for a community. Uploads and publishing
 * report to the stored CommunityUploadCallback, while title loading uses caller-supplied lambdas
 * through PostTitleCallback. Because of that split, titles still arrive without setCallback and
 * after onDestroy, but upload and publish results do not.
 */
package com.galravex.legendbox.main.community.model

import app.community.games.request.PostCategoryRequest
import app.community.games.request.PublishPostRequest
import app.community.games.request.UploadImageRequest
import app.community.games.view.CommunityUploadCallback
import app.network.base.BaseRequest
import com.galravex.legendbox.base.mvp.BaseModel
import com.galravex.legendbox.main.community.bean.CommunityUploadImageData
import com.galravex.legendbox.main.community.bean.PostTitleData
import com.galravex.legendbox.network.bean.ResponseBean

class SendPostModel : BaseModel() {
    /**
     * Used only by uploadImage and publishPost; it is null before setCallback and after onDestroy.
     */
    private var callback: CommunityUploadCallback? = null
    override fun onDestroy() {
        callback = null
    }

    /**
     * 获取帖子标题
     */
    fun loadPostTitles(
        communityId: Int,
        success: (result: List<PostTitleData>) -> Unit,
        defeat: (result: ResponseBean<*>) -> Unit
    ) {
        val request = PostCategoryRequest()
        // The lambdas are held by the request's callback, so they run even if this model has
        // already been destroyed.
        request.callback = PostTitleCallback(success, defeat)

        val params = LinkedHashMap<String, Any>()

        // 所属社区
        params["community_id"] = communityId

        request.get(params)
    }

    /**
     * 上传图片
     */
    fun uploadImage(params: Map<String, Any>, saveParams: Map<String, Any>?) {
        val request = UploadImageRequest()
        // saveParams may be null and are only attached to the request; params are what upload
        // sends.
        request.params = saveParams
        request.callback =
            object : BaseRequest.Callback2<ResponseBean<CommunityUploadImageData>>() {
                override fun onSuccess(data: ResponseBean<CommunityUploadImageData>) {
                    // Both the uploaded image data, which may be null, and requestParams are
                    // forwarded.
                    callback?.onImageUploaded(data.data, requestParams)
                }

                override fun onError(data: ResponseBean<*>) {
                    // The cast is unchecked, and since generics are erased at runtime it never
                    // throws here.
                    callback?.onUploadResult(data as ResponseBean<Any>)
                }
            }
        request.upload(params)
    }

    /**
     * 发布帖子
     */
    fun publishPost(params: Map<String, Any>) {
        val request = PublishPostRequest()
        // Success passes the whole response body to onUploadUpdateResult, and failure passes the
        // error to onUploadDeleteResult.
        request.callback = object : BaseRequest.Callback2<ResponseBean<*>>() {
            override fun onSuccess(data: ResponseBean<*>) {
                callback?.onUploadUpdateResult(data)
            }

            override fun onError(data: ResponseBean<*>) {
                callback?.onUploadDeleteResult(data)
            }

        }
        request.post(params)
    }

    fun setCallback(callback: CommunityUploadCallback) {
        this.callback = callback
    }

}
