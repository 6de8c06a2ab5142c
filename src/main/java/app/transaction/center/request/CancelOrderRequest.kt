/*
 * Describes the cancel-order call: the transaction base URL, the /order/cancel path, and a Jackson
 * type token that parses a ResponseBean whose payload type is left open.
 */
package app.transaction.center.request

import com.galravex.legendbox.network.bean.ResponseBean
import app.net.base.ApiRequest
import app.net.base.ApiUrls
import com.fasterxml.jackson.core.type.TypeReference

class CancelOrderRequest :
    ApiRequest<ResponseBean<*>>() {

    override fun getBaseUrl(): String {
        return ApiUrls.transactionUrl
    }

    override fun getResponseType(): TypeReference<ResponseBean<*>> {
        return CancelOrderTypeToken()
    }

    override fun getPath(): String {
        return "/order/cancel"
    }
}
