/*
 * Sends the notice requests for the list of likes and for deleting notices, and routes every
 * result to the LikeCallback in view. Each method makes a new request, sets an anonymous
 * RequestCallback2 that maps success and error to separate view methods, and only then builds the
 * LinkedHashMap of query values and calls get. Clearing view in onDestroy stops later responses
 * from reaching it.
 */
package com.galravex.legendbox.main.message.model

import app.message.api.DeleteOneNoticeRequest
import app.message.api.DeleteUserNoticeRequest
import app.message.api.ThumbsMessageRequest
import app.message.contract.LikeCallback
import app.net.base.ApiRequest
import com.galravex.legendbox.base.mvp.BaseModel
import com.galravex.legendbox.main.message.bean.MessageLikeBean
import com.galravex.legendbox.network.bean.ResponseBean

class MessageLikeModel : BaseModel() {

    /**
     * Callbacks read this with ?. when they run, so a null view at that moment makes the result
     * vanish without an exception.
     */
    var view: LikeCallback? = null

    override fun onDestroy() {
        // Requests already sent still complete, but their results are ignored once this is null.
        this.view = null
    }

    fun loadCategory(cateId: Int) {
        val request = DeleteUserNoticeRequest()
        request.setCallback(object : ApiRequest.RequestCallback2<ResponseBean<*>>() {
            override fun onError(data: ResponseBean<*>) {
                view?.onError(data)
            }

            override fun onSuccess(data: ResponseBean<*>) {
                view?.onLoadMoreFailed(data)
            }
        })

        val params = LinkedHashMap<String, Any>()
        params["cate_id"] = cateId
        request.get(params)
    }

    fun saveWithId(saveParams: Map<String, Any>, id: Int) {
        val request = DeleteOneNoticeRequest()
        // The caller's map is attached to the request object, separately from the id map passed to
        // get.
        request.params = saveParams
        request.setCallback(object : ApiRequest.RequestCallback2<ResponseBean<*>>() {
            override fun onError(data: ResponseBean<*>) {
                view?.onException(data)
            }

            override fun onSuccess(data: ResponseBean<*>) {
                // the params held by the callback itself
                view?.onItemDeleted(this.saveParams)
            }
        })

        val params = LinkedHashMap<String, Any>()
        params["id"] = id
        request.get(params)
    }

    /**
     * 加载赞过的列表
     */
    fun loadLikeList(page: Int = 1, size: Int = 10) {
        val request = ThumbsMessageRequest()
        request.setCallback(object : ApiRequest.RequestCallback2<ResponseBean<MessageLikeBean>>() {
            override fun onSuccess(data: ResponseBean<MessageLikeBean>) {
                view?.onDataLoaded(data.data)
            }

            override fun onError(data: ResponseBean<*>) {
                view?.onLoadEnd(data)
            }
        })

        val params = LinkedHashMap<String, Any>()
        // loadLikeList() sends page=1 and size=10, while loadLikeList(2, 20) sends page=2 and
        // size=20.
        params["page"] = page
        params["size"] = size

        // Errors here go to onLoadEnd with the whole response bean, while success passes only its
        // data field to onDataLoaded.
        request.get(params)
    }

}
