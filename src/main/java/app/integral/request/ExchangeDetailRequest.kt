/*
 * Points-mall exchange detail call for BaseRequest: root host, fixed path, and a parse target of
 * ResponseBean wrapping one OrderDetailsBean.
 */
package app.integral.request

import app.network.base.BaseRequest
import app.network.base.HttpConstant
import com.fasterxml.jackson.core.type.TypeReference
import com.galravex.legendbox.main.integral.bean.OrderDetailsBean
import com.galravex.legendbox.network.bean.ResponseBean

class ExchangeDetailRequest : BaseRequest<ResponseBean<OrderDetailsBean>>()   {

    override fun getBaseUrl(): String {
        return HttpConstant.rootUrl
    }

    override fun getPath(): String {
        return "/v1/homeapi/PointsMall/exchangeDetail"
    }

    /**
     * A named TypeReference subclass records the generic ResponseBean<OrderDetailsBean> type,
     * which erasure would otherwise hide from Jackson.
     */
    class ExchangeDetailType : TypeReference<ResponseBean<OrderDetailsBean>>()


    override fun createTypeReference(): TypeReference<ResponseBean<OrderDetailsBean>> {
        return ExchangeDetailType()
    }

}
