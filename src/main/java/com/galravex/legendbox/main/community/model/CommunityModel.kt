/*
 * Issues the community feed's network calls: the credit lookup, post list paging, post status
 * changes and follow changes. Each call builds a fresh request whose anonymous Callback2 forwards
 * the outcome to the single stored CommunityPostCallback. The write calls attach one map to
 * request.params and send another, and their success handlers pass requestParams to the callback
 * instead of the response body. The callback must be set before calls are made, and onDestroy
 * nulls it, so later replies are discarded.
 */
package com.galravex.legendbox.main.community.model

import app.community.games.request.CollectPostRequest
import app.community.games.request.CommunityPostListRequest
import app.community.games.request.DeletePostRequest
import app.community.games.request.GetCreditRequest
import app.community.games.request.UpvoteRequest
import app.community.games.view.CommunityPostCallback
import app.user.fission.request.FollowUserRequest
import app.network.base.BaseRequest
import app.util.ToastUtil
import com.galravex.legendbox.base.mvp.BaseModel
import com.galravex.legendbox.main.community.bean.CommunityPostBean
import com.galravex.legendbox.main.user.credit.bean.UserCreditPointsBean
import com.galravex.legendbox.network.bean.ResponseBean

class CommunityModel : BaseModel() {

    /**
     * Single listener for every reply; it is null before setCallback and after onDestroy, and in
     * both states results are discarded.
     */
    private var callback: CommunityPostCallback? = null

    fun setCallback(callback: CommunityPostCallback) {
        this.callback = callback
    }

    fun loadUserCredits() {

        val request = GetCreditRequest()
        request.callback =
            object : BaseRequest.Callback2<ResponseBean<UserCreditPointsBean>>() {
                override fun onSuccess(data: ResponseBean<UserCreditPointsBean>) {
                    callback?.onUserCreditLoaded(data.data)
                }

                override fun onError(bean: ResponseBean<*>?) {

                }
            }

        request.getWithoutParams()
    }

    fun getCallback(): CommunityPostCallback? = callback

    /**
     * Sends a DeletePostRequest that posts post_id. The success body is ignored and only
     * requestParams reaches onPostCollectSubmitted; failures go to onPostCollectResult with the
     * error response.
     */
    fun togglePostLike(postId: Int) {
        val request = DeletePostRequest()
        request.callback =
            object : BaseRequest.Callback2<ResponseBean<*>>() {
                override fun onSuccess(data: ResponseBean<*>) {
                    callback?.onPostCollectSubmitted(requestParams)
                }

                override fun onError(data: ResponseBean<*>) {
                    callback?.onPostCollectResult(data)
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
     * Posts subject_id, type and status through UpvoteRequest, with type and status passed through
     * unchecked. On success, onPostSubmitted gets requestParams; on failure, onPostLikeResult gets
     * the error.
     */
    fun updatePostStatus(postId: Int, type: Int, status: Int) {
        val request = UpvoteRequest()
        request.callback =
            object : BaseRequest.Callback2<ResponseBean<*>>() {
                override fun onSuccess(data: ResponseBean<*>) {
                    callback?.onPostSubmitted(requestParams)
                }

                override fun onError(data: ResponseBean<*>) {
                    callback?.onPostLikeResult(data)
                }
            }

        // Same split as togglePostLike: post_id stays on the request, while subject_id, type and
        // status are posted.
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
     * page defaults to 0. For example, page 2 adds next_page=2, while 0 or any negative value
     * leaves the request with only community_id, cate_id and c_version.
     */
    fun loadPosts(communityId: Int, tabId: Int, page: Int = 0) {

        val request = CommunityPostListRequest()
        request.callback = object : BaseRequest.Callback2<ResponseBean<CommunityPostBean>>() {
            override fun onSuccess(data: ResponseBean<CommunityPostBean>) {
                callback?.onCommunityPostLoaded(data.data)
            }

            override fun onError(data: ResponseBean<*>) {
                // Failures here only show the server message as a toast and never reach the
                // callback.
                ToastUtil.showToast(data.msg)
            }
        }

        val params = LinkedHashMap<String, Any>()

        // 所属社区ID
        params["community_id"] = communityId

        // 帖子类别
        params["cate_id"] = tabId

        // 当前版本
        params["c_version"] = 1


        // 是否是加载下一页
        if (page > 0) {
            params["next_page"] = page
        }

        request.get(params)
    }

    /**
     * saveParams go on request.params, while only status and t_uid are passed to get.
     */
    fun followUser(followStatus: Int, uid: Int, saveParams: Map<String, Any>) {
        val params = LinkedHashMap<String, Any>()

        // 关注的状态
        params["status"] = followStatus
        // 关注的用户UID
        params["t_uid"] = uid

        val request = FollowUserRequest()
        request.params = saveParams
        request.callback = object : BaseRequest.Callback2<ResponseBean<*>>() {
            override fun onSuccess(data: ResponseBean<*>) {
                // Follow outcomes are delivered through onPostLikeSubmitted on success and
                // onPostReportResult on failure.
                callback?.onPostLikeSubmitted(requestParams)
            }

            override fun onError(data: ResponseBean<*>) {
                callback?.onPostReportResult(data)
            }

        }

        request.get(params)
    }


    /**
     * 设置帖子状态
     */
    fun setPostStatus(postId: Int, type: Int, status: Int, saveParams: Map<String, Any>) {
        // Posts subject_id, type and status through CollectPostRequest, with the caller's
        // saveParams attached to request.params. Outcomes go to onPostDeleteSubmitted and
        // onPostDeleteResult.
        val request = CollectPostRequest()
        request.params = saveParams
        request.callback = object : BaseRequest.Callback2<ResponseBean<*>>() {
            override fun onSuccess(data: ResponseBean<*>) {
                callback?.onPostDeleteSubmitted(requestParams)
            }

            override fun onError(data: ResponseBean<*>) {
                callback?.onPostDeleteResult(data)
            }

        }
        val params = LinkedHashMap<String, Any>()

        // 被操作的帖子id
        params["subject_id"] = postId

        // 操作类型
        params["type"] = type

        // 操作状态
        params["status"] = status

        request.post(params)
    }


    /**
     * Requests still in flight complete normally but notify no one once the callback is cleared.
     */
    override fun onDestroy() {
        callback = null
    }
}
