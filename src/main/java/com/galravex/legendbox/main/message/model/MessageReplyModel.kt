/*
 * Builds a request map for each message-center action and posts it as JSON through an ApiRequest
 * subclass. Each request's callback routes its success or error result to the single `view`
 * callback. Every callback reaches the view through a safe call, so results that arrive while
 * `view` is null, before the owner sets it or after `onDestroy`, are dropped without error.
 */
package com.galravex.legendbox.main.message.model

import community.api.PostCommentRequest2
import app.message.api.CommentMessageRequest
import app.message.api.DeleteOneNoticeRequest
import app.message.api.DeleteUserNoticeRequest
import app.message.contract.ReplyCallback
import app.net.base.ApiRequest
import com.galravex.legendbox.base.mvp.BaseModel
import com.galravex.legendbox.main.community.bean.PostReplyData
import com.galravex.legendbox.main.message.bean.MessageReplyBean
import com.galravex.legendbox.network.bean.ResponseBean

/**
 * 评论中心
 */
class MessageReplyModel : BaseModel() {

    /**
     * Set by the owner before any request is made; it is read only inside request callbacks, so it
     * may change between posting a request and receiving its result.
     */
    var view: ReplyCallback? = null

    /**
     * Nulling the callback target means responses arriving after teardown are silently ignored
     * instead of reaching a destroyed screen.
     */
    override fun onDestroy() {
        view = null
    }

    /**
     * 回复评论
     */
    fun postReply(id: Int, type: Int, content: String, commentId: Int, replyUid: Int, parentId: Int) {
        val request: ApiRequest<ResponseBean<PostReplyData>> = PostCommentRequest2()
        request.setCallback(object : ApiRequest.RequestCallback2<ResponseBean<*>>() {
            override fun onSuccess(data: ResponseBean<*>) {
                view?.onOperationDone(data)
            }

            override fun onError(data: ResponseBean<*>) {
                view?.onOperationFailed(data)
            }
        })
        // LinkedHashMap keeps insertion order, so the JSON keys go out as subject_id, type,
        // content, c_version, parent_id, then the optional reply_uid.
        val comment: MutableMap<String, Any?> = LinkedHashMap()
        comment["subject_id"] = id //主题id
        comment["type"] = type //评论类型
        comment["content"] = content //评论内容
        comment["c_version"] = 1
        comment["parent_id"] = commentId //父评论id
        // -1 marks "no target user": replyUid=-1 posts five keys, while replyUid=42 adds
        // reply_uid=42 as a sixth.
        if (replyUid != -1) {
            comment["reply_uid"] = replyUid //被回复用户的uid
        }
        request.postJsonMap(comment)
    }


    /**
     * Posts only cate_id to DeleteUserNoticeRequest; success and failure are reported through two
     * different view callbacks.
     */
    fun loadCateDetail(cateId: Int) {
        val request = DeleteUserNoticeRequest()
        request.setCallback(object : ApiRequest.RequestCallback2<ResponseBean<*>>() {
            override fun onSuccess(data: ResponseBean<*>) {
                view?.onLoadMoreFailed(data)
            }

            override fun onError(bean: ResponseBean<*>) {
                view?.onError(bean)
            }
        })

        val params: MutableMap<String, Any?> = LinkedHashMap()
        params["cate_id"] = cateId
        request.postJsonMap(params)
    }

    fun submitSaveParams(saveParams: MutableMap<String, Any?>, index: Int) {
        val request = DeleteOneNoticeRequest()

        // The caller's saveParams are attached to the request as its params, while the JSON body
        // posted below carries only the id.
        request.setParams(saveParams)
        request.setCallback(object : ApiRequest.RequestCallback2<ResponseBean<*>>() {
            override fun onSuccess(data: ResponseBean<*>) {
                val params = getSaveParams()
                view?.onItemDeleted(params)
            }

            override fun onError(bean: ResponseBean<*>) {
                view?.onException(bean)
            }
        })
        // `index` is sent as-is under "id"; no position-to-id lookup happens here.
        val map = mutableMapOf<String, Any?>()
        map["id"] = index
        request.postJsonMap(map)
    }


    /**
     * 评论中心
     */
    fun loadMessageReplies(page: Int = 1, size: Int = 10) {
        // One page of reply messages; a call with no arguments requests page 1 with 10 items.
        val request = CommentMessageRequest()
        request.setCallback(object : ApiRequest.RequestCallback2<ResponseBean<MessageReplyBean>>() {
            override fun onSuccess(data: ResponseBean<MessageReplyBean>) {
                // The response payload is passed to onReplyLoaded unchanged; failures go to
                // onLoadEnd instead.
                val descriptions = data.data
                view?.onReplyLoaded(descriptions)
            }

            override fun onError(bean: ResponseBean<*>) {
                view?.onLoadEnd(bean)
            }
        })
        val params: MutableMap<String, Any?> = LinkedHashMap()
        params["page"] = page
        params["size"] = size
        request.postJsonMap(params)
    }
}
