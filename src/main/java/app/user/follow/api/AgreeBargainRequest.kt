/*
 * Describes the commodity/agreeBargain call on the transaction host, whose reply is read as a
 * ResponseBean with an unspecified payload type.
 */
package app.user.follow.api

import app.net.base.ApiRequest
import app.net.base.ApiUrls
import com.galravex.legendbox.network.bean.ResponseBean
import com.fasterxml.jackson.core.type.TypeReference

class AgreeBargainRequest : ApiRequest<ResponseBean<*>>() {

    override fun getBaseUrl(): String {
        return ApiUrls.transactionUrl
    }

    override fun getPath(): String {
        return "commodity/agreeBargain"
    }

    override fun getResponseType(): TypeReference<*>? {
        return AgreeBargainRequestType()
    }

    /**
     * Subclassing TypeReference keeps the generic type at runtime for Jackson.
     */
    class AgreeBargainRequestType : TypeReference<ResponseBean<*>?>()
}
