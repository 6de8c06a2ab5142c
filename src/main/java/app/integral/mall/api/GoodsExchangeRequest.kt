/*
 * Defines the goods exchange call to the goodsExchange path under the root URL.
 */
package app.integral.mall.api

import app.net.base.ApiRequest
import app.net.base.ApiUrls
import com.galravex.legendbox.network.bean.ResponseBean
import com.fasterxml.jackson.core.type.TypeReference

class GoodsExchangeRequest : ApiRequest<ResponseBean<*>>() {
    override fun getBaseUrl(): String = ApiUrls.rootUrl

    /**
     * The payload is left as a star projection, so the reply's data carries no declared type and
     * only the ResponseBean envelope is typed.
     */
    override fun getResponseType(): TypeReference<ResponseBean<*>> = GoodsExchangeResponseType()

    override fun getPath(): String = "/v1/homeapi/PointsMall/goodsExchange"

    private class GoodsExchangeResponseType : TypeReference<ResponseBean<*>>()
}
