/*
 * Describes a request to the user service path /v1/Credit/credit_log, whose response is read into
 * a ResponseBean holding a CreditPointsDetailBean.
 */
package app.credit.request

import app.network.base.BaseRequest
import app.network.base.HttpConstant
import com.fasterxml.jackson.core.type.TypeReference
import com.galravex.legendbox.main.user.credit.bean.CreditPointsDetailBean
import com.galravex.legendbox.network.bean.ResponseBean

class CreditPointsDetailRequest : BaseRequest<ResponseBean<CreditPointsDetailBean>>() {

    override fun getUrl(): String = HttpConstant.userUrl

    /**
     * The anonymous TypeReference subclass keeps the full nested generic type, which Jackson needs
     * to build the bean.
     */
    override fun createTypeReference(): TypeReference<ResponseBean<CreditPointsDetailBean>> =
        object : TypeReference<ResponseBean<CreditPointsDetailBean>>() {}

    override fun getPath(): String  = "/v1/Credit/credit_log"



}
