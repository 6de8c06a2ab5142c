package app.live.request

import app.net.base.ApiRequest
import app.net.base.ApiUrls
import com.galravex.legendbox.main.live.bean.LiveAudienceBean
import com.galravex.legendbox.network.bean.ResponseBean
import g.g.a.b.w.b

class AudienceRankRequest : ApiRequest<ResponseBean<LiveAudienceBean>>() {

    override fun getBaseUrl(): String = ApiUrls.liveUrl

    override fun getPath() = "/api/v3/Room/audienceRank"

    /**
     * AudienceRankType repeats ResponseBean<LiveAudienceBean>, so change both whenever the payload
     * bean changes.
     */
    override fun getResponseType(): b<*> = AudienceRankType()

    class AudienceRankType : b<ResponseBean<LiveAudienceBean>>()
}
