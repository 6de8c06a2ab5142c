/*
 * Describes a request to the user service path /v1/Credit/index. Its response is parsed, through
 * the anonymous TypeReference that keeps the nested generic type, into a ResponseBean holding a
 * CreditPointsBean.
 */
package app.credit.request

import app.network.base.BaseRequest
import app.network.base.HttpConstant
import com.fasterxml.jackson.core.type.TypeReference
import com.galravex.legendbox.main.user.credit.bean.CreditPointsBean
import com.galravex.legendbox.network.bean.ResponseBean

class CreditPointsRequest : BaseRequest<ResponseBean<CreditPointsBean>>() {
    override fun getUrl(): String = HttpConstant.userUrl

    override fun createTypeReference(): TypeReference<ResponseBean<CreditPointsBean>> =
        object : TypeReference<ResponseBean<CreditPointsBean>>() {}

    override fun getPath(): String  = "/v1/Credit/index"



}
