/*
 * Describes the cancel-appointment call. It targets commodity/cancelTarget under the transaction
 * base URL.
 */
package app.transaction.appoint.request

import com.fasterxml.jackson.core.type.TypeReference
import app.net.base.ApiRequest
import app.net.base.ApiUrls
import com.galravex.legendbox.main.transaction.appoint.bean.AppointListBean
import com.galravex.legendbox.network.bean.ResponseBean

class AppointCancelRequest : ApiRequest<ResponseBean<Any>>() {

    override fun getBaseUrl(): String {
        return ApiUrls.transactionUrl
    }

    override fun getPath(): String {
        return "commodity/cancelTarget"
    }

    override fun getResponseType(): TypeReference<*>? {
        return AppointCancelTypeToken()
    }

    /**
     * Subclassing TypeReference keeps the full generic type ResponseBean<Any> at runtime, which
     * erasure would otherwise lose. Jackson uses it to deserialize the reply.
     */
    class AppointCancelTypeToken : TypeReference<ResponseBean<Any>>()
}
