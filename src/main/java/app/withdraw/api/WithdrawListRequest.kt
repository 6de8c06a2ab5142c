/*
 * Describes the ExtractrList call on the pay base URL. The reply is parsed as a ResponseBean of
 * WithdrawListBean through the nested TypeReference subclass, which keeps that generic type
 * visible to Jackson at runtime.
 */
package app.withdraw.api

import app.net.base.ApiRequest
import app.net.base.ApiUrls
import com.galravex.legendbox.main.withdraw.bean.WithdrawListBean
import com.galravex.legendbox.network.bean.ResponseBean
import com.fasterxml.jackson.core.type.TypeReference

class WithdrawListRequest : ApiRequest<ResponseBean<WithdrawListBean>>() {
    class WithdrawListTypeToken : TypeReference<ResponseBean<WithdrawListBean>>()

    override fun getPath(): String {
        return "/v1/Extract/ExtractrList"
    }


    override fun getResponseType(): TypeReference<*> {
        return WithdrawListTypeToken()
    }

    override fun getBaseUrl(): String {
        return ApiUrls.payUrl
    }

}
