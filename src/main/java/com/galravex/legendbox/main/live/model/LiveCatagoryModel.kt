/*
 * Loads one page of a category's live list by GET and reports it to a registered
 * LiveListResultCallback. The data goes to handleListItem on success, and the response bean goes
 * to handleListResult on error. Register the callback first, because onDestroy nulls it and any
 * reply arriving after that is discarded.
 */
package com.galravex.legendbox.main.live.model

import app.live.callback.LiveListResultCallback
import app.live.request.LiveListRequest
import app.net.base.ApiRequest
import com.galravex.legendbox.base.mvp.BaseModel
import com.galravex.legendbox.main.live.bean.LiveListsBean
import com.galravex.legendbox.network.bean.ResponseBean
import java.util.LinkedHashMap

class LiveCatagoryModel : BaseModel() {
    private var callback: LiveListResultCallback? = null
    fun registerCallback(callback: LiveListResultCallback) {
        this.callback = callback
    }

    override fun onDestroy() {
        callback = null
    }

    //直播分类列表
    fun loadCategoryLiveList(cateId: Int, tagId: Int = 0, nextPage: Int = 1, limit: Int = 10) {
        val request = LiveListRequest()
        request.setCallback(object : ApiRequest.RequestCallback2<ResponseBean<LiveListsBean>>() {
            override fun onError(bean: ResponseBean<*>) {
                callback?.handleListResult(bean)
            }

            override fun onSuccess(bean: ResponseBean<LiveListsBean>) {
                callback?.handleListItem(bean.data)
            }
        })
        // The LinkedHashMap keeps the keys in insertion order. With only cateId given, for example
        // 5, the call sends cate_id=5, tag_id=0, next_page=1, limit=10.
        val params = LinkedHashMap<String, Any>()
        params["cate_id"] = cateId
        params["tag_id"] = tagId
        params["next_page"] = nextPage
        params["limit"] = limit
        request.get(params)
    }
}
