/*
 * Defines the exchange log call, whose reply is read as a ResponseBean holding an
 * ExchangeListBean, from the exchangeLog path under the root URL.
 */
package app.integral.mall.api

import app.net.base.ApiRequest
import app.net.base.ApiUrls
import com.galravex.legendbox.main.integral.bean.ExchangeListBean
import com.galravex.legendbox.network.bean.ResponseBean
import com.fasterxml.jackson.core.type.TypeReference

class ExchangeLogRequest : ApiRequest<ResponseBean<ExchangeListBean>>() {
    override fun getBaseUrl(): String = ApiUrls.rootUrl

    override fun getResponseType(): TypeReference<ResponseBean<ExchangeListBean>> = ExchangeLogResponseType()

    override fun getPath(): String = "/v1/homeapi/PointsMall/exchangeLog"

    /**
     * A fresh instance is returned on each getResponseType call; the subclass exists so Jackson
     * can see the full generic type.
     */
    private class ExchangeLogResponseType : TypeReference<ResponseBean<ExchangeListBean>>()
}
