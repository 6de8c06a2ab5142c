/*
 * Describes the receiveBox call under the v2 BoxTask path on the live host. The reply is decoded
 * into TreasureBoxGetBean, which sits in this same package and so needs no import.
 */
package app.live.request

import app.net.base.ApiRequest
import app.net.base.ApiUrls
import com.galravex.legendbox.network.bean.ResponseBean
import com.fasterxml.jackson.core.type.TypeReference

class ReceiveBoxRequest : ApiRequest<ResponseBean<TreasureBoxGetBean>>() {

    override fun getBaseUrl(): String = ApiUrls.liveUrl

    override fun getPath() = "/api/v2/BoxTask/receiveBox"

    /**
     * Like BoxTaskRequest, this override declares the exact TypeReference type rather than a star
     * projection.
     */
    override fun getResponseType(): TypeReference<ResponseBean<TreasureBoxGetBean>> = ReceiveBoxType()

    /**
     * The subclass stores ResponseBean<TreasureBoxGetBean> where it can be read at runtime.
     */
    class ReceiveBoxType : TypeReference<ResponseBean<TreasureBoxGetBean>>()
}
