/*
 * Sends two kinds of search requests, keyword hints and paged live results, and passes each
 * response to one SearchLiveCallback. Each fetch builds a parameter map, attaches an anonymous
 * callback to a new request object and then sends it. Responses go through safe calls on the
 * callback field, so a response is dropped if it arrives before setCallback or after onDestroy.
 */
package com.galravex.legendbox.main.search.model

import app.net.base.ApiRequest
import app.search.contract.SearchLiveCallback
import app.search.live.api.HintRequest
import app.search.live.api.SearchLiveRequest
import com.galravex.legendbox.base.mvp.BaseModel
import com.galravex.legendbox.main.search.bean.SearchLiveBean
import com.galravex.legendbox.main.search.bean.SearchLiveHintBean
import com.galravex.legendbox.network.bean.ResponseBean

/**
 * 搜索model层
 */
class SearchLiveModel : BaseModel() {

    /**
     * Set by setCallback and cleared by onDestroy; while it is null, every response is ignored.
     */
    private var callback: SearchLiveCallback? = null

    /**
     * Sent as "limit" with every result request, so each page asks for 10 items.
     */
    private val pageLimit = 10

    override fun onDestroy() {
        // Clearing the callback here stops late responses from reaching a destroyed view.
        callback = null
    }

    /**
     * 请求联想数据
     */
    fun fetchSearchHints(keyword: String) {

        val params = HashMap<String, Any>()
        params["keyword"] = keyword
        val request = HintRequest()
        request.setCallback(object :
            ApiRequest.RequestCallback2<ResponseBean<SearchLiveHintBean>>() {
            override fun onSuccess(data: ResponseBean<SearchLiveHintBean>) {
                callback?.onHintLoaded(data)
            }

            override fun onError(data: ResponseBean<*>) {
                callback?.onRequestError(data)
            }
        })
        request.sendRequest(params)
    }

    /**
     * 请求搜索结果数据
     */
    fun fetchSearchResults(keyword: String, page: Int) {
        val params = HashMap<String, Any>()
        params["keyword"] = keyword
        params["limit"] = pageLimit
        // A page of -1 leaves out the "page" key. For example, page 2 sends {keyword, limit=10,
        // page=2}, while page -1 sends only {keyword, limit=10}.
        if (page != -1) {
            params["page"] = page
        }
        val request =
            SearchLiveRequest()
        request.setCallback(object :
            ApiRequest.RequestCallback2<ResponseBean<SearchLiveBean>>() {
            override fun onSuccess(data: ResponseBean<SearchLiveBean>) {
                callback?.onListLoaded(data)
            }

            override fun onError(data: ResponseBean<*>) {
                // Result errors go to onRequestEnd, while hint errors go to onRequestError.
                callback?.onRequestEnd(data)
            }

        })
        request.sendRequest(params)
    }

    fun setCallback(callback: SearchLiveCallback) {
        this.callback = callback
    }
}
