/*
 * Loads the user's collection list and cancels single collections through network requests, then
 * reports each result to the attached view. Every request gets its callback before it is sent. All
 * results go through the nullable view, so once onDestroy clears it, late responses are dropped
 * silently.
 */
package com.galravex.legendbox.main.user.collection.model

import app.user.collection.request.CancelCollectRequest
import app.user.collection.request.CollectListRequest
import app.ui.collect.view.CollectionListApi
import app.ui.collect.view.CollectionListCallback
import app.network.base.BaseRequest
import com.galravex.legendbox.base.mvp.BaseModel
import com.galravex.legendbox.main.user.collection.bean.CollectionListBean
import com.galravex.legendbox.network.bean.ResponseBean

class CollectionListModel : BaseModel(), CollectionListApi {
    var view: CollectionListCallback? = null


    override fun getCollectList(page: Int, pagesize: Int) {
        val request = CollectListRequest()

        request.setCallback(object : BaseRequest.Callback2<ResponseBean<CollectionListBean>>() {
            override fun onSuccess(bean: ResponseBean<CollectionListBean>?) {
                // Passes null when the bean or its data is null, so the view must handle a null
                // list.
                view?.onListLoaded(bean?.data)
            }

            override fun onError(bean: ResponseBean<*>?) {
                view?.onRequestFailed(bean)
            }
        })

        val params = mutableMapOf<String, Any>()
        params["page"] = page

        request.query(params)
    }

    fun removeCollection(commodityId: Int,position:Int) {
        val request = CancelCollectRequest()
        request.setCallback(object : BaseRequest.Callback2<ResponseBean<Any>>() {
            override fun onSuccess(bean: ResponseBean<Any>?) {
                // Echoes back the id and list position the caller gave, so the view can drop that
                // row without reloading the list.
                view?.onItemRemoved(commodityId,position)
            }

            override fun onError(bean: ResponseBean<*>?) {
                view?.onRequestFailed(bean)
            }
        })

        val params = mutableMapOf<String, Any>()
        params["commodity_id"] = commodityId

        request.submit(params)
    }

    override fun onDestroy() {
        view=null
    }


}
