package app.user.follow.api

import app.net.base.ApiRequest
import app.net.base.ApiUrls
import com.galravex.legendbox.network.bean.ResponseBean
import g.g.a.b.w.b

/**
 * Calls commodity/refuseBargain on the transaction host. The response data is untyped, and each
 * call builds a new response type.
 */
class RefuseBargainRequest : ApiRequest<ResponseBean<*>>() {
    override fun getBaseUrl(): String {
        return ApiUrls.transactionUrl
    }

    override fun getPath(): String {
        return "commodity/refuseBargain"
    }

    override fun getResponseType(): b<*>? {
        return RefuseBargainRequestType()
    }

    class RefuseBargainRequestType : b<ResponseBean<*>?>()
}
