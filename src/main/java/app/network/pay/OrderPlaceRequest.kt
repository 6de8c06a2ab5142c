/*
 * Builds the signed request that places a pay order, sent to HttpConstant.boxGameUrl with the
 * orderPlace path, and supplies a TypeReference so the reply parses as
 * ResponseBean<PayResponseBean>.
 */
package app.network.pay

import app.network.base.HttpConstant
import app.network.base.SignedRequest
import com.fasterxml.jackson.core.type.TypeReference
import com.galravex.legendbox.network.bean.ResponseBean
import com.galravex.legendbox.sdk.pay.bean.PayResponseBean

class OrderPlaceRequest : SignedRequest<ResponseBean<PayResponseBean>>() {
    override fun getBaseUrl(): String {
        return HttpConstant.boxGameUrl
    }

    override fun createTypeReference(): TypeReference<*> {
        return OrderPlaceType()
    }

    override fun getApiPath(): String {
        return "/api/pay/orderPlace"
    }
    /**
     * This subclass keeps the full generic type ResponseBean<PayResponseBean> at runtime, so
     * Jackson can parse the nested bean.
     */
    class OrderPlaceType : TypeReference<ResponseBean<PayResponseBean>>()
}
