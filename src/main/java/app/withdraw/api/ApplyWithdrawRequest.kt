/*
 * Describes the withdrawal-apply call for the ApiRequest base: its path, the pay base URL, and a
 * Jackson type token that parses the reply as a ResponseBean of WithdrawBean.
 */
package app.withdraw.api

import app.net.base.ApiRequest
import app.net.base.ApiUrls
import com.galravex.legendbox.main.withdraw.bean.WithdrawBean
import com.galravex.legendbox.network.bean.ResponseBean
import com.fasterxml.jackson.core.type.TypeReference

class ApplyWithdrawRequest : ApiRequest<ResponseBean<WithdrawBean>>() {

    /**
     * Subclassing TypeReference keeps the generic argument at runtime despite erasure.
     */
    class ApplyWithdrawTypeToken : TypeReference<ResponseBean<WithdrawBean>>()

    override fun getPath(): String {
        return "/v1/Extract/Apply"
    }


    override fun getResponseType(): TypeReference<*> {
        return ApplyWithdrawTypeToken()
    }

    override fun getBaseUrl(): String {
        return ApiUrls.payUrl
    }

}
