package app.integral.mall.api

import app.net.base.ApiRequest
import app.net.base.ApiUrls
import com.galravex.legendbox.main.integral.bean.OrderDetailsBean
import com.galravex.legendbox.network.bean.ResponseBean
import g.g.a.b.w.b

class ExchangeDetailRequest : ApiRequest<ResponseBean<OrderDetailsBean>>() {
    override val baseUrl: String
        get() = ApiUrls.rootUrl

    /**
     * The exchangeDetail path is parsed as OrderDetailsBean, so edit the path and the bean type
     * together.
     */
    override val responseType: b<ResponseBean<OrderDetailsBean>>
        get() = ExchangeDetailResponseType()

    override val path: String
        get() = "/v1/homeapi/PointsMall/exchangeDetail"

    private class ExchangeDetailResponseType : b<ResponseBean<OrderDetailsBean>>()
}
