/*
 * Describes the boxCoinRecharge call on the live host. getResponseType hands over a TypeReference
 * so the reply can be decoded as ResponseBean<BoxCoinRechargeBean>.
 */
package app.live.request

import app.net.base.ApiRequest
import app.net.base.ApiUrls
import com.galravex.legendbox.main.live.bean.BoxCoinRechargeBean
import com.galravex.legendbox.network.bean.ResponseBean
import com.fasterxml.jackson.core.type.TypeReference

class BoxCoinRechargeRequest : ApiRequest<ResponseBean<BoxCoinRechargeBean>>() {

    override fun getBaseUrl(): String = ApiUrls.liveUrl

    override fun getPath() = "/api/v2/BoxTask/boxCoinRecharge"

    override fun getResponseType(): TypeReference<*> = BoxCoinRechargeType()

    /**
     * Subclassing is needed because a bare TypeReference cannot carry its type argument at
     * runtime.
     */
    class BoxCoinRechargeType : TypeReference<ResponseBean<BoxCoinRechargeBean>>()
}
