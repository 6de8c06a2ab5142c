/*
 * Defines the request for the BoxTask receiveBox endpoint on the live service. Its reply payload
 * is TreasureBoxReward, which is declared in this same package.
 */
package app.live.request2

import app.network.base.BaseRequest
import app.network.base.UrlConfig
import com.fasterxml.jackson.core.type.TypeReference
import com.galravex.legendbox.network.bean.ResponseBean

class ReceiveBoxRequest: BaseRequest<ResponseBean<TreasureBoxReward>>() {

    override fun getPath(): String {
        return "/api/v2/BoxTask/receiveBox"
    }

    override fun getBaseUrl(): String {
        return UrlConfig.liveUrl
    }


    /**
     * The return type is narrowed to the concrete TypeReference, which matches the generic
     * argument given to BaseRequest.
     */
    override fun createTypeReference(): TypeReference<ResponseBean<TreasureBoxReward>> {
        return ReceiveBoxResponseType()
    }

    class ReceiveBoxResponseType : TypeReference<ResponseBean<TreasureBoxReward>>()
}
