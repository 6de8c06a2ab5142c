/*
 * Runs the current user's post list, post deletion and post status calls, routing every result to
 * one stored MyPostCallback. Each method builds a fresh request with an anonymous Callback2.
 * Success handlers of the write calls pass requestParams rather than the response body, so the
 * callback sees which parameters were attached. Calls made before setCallback or after onDestroy
 * complete without notifying anyone.
 */
package com.galravex.legendbox.main.community.model

import app.community.games.request.DeletePostRequest
import app.community.games.request.GetUserPostRequest
import app.community.games.request.UpvoteRequest
import app.community.games.view.MyPostCallback
import app.network.base.BaseRequest
import com.galravex.legendbox.base.mvp.BaseModel
import com.galravex.legendbox.main.community.bean.MyPostBean
import com.galravex.legendbox.network.bean.ResponseBean

class MyPostModel : BaseModel() {

    /**
     * Null until setCallback and again after onDestroy; every reply goes through a null-safe call
     * on it.
     */
    private var callback: MyPostCallback? = null

    fun setCallback(callback: MyPostCallback) {
        this.callback = callback
    }

    fun getCallback(): MyPostCallback? = callback

    /**
     * Posts post_id through DeletePostRequest. Success reports requestParams to
     * onMyPostUpdateParams, and failure reports the error response to onMyPostUpdateResult.
     */
    fun togglePostLike(postId: Int) {
        val request = DeletePostRequest()
        request.callback =
            object : BaseRequest.Callback2<ResponseBean<*>>() {
                override fun onSuccess(data: ResponseBean<*>) {
                    callback?.onMyPostUpdateParams(requestParams)
                }

                override fun onError(data: ResponseBean<*>) {
                    callback?.onMyPostUpdateResult(data)
                }
            }

        // post_id is stored on the request, not posted, and goes in the body too.
        val params = LinkedHashMap<String, Any>()
        params["post_id"] = postId
        request.params = params

        val postParams = LinkedHashMap<String, Any>()

        // 被操作的id
        postParams["post_id"] = postId

        request.post(postParams)
    }

    /**
     * -1 is the default and means no next_page is sent. Any other value, including 0, is sent as
     * is; for example, 20 adds next_page=20.
     */
    fun loadMyPosts(nextPage: Int = -1) {
        val request = GetUserPostRequest()
        request.callback =
            object : BaseRequest.Callback2<ResponseBean<MyPostBean>>() {
                override fun onSuccess(data: ResponseBean<MyPostBean>) {
                    // data.data may be null and is forwarded unchanged.
                    callback?.onMyPostLoaded(data.data)
                }

                override fun onError(data: ResponseBean<*>) {
                    callback?.onMyPostResult(data)
                }
            }

        val params = LinkedHashMap<String, Any>()

        // 当前最新版本
        params["c_version"] = 1

        // 下页起始索引
        if (nextPage != -1) {
            params["next_page"] = nextPage
        }

        request.get(params)
    }

    /**
     * Posts subject_id, type and status through UpvoteRequest. Outcomes go to onMyPostParams on
     * success and onMyPostDeleteResult on failure.
     */
    fun updatePostStatus(postId: Int, type: Int, status: Int) {
        val request = UpvoteRequest()
        request.callback =
            object : BaseRequest.Callback2<ResponseBean<*>>() {
                override fun onSuccess(data: ResponseBean<*>) {
                    callback?.onMyPostParams(requestParams)
                }

                override fun onError(data: ResponseBean<*>) {
                    callback?.onMyPostDeleteResult(data)
                }
            }

        // post_id stays on the request; subject_id, type and status are posted.
        val params = LinkedHashMap<String, Any>()
        params["post_id"] = postId
        request.params = params

        val statusParams = LinkedHashMap<String, Any>()
        statusParams["subject_id"] = postId
        statusParams["type"] = type
        statusParams["status"] = status

        request.post(statusParams)
    }

    /**
     * Clearing the callback here detaches this model from the view, so later replies are ignored.
     */
    override fun onDestroy() {
        callback = null
    }
}
