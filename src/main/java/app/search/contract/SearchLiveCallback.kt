/*
 * Receives the outcomes of live search requests, with separate calls for list results, keyword
 * hints, request completion and errors.
 */
package app.search.contract

import com.galravex.legendbox.main.search.bean.SearchLiveBean
import com.galravex.legendbox.main.search.bean.SearchLiveHintBean
import com.galravex.legendbox.network.bean.ResponseBean

interface SearchLiveCallback {
    fun onRequestEnd(data: ResponseBean<*>)
    fun onListLoaded(data: ResponseBean<SearchLiveBean>)
    fun onHintLoaded(data: ResponseBean<SearchLiveHintBean>)
    fun onRequestError(data: ResponseBean<*>)
}
