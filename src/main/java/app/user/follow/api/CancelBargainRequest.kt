package app.user.follow.api

import app.net.base.ApiRequest
import app.net.base.ApiUrls
import com.galravex.legendbox.network.bean.ResponseBean
import g.g.a.b.w.b

/**
 * Calls commodity/cancelBargain on the transaction host. Only the envelope is typed, and its data
 * stays untyped.
 */
class CancelBargainRequest : ApiRequest<ResponseBean<*>>() {
    override fun getBaseUrl(): String {
        return ApiUrls.transactionUrl
    }

    override fun getPath(): String {
        return "commodity/cancelBargain"
    }

    override fun getResponseType(): b<*>? {
        return CancelBargainRequestType()
    }

    class CancelBargainRequestType : b<ResponseBean<*>>()
}
