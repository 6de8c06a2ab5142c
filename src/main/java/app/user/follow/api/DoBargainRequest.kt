/*
 * Describes the doBargain call on the transaction host; only the ResponseBean envelope is typed,
 * so callers must cast any payload.
 */
package app.user.follow.api

import app.net.base.ApiRequest
import app.net.base.ApiUrls
import com.galravex.legendbox.network.bean.ResponseBean
import com.fasterxml.jackson.core.type.TypeReference

class DoBargainRequest : ApiRequest<ResponseBean<*>>() {
    override fun getBaseUrl(): String {
        return ApiUrls.transactionUrl
    }

    override fun getPath(): String {
        return "/commodity/doBargain"
    }

    override fun getResponseType(): TypeReference<*>? {
        return DoBargainRequestType()
    }

    /**
     * An empty subclass is needed because TypeReference captures its type only through
     * subclassing.
     */
    class DoBargainRequestType : TypeReference<ResponseBean<*>?>()
}
