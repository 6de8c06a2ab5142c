/*
 * Describes the balance-details call on the user host, with a reply read as a ResponseBean holding
 * a BalanceDetailBean.
 */
package app.user.follow.api

import app.net.base.ApiRequest
import app.net.base.ApiUrls
import com.galravex.legendbox.main.user.home.bean.BalanceDetailBean
import com.galravex.legendbox.network.bean.ResponseBean
import com.fasterxml.jackson.core.type.TypeReference

class BalanceDetailRequest : ApiRequest<ResponseBean<BalanceDetailBean?>?>() {
    override fun getBaseUrl(): String {
        return ApiUrls.userUrl
    }

    override fun getPath(): String {
        return "/v1/userFission/balanceDetails"
    }

    override fun getResponseType(): TypeReference<ResponseBean<BalanceDetailBean?>?> {
        return BalanceDetailRequestType()
    }

    /**
     * The nullable marks on the type arguments exist only for Kotlin callers; Jackson sees
     * ResponseBean of BalanceDetailBean.
     */
    class BalanceDetailRequestType :
        TypeReference<ResponseBean<BalanceDetailBean?>?>()
}
