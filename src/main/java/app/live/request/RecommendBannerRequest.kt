/*
 * Describes the call to the v1 Live recommendLiveList path on the live host. Despite the class
 * name, it calls that path and decodes the reply as ResponseBean<LiveRecommendBannerBean>.
 */
package app.live.request

import app.net.base.ApiRequest
import app.net.base.ApiUrls
import com.galravex.legendbox.main.live.bean.LiveRecommendBannerBean
import com.galravex.legendbox.network.bean.ResponseBean
import com.fasterxml.jackson.core.type.TypeReference

class RecommendBannerRequest : ApiRequest<ResponseBean<LiveRecommendBannerBean>>() {

    override fun getBaseUrl(): String = ApiUrls.liveUrl

    override fun getPath() = "/api/v1/Live/recommendLiveList"

    override fun getResponseType(): TypeReference<*> = RecommendBannerType()

    /**
     * The subclass keeps LiveRecommendBannerBean inside ResponseBean recoverable after erasure.
     */
    class RecommendBannerType : TypeReference<ResponseBean<LiveRecommendBannerBean>>()
}
