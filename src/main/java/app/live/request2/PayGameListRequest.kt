/*
 * Defines the request for the BoxTask payGameList endpoint on the live service. It reads the reply
 * as a ResponseBean around a nullable RechargeGameBean.
 */
package app.live.request2

import app.network.base.BaseRequest
import app.network.base.UrlConfig
import com.fasterxml.jackson.core.type.TypeReference
import com.galravex.legendbox.main.live.bean.RechargeGameBean
import com.galravex.legendbox.network.bean.ResponseBean

class PayGameListRequest: BaseRequest<ResponseBean<RechargeGameBean?>?>() {

    override fun getPath(): String {
        return "/api/v2/BoxTask/payGameList"
    }

    override fun getBaseUrl(): String {
        return UrlConfig.liveUrl
    }


    override fun createTypeReference(): TypeReference<*>? {
        return PayGameListResponseType()
    }

    /**
     * A named subclass preserves the nullable generic argument so Jackson can resolve it at
     * runtime.
     */
    class PayGameListResponseType : TypeReference<ResponseBean<RechargeGameBean?>?>()
}
