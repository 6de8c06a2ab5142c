/*
 * Fetches two kinds of live lists with GET requests and forwards each reply to one shared
 * LiveListCallback, with each list using its own pair of handler methods. The callback must be
 * registered before a load call. onDestroy clears it, and any reply that arrives after that is
 * ignored. Each call builds a fresh request, so calls may overlap and their replies arrive
 * independently.
 */
package com.galravex.legendbox.main.live.model

import app.live.callback.LiveListCallback
import app.live.request.FollowNoLiveListRequest
import app.live.request.LiveListRequest
import app.net.base.ApiRequest
import com.galravex.legendbox.base.mvp.BaseModel
import com.galravex.legendbox.main.live.bean.LiveAttentionBean
import com.galravex.legendbox.main.live.bean.LiveListsBean
import com.galravex.legendbox.network.bean.ResponseBean
import java.util.LinkedHashMap

class LiveAttentionModel : BaseModel() {
    private var callback: LiveListCallback? = null
    fun registerCallback(callback: LiveListCallback) {
        this.callback = callback
    }

    override fun onDestroy() {
        callback = null
    }

    //直播分类列表
    fun loadLiveList(cateId: Int, tagId: Int = 0, nextPage: Int = 1, limit: Int = 10) {
        // For category lists, errors go to handleListResponse and data goes to handleLiveList.
        // With the defaults, the query is cate_id=cateId, tag_id=0, next_page=1, limit=10.
        val request = LiveListRequest()
        request.setCallback(object : ApiRequest.RequestCallback2<ResponseBean<LiveListsBean>>() {
            override fun onError(bean: ResponseBean<*>) {
                callback?.handleListResponse(bean)
            }

            override fun onSuccess(bean: ResponseBean<LiveListsBean>) {
                callback?.handleLiveList(bean.data)
            }
        })
        val params = LinkedHashMap<String, Any>()
        params["cate_id"] = cateId
        params["tag_id"] = tagId
        params["next_page"] = nextPage
        params["limit"] = limit
        request.get(params)
    }

    //请求关注直播列表数据
    fun loadAttentionList(page: Int = 1, limit: Int = 10) {
        val request = FollowNoLiveListRequest()
        request.setCallback(object : ApiRequest.RequestCallback2<ResponseBean<LiveAttentionBean>>() {
            override fun onError(bean: ResponseBean<*>) {
                callback?.handleAttentionResponse(bean)
            }

            override fun onSuccess(bean: ResponseBean<LiveAttentionBean>) {
                callback?.handleAttention(bean.data)
            }
        })
        // This endpoint pages with a "page" key, unlike the "next_page" key of the category list.
        // The defaults give page=1, limit=10.
        val params = LinkedHashMap<String, Any>()
        params["page"] = page
        params["limit"] = limit
        request.get(params)
    }
}
