/*
 * Describes the commodity/refuseBargain call on the transaction host, whose reply is read as a
 * ResponseBean with an unspecified payload type.
 */
package app.user.follow.api

import app.net.base.ApiRequest
import app.net.base.ApiUrls
import com.galravex.legendbox.network.bean.ResponseBean
import com.fasterxml.jackson.core.type.TypeReference

class RefuseBargainRequest : ApiRequest<ResponseBean<*>>() {
    override fun getBaseUrl(): String {
        return ApiUrls.transactionUrl
    }

    override fun getPath(): String {
        return "commodity/refuseBargain"
    }

    override fun getResponseType(): TypeReference<*>? {
        return RefuseBargainRequestType()
    }

    /**
     * Subclassing TypeReference keeps the generic ResponseBean type for Jackson at runtime.
     */
    class RefuseBargainRequestType : TypeReference<ResponseBean<*>?>()
}
