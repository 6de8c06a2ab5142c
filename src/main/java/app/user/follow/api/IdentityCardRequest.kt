/*
 * Describes the auth/idcard call on the transaction host, with a reply parsed into a ResponseBean
 * wrapping an IdentityCardBean.
 */
package app.user.follow.api

import app.net.base.ApiRequest
import app.net.base.ApiUrls
import com.galravex.legendbox.main.user.home.bean.IdentityCardBean
import com.galravex.legendbox.network.bean.ResponseBean
import com.fasterxml.jackson.core.type.TypeReference

class IdentityCardRequest : ApiRequest<ResponseBean<IdentityCardBean?>?>() {
    override fun getBaseUrl(): String {
        return ApiUrls.transactionUrl
    }

    override fun getPath(): String {
        return "/auth/idcard"
    }

    override fun getResponseType(): TypeReference<ResponseBean<IdentityCardBean?>?> {
        return IdentityCardRequestType()
    }

    /**
     * The nullable marks on the type arguments only affect Kotlin callers; Jackson sees
     * ResponseBean of IdentityCardBean.
     */
    class IdentityCardRequestType : TypeReference<ResponseBean<IdentityCardBean?>?>()
}
