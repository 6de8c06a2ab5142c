/*
 * Defines the exchange detail call: root URL, the exchangeDetail path, and a response decoded as
 * ResponseBean carrying one OrderDetailsBean.
 */
package app.integral.mall.api

import app.net.base.ApiRequest
import app.net.base.ApiUrls
import com.galravex.legendbox.main.integral.bean.OrderDetailsBean
import com.galravex.legendbox.network.bean.ResponseBean
import com.fasterxml.jackson.core.type.TypeReference

class ExchangeDetailRequest : ApiRequest<ResponseBean<OrderDetailsBean>>() {
    override fun getBaseUrl(): String = ApiUrls.rootUrl

    override fun getResponseType(): TypeReference<ResponseBean<OrderDetailsBean>> = ExchangeDetailResponseType()

    override fun getPath(): String = "/v1/homeapi/PointsMall/exchangeDetail"

    /**
     * Jackson reads the generic argument from this subclass's supertype, so the OrderDetailsBean
     * payload type survives erasure.
     */
    private class ExchangeDetailResponseType : TypeReference<ResponseBean<OrderDetailsBean>>()
}
