/*
 * Defines the request for the BoxTask boxCoinRecharge endpoint on the live service. Jackson maps
 * the reply into a ResponseBean carrying a nullable BoxCoinRechargeBean, using the nested
 * TypeReference subclass.
 */
package app.live.request2

import app.network.base.BaseRequest
import app.network.base.UrlConfig
import com.fasterxml.jackson.core.type.TypeReference
import com.galravex.legendbox.main.live.bean.BoxCoinRechargeBean
import com.galravex.legendbox.network.bean.ResponseBean

class BoxCoinRechargeRequest: BaseRequest<ResponseBean<BoxCoinRechargeBean?>?>() {

    override fun getPath(): String {
        return "/api/v2/BoxTask/boxCoinRecharge"
    }

    override fun getBaseUrl(): String {
        return UrlConfig.liveUrl
    }


    /**
     * Each call builds a new instance, and the type information lives in the subclass itself.
     */
    override fun createTypeReference(): TypeReference<*>? {
        return BoxCoinRechargeResponseType()
    }

    class BoxCoinRechargeResponseType : TypeReference<ResponseBean<BoxCoinRechargeBean?>?>()
}
