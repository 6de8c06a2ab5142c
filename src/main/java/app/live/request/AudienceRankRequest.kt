/*
 * Describes the audienceRank call to ApiRequest: the host comes from ApiUrls.liveUrl, the path is
 * fixed, and the reply is read as ResponseBean wrapping LiveAudienceBean.
 */
package app.live.request

import app.net.base.ApiRequest
import app.net.base.ApiUrls
import com.galravex.legendbox.main.live.bean.LiveAudienceBean
import com.galravex.legendbox.network.bean.ResponseBean
import com.fasterxml.jackson.core.type.TypeReference

class AudienceRankRequest : ApiRequest<ResponseBean<LiveAudienceBean>>() {

    override fun getBaseUrl(): String = ApiUrls.liveUrl

    override fun getPath() = "/api/v3/Room/audienceRank"

    override fun getResponseType(): TypeReference<*> = AudienceRankType()

    /**
     * The subclass keeps the nested generic argument readable at runtime, which type erasure would
     * otherwise drop.
     */
    class AudienceRankType : TypeReference<ResponseBean<LiveAudienceBean>>()
}
