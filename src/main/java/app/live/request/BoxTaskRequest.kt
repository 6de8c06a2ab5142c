/*
 * Describes the boxTask call on the live host, whose reply is decoded as ResponseBean wrapping
 * TreasureBoxTaskBean.
 */
package app.live.request

import app.net.base.ApiRequest
import app.net.base.ApiUrls
import com.galravex.legendbox.main.live.bean.TreasureBoxTaskBean
import com.galravex.legendbox.network.bean.ResponseBean
import com.fasterxml.jackson.core.type.TypeReference

class BoxTaskRequest : ApiRequest<ResponseBean<TreasureBoxTaskBean>>() {

    override fun getBaseUrl(): String = ApiUrls.liveUrl

    override fun getPath() = "/api/v2/BoxTask/boxTask"

    /**
     * Unlike most requests here, this override names the full TypeReference type instead of a star
     * projection, so the result type is visible without a cast.
     */
    override fun getResponseType(): TypeReference<ResponseBean<TreasureBoxTaskBean>> = BoxTaskType()

    class BoxTaskType : TypeReference<ResponseBean<TreasureBoxTaskBean>>()
}
