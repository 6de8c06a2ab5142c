/*
 * Goods exchange call in the points mall, sent to the root host at a fixed path.
 */
package app.integral.request

import app.network.base.BaseRequest
import app.network.base.HttpConstant
import com.fasterxml.jackson.core.type.TypeReference
import com.galravex.legendbox.network.bean.ResponseBean

class GoodsExchangeRequest : BaseRequest<ResponseBean<*>>()  {


    override fun getBaseUrl(): String {
        return HttpConstant.rootUrl
    }

    override fun getPath(): String {
        return "/v1/homeapi/PointsMall/goodsExchange"
    }


    /**
     * Star projection leaves the payload type open; only the ResponseBean wrapper itself is typed.
     */
    class GoodsExchangeType : TypeReference<ResponseBean<*>>()

    override fun createTypeReference(): TypeReference<ResponseBean<*>> {
        return GoodsExchangeType()
    }

}
