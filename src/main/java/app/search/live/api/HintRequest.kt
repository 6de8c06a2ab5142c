/*
 * Describes the keyword match request sent to the live base URL, giving the path and a Jackson
 * TypeReference that keeps the full generic response type for deserialization.
 */
package app.search.live.api

import com.fasterxml.jackson.core.type.TypeReference
import app.net.base.ApiRequest
import app.net.base.ApiUrls
import com.galravex.legendbox.main.search.bean.SearchLiveHintBean
import com.galravex.legendbox.network.bean.ResponseBean

class HintRequest : ApiRequest<ResponseBean<SearchLiveHintBean>>() {

    override fun getPath(): String = "/api/v3/Home/searchKeyMatch"

    override fun getResponseType(): TypeReference<ResponseBean<SearchLiveHintBean>> =
        HintRequestType()

    override fun getBaseUrl(): String =
        ApiUrls.liveUrl

    /**
     * An anonymous subclass of TypeReference captures ResponseBean<SearchLiveHintBean> so that
     * Jackson sees the element type.
     */
    private class HintRequestType :
        TypeReference<ResponseBean<SearchLiveHintBean>>()
}
