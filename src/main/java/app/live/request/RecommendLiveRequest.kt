/*
 * Describes the v1 Live recommendLive call on the live host. Its reply is decoded as
 * ResponseBean<LiveRecommendBean>, separately from the banner list served by recommendLiveList.
 */
package app.live.request

import app.net.base.ApiRequest
import app.net.base.ApiUrls
import com.galravex.legendbox.main.live.bean.LiveRecommendBean
import com.galravex.legendbox.network.bean.ResponseBean
import com.fasterxml.jackson.core.type.TypeReference

class RecommendLiveRequest : ApiRequest<ResponseBean<LiveRecommendBean>>() {

    override fun getBaseUrl(): String = ApiUrls.liveUrl

    override fun getPath() = "/api/v1/Live/recommendLive"

    override fun getResponseType(): TypeReference<*> = RecommendLiveType()

    /**
     * The full generic type is fixed in this supertype for Jackson to read.
     */
    class RecommendLiveType : TypeReference<ResponseBean<LiveRecommendBean>>()
}
