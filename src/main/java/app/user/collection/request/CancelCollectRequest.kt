/*
 * Defines the cancel-collect call for the network layer: it posts to commodity/cancelCollect on
 * the transaction host, and the response is parsed as a ResponseBean<Any>.
 */
package app.user.collection.request

import app.network.base.BaseRequest
import app.network.base.HttpConstant
import com.fasterxml.jackson.core.type.TypeReference
import com.galravex.legendbox.network.bean.ResponseBean

/**
 * The request to cancel the collection
 */
class CancelCollectRequest : BaseRequest<ResponseBean<Any>>() {


    override fun getBaseUrl(): String {
        return HttpConstant.transactionUrl
    }

    override fun createTypeReference(): TypeReference<*> {
        return ResponseTypeReference()
    }

    override fun getApiPath(): String {
        return "commodity/cancelCollect"
    }

    /**
     * A concrete subclass keeps the generic type available to Jackson when parsing.
     */
    class ResponseTypeReference : TypeReference<ResponseBean<Any>>()
}
