/*
 * Defines the request for the BoxTask balanceLog endpoint on the live service. It pairs
 * UrlConfig.liveUrl with a fixed path and reads the reply as a ResponseBean holding a nullable
 * BalanceDetailBean.
 */
package app.live.request2

import app.network.base.BaseRequest
import app.network.base.UrlConfig
import com.fasterxml.jackson.core.type.TypeReference
import com.galravex.legendbox.main.live.bean.BalanceDetailBean
import com.galravex.legendbox.network.bean.ResponseBean

class BalanceLogRequest: BaseRequest<ResponseBean<BalanceDetailBean?>?>() {

    override fun getPath(): String {
        return "/api/v2/BoxTask/balanceLog"
    }

    override fun getBaseUrl(): String {
        return UrlConfig.liveUrl
    }


    override fun createTypeReference(): TypeReference<*>? {
        return BalanceLogResponseType()
    }

    /**
     * Jackson can recover the full nested generic type from a named subclass, which erasure would
     * otherwise drop.
     */
    class BalanceLogResponseType : TypeReference<ResponseBean<BalanceDetailBean?>?>()
}
