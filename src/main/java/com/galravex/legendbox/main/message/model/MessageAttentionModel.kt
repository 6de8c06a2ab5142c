/*
 * Sends the notice requests for the attention list and for deleting notices, and hands each
 * response to the AttentionCallback kept in view. Each method builds a new request and attaches an
 * anonymous RequestCallback2 that sends success and error to different view methods. It then fills
 * a LinkedHashMap with the query values and calls get with it as the last step. Results reach the
 * view only while view is set.
 */
package com.galravex.legendbox.main.message.model

import app.message.api.DeleteOneNoticeRequest
import app.message.api.DeleteUserNoticeRequest
import app.message.api.FollowMessageRequest
import app.message.contract.AttentionCallback
import app.net.base.ApiRequest
import com.galravex.legendbox.base.mvp.BaseModel
import com.galravex.legendbox.main.message.bean.MessageAttentionBean
import com.galravex.legendbox.network.bean.ResponseBean

class MessageAttentionModel : BaseModel() {

    /**
     * Every callback reads this with ?. when its response arrives, so a result that comes back
     * while it is null is dropped.
     */
    var view: AttentionCallback? = null

    override fun onDestroy() {
        // Responses still in flight after this point find view null and are discarded, and the
        // model no longer holds the callback.
        view = null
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
        // The caller's map is stored on the request itself, apart from the id map that is passed
        // to get below.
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
     * 加载关注通知信息
     */
    fun loadAttentionList(page: Int = 1, size: Int = 10) {
        val request = FollowMessageRequest()
        request.setCallback(object : ApiRequest.RequestCallback2<ResponseBean<MessageAttentionBean>>() {
            override fun onSuccess(data: ResponseBean<MessageAttentionBean>) {
                view?.onDataLoaded(data.data)
            }

            override fun onError(data: ResponseBean<*>) {
                view?.onLoadEnd(data)
            }
        })

        val params = LinkedHashMap<String, Any>()
        // With the defaults, loadAttentionList() sends page=1 and size=10, and
        // loadAttentionList(3) sends page=3 and size=10.
        params["page"] = page
        params["size"] = size

        request.get(params)
    }

}
