/*
 * Defines the request for the v1 Live recommendLive endpoint on the live service. It reads the
 * reply as a ResponseBean holding a LiveRecommendBean.
 */
package app.live.request2

import app.network.base.BaseRequest
import app.network.base.UrlConfig
import com.fasterxml.jackson.core.type.TypeReference
import com.galravex.legendbox.main.live.bean.LiveRecommendBean
import com.galravex.legendbox.network.bean.ResponseBean

class RecommendLiveRequest: BaseRequest<ResponseBean<LiveRecommendBean>>() {

    override fun getPath(): String {
        return "/api/v1/Live/recommendLive"
    }

    override fun getBaseUrl(): String {
        return UrlConfig.liveUrl
    }


    override fun createTypeReference(): TypeReference<*>? {
        return RecommendLiveResponseType()
    }

    /**
     * The type argument matches the one given to BaseRequest, so the decoded value fits the
     * declared response.
     */
    class RecommendLiveResponseType : TypeReference<ResponseBean<LiveRecommendBean>>()
}
