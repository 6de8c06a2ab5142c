/*
 * Describes the delete-order call: the transaction base URL, the /order/del path, and a Jackson
 * token that parses a ResponseBean whose payload type is left open.
 */
package app.transaction.center.request

import com.galravex.legendbox.network.bean.ResponseBean
import app.net.base.ApiRequest
import app.net.base.ApiUrls
import com.fasterxml.jackson.core.type.TypeReference

class DeleteOrderRequest :
    ApiRequest<ResponseBean<*>>() {

    override fun getBaseUrl(): String {
        return ApiUrls.transactionUrl
    }

    override fun getResponseType(): TypeReference<ResponseBean<*>> {
        return DeleteOrderTypeToken()
    }

    override fun getPath(): String {
        return "/order/del"
    }
}
