package app.sdk.pay

import com.galravex.legendbox.network.bean.ResponseBean
import com.galravex.legendbox.sdk.pay.bean.PayResponseBean
import app.net.base.ApiUrls
import app.net.base.SignedRequest
import com.fasterxml.jackson.core.type.TypeReference

/**
 * Order-placement request on ApiUrls.boxGameUrl. As a SignedRequest, its parameters get appid,
 * promote_id and an HMAC sign through signParams. The reply parses into
 * ResponseBean<PayResponseBean>.
 */
class PlaceOrderRequest : SignedRequest<ResponseBean<PayResponseBean>>() {

    override fun getBaseUrl(): String  {
        return ApiUrls.boxGameUrl
    }

    override fun getPath(): String  {
        return "/api/pay/orderPlace"
    }

    override fun getResponseType(): TypeReference<*>  {
        // The anonymous subclass keeps the nested generic type available to Jackson at runtime.
        return object : TypeReference<ResponseBean<PayResponseBean>>() {
        }
    }

}
