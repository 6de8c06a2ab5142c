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
    override fun getBaseUrl(): String = ApiUrls.rootUrl

    override fun getResponseType(): b<ResponseBean<ExchangeListBean>> = ExchangeLogResponseType()

    override fun getPath(): String = "/v1/homeapi/PointsMall/exchangeLog"

    private class ExchangeLogResponseType : b<ResponseBean<ExchangeListBean>>()
}
