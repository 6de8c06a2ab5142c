/*
 * Describes the Extract info call on the pay base URL and tells the ApiRequest base to parse the
 * reply as a ResponseBean of WithdrawData.
 */
package app.withdraw.api

import app.net.base.ApiRequest
import app.net.base.ApiUrls
import com.galravex.legendbox.main.withdraw.bean.WithdrawData
import com.galravex.legendbox.network.bean.ResponseBean
import com.fasterxml.jackson.core.type.TypeReference

class WithdrawInfoRequest : ApiRequest<ResponseBean<WithdrawData>>() {

    class WithdrawInfoTypeToken : TypeReference<ResponseBean<WithdrawData>>()

    override fun getPath(): String {
        return "/v1/Extract/info"
    }


    /**
     * A new token is built on each call.
     */
    override fun getResponseType(): TypeReference<*> {
        return WithdrawInfoTypeToken()
    }

    override fun getBaseUrl(): String {
        return ApiUrls.payUrl
    }
}
