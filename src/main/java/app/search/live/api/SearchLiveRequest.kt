/*
 * Describes the live list search request sent to the live base URL, pairing its path with a
 * Jackson TypeReference so the generic ResponseBean<SearchLiveBean> response can be deserialized.
 */
package app.search.live.api

import com.fasterxml.jackson.core.type.TypeReference
import app.net.base.ApiRequest
import app.net.base.ApiUrls
import com.galravex.legendbox.main.search.bean.SearchLiveBean
import com.galravex.legendbox.network.bean.ResponseBean

class SearchLiveRequest : ApiRequest<ResponseBean<SearchLiveBean>>() {

    override fun getPath(): String = "/api/v3/Home/searchLiveList"

    override fun getResponseType(): TypeReference<ResponseBean<SearchLiveBean>> =
        SearchLiveRequestType()

    override fun getBaseUrl(): String =
        ApiUrls.liveUrl

    private class SearchLiveRequestType :
        TypeReference<ResponseBean<SearchLiveBean>>()
}
