/*
 * Defines the user score log call, decoding the userScoreLog reply as a ResponseBean holding a
 * RevenueListBean.
 */
package app.integral.mall.api

import app.net.base.ApiRequest
import app.net.base.ApiUrls
import com.galravex.legendbox.main.integral.bean.RevenueListBean
import com.galravex.legendbox.network.bean.ResponseBean
import com.fasterxml.jackson.core.type.TypeReference

class UserScoreLogRequest : ApiRequest<ResponseBean<RevenueListBean>>() {
    override fun getBaseUrl(): String = ApiUrls.rootUrl

    override fun getResponseType(): TypeReference<ResponseBean<RevenueListBean>> = UserScoreLogResponseType()

    override fun getPath(): String = "/v1/homeapi/PointsMall/userScoreLog"

    /**
     * The subclass keeps the RevenueListBean argument visible to Jackson; a new one is built on
     * each getResponseType call.
     */
    private class UserScoreLogResponseType : TypeReference<ResponseBean<RevenueListBean>>()
}
