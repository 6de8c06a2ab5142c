/*
 * Describes the payGameList call under the v2 BoxTask path on the live host, decoding the reply
 * into ResponseBean wrapping RechargeGameBean.
 */
package app.live.request

import app.net.base.ApiRequest
import app.net.base.ApiUrls
import com.galravex.legendbox.main.live.bean.RechargeGameBean
import com.galravex.legendbox.network.bean.ResponseBean
import com.fasterxml.jackson.core.type.TypeReference

class PayGameListRequest : ApiRequest<ResponseBean<RechargeGameBean>>() {

    override fun getBaseUrl(): String = ApiUrls.liveUrl

    override fun getPath() = "/api/v2/BoxTask/payGameList"

    override fun getResponseType(): TypeReference<*> = PayGameListType()

    /**
     * Subclassing keeps RechargeGameBean visible to Jackson, which a plain class reference could
     * not do after erasure.
     */
    class PayGameListType : TypeReference<ResponseBean<RechargeGameBean>>()
}
