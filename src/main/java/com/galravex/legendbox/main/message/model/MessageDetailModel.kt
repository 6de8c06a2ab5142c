/*
 * Sends the notice requests for one category's detail list and for deleting notices, and passes
 * each outcome to the DetailCallback kept in view. Each method creates a fresh request, registers
 * an anonymous RequestCallback2 whose success and error branches call different view methods, then
 * puts the query values in a LinkedHashMap and calls get last. The view must be assigned before a
 * response returns, and onDestroy clears it.
 */
package com.galravex.legendbox.main.message.model

import app.message.api.DeleteOneNoticeRequest
import app.message.api.DeleteUserNoticeRequest
import app.message.api.UserNoticeDetailRequest
import app.message.contract.DetailCallback
import app.net.base.ApiRequest
import com.galravex.legendbox.base.mvp.BaseModel
import com.galravex.legendbox.main.message.bean.MessageDetailBean
import com.galravex.legendbox.network.bean.ResponseBean

class MessageDetailModel : BaseModel() {

    /**
     * This is looked up through ?. at the moment a callback fires, not when the request is made,
     * so replacing or clearing it also affects requests already sent.
     */
    var view: DetailCallback? = null

    override fun onDestroy() {
        // Any response that lands after this finds no view and is dropped without error.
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
        // The caller's map goes onto the request, while only the id travels in the map handed to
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
     * 加载消息详情列表
     */
    fun loadDetailList(cateId: Int, page: Int = 1, size: Int = 10) {
        val request = UserNoticeDetailRequest()
        request.setCallback(object : ApiRequest.RequestCallback2<ResponseBean<MessageDetailBean>>() {
            override fun onSuccess(data: ResponseBean<MessageDetailBean>) {
                view?.onDataLoaded(data.data)
            }

            override fun onError(data: ResponseBean<*>) {
                view?.onLoadEnd(data)
            }
        })

        val params = LinkedHashMap<String, Any>()
        // Keys go in as cate_id, page, size, and LinkedHashMap keeps that order. loadDetailList(5)
        // sends cate_id=5, page=1 and size=10.
        params["cate_id"] = cateId
        params["page"] = page
        params["size"] = size

        request.get(params)
    }
}
