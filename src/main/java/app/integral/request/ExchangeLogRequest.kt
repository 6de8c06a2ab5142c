/*
 * Points-mall exchange log call: sends to the root host at a fixed path and parses the reply as a
 * ResponseBean carrying an ExchangeListBean.
 */
package app.integral.request

import app.network.base.BaseRequest
import app.network.base.HttpConstant
import com.fasterxml.jackson.core.type.TypeReference
import com.galravex.legendbox.main.integral.bean.ExchangeListBean
import com.galravex.legendbox.network.bean.ResponseBean

class ExchangeLogRequest : BaseRequest<ResponseBean<ExchangeListBean>>() {


    override fun getBaseUrl(): String {
        return HttpConstant.rootUrl
    }

    override fun getPath(): String {
        return "/v1/homeapi/PointsMall/exchangeLog"
    }



    /**
     * Captures the full generic reply type for Jackson despite type erasure.
     */
    class ExchangeLogType : TypeReference<ResponseBean<ExchangeListBean>>()

    override fun createTypeReference(): TypeReference<ResponseBean<ExchangeListBean>> {
        return ExchangeLogType()

    }

}
