/*
 * Defines the request for the v1 Live recommendLiveList endpoint on the live service. It decodes
 * the reply as a ResponseBean wrapping a LiveRecommendBannerBean through the nested TypeReference
 * subclass.
 */
package app.live.request2

import app.network.base.BaseRequest
import app.network.base.UrlConfig
import com.fasterxml.jackson.core.type.TypeReference
import com.galravex.legendbox.main.live.bean.LiveRecommendBannerBean
import com.galravex.legendbox.network.bean.ResponseBean

class RecommendBannerRequest: BaseRequest<ResponseBean<LiveRecommendBannerBean>>() {

    override fun getPath(): String {
        return "/api/v1/Live/recommendLiveList"
    }

    override fun getBaseUrl(): String {
        return UrlConfig.liveUrl
    }


    override fun createTypeReference(): TypeReference<*>? {
        return RecommendBannerResponseType()
    }

    /**
     * Subclassing captures ResponseBean<LiveRecommendBannerBean> for Jackson at runtime.
     */
    class RecommendBannerResponseType : TypeReference<ResponseBean<LiveRecommendBannerBean>>()
}
