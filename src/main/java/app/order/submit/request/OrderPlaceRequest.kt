/*
 * Declares the order placement endpoint on the transaction base URL, with a reply decoded as an
 * OrderMsgBean envelope.
 */
package app.order.submit.request

import app.net.base.ApiRequest
import app.net.base.ApiUrls
import com.galravex.legendbox.main.transaction.order_submit.bean.OrderMsgBean
import com.galravex.legendbox.network.bean.ResponseBean
import com.fasterxml.jackson.core.type.TypeReference

class OrderPlaceRequest : ApiRequest<ResponseBean<OrderMsgBean>>() {
    override fun getPath(): String {
        return "order/place"
    }

    override fun getBaseUrl(): String {
        return ApiUrls.transactionUrl
    }

    /**
     * The token's generic type must stay in step with the ApiRequest type argument above.
     */
    override fun getResponseType(): TypeReference<*> {
        return OrderPlaceTypeToken()
    }
}
