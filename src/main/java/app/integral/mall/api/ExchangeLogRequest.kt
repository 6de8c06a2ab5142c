package app.integral.mall.api

import app.net.base.ApiRequest
import app.net.base.ApiUrls
import com.galravex.legendbox.main.integral.bean.ExchangeListBean
import com.galravex.legendbox.network.bean.ResponseBean
import g.g.a.b.w.b

/**
 * Endpoint for the exchange log. responseType builds a new ExchangeLogResponseType on every read,
 * so nothing is cached.
 */
class ExchangeLogRequest : ApiRequest<ResponseBean<ExchangeListBean>>() {
    override val baseUrl: String
        get() = ApiUrls.rootUrl

    override val responseType: b<ResponseBean<ExchangeListBean>>
        get() = ExchangeLogResponseType()

    override val path: String
        get() = "/v1/homeapi/PointsMall/exchangeLog"

    private class ExchangeLogResponseType : b<ResponseBean<ExchangeListBean>>()
}
