/*
 * Describes the commodity/cancelBargain call on the transaction host, whose reply keeps an
 * unspecified payload type inside ResponseBean.
 */
package app.user.follow.api

import app.net.base.ApiRequest
import app.net.base.ApiUrls
import com.galravex.legendbox.network.bean.ResponseBean
import com.fasterxml.jackson.core.type.TypeReference

class CancelBargainRequest : ApiRequest<ResponseBean<*>>() {
    override fun getBaseUrl(): String {
        return ApiUrls.transactionUrl
    }

    override fun getPath(): String {
        return "commodity/cancelBargain"
    }

    override fun getResponseType(): TypeReference<*>? {
        return CancelBargainRequestType()
    }

    /**
     * Subclassing TypeReference keeps the ResponseBean type for Jackson at runtime.
     */
    class CancelBargainRequestType : TypeReference<ResponseBean<*>>()
}
