/*
 * Declares the order buy-info endpoint on the transaction base URL, with a reply decoded as an
 * OrderDetailBean envelope.
 */
package app.order.submit.request

import app.net.base.ApiRequest
import app.net.base.ApiUrls
import com.galravex.legendbox.main.transaction.order_submit.bean.OrderDetailBean
import com.galravex.legendbox.network.bean.ResponseBean
import com.fasterxml.jackson.core.type.TypeReference

class OrderBuyInfoRequest : ApiRequest<ResponseBean<OrderDetailBean>>() {
    override fun getPath(): String {
        return "order/buyinfo"
    }

    override fun getBaseUrl(): String {
        return ApiUrls.transactionUrl
    }

    /**
     * The token's generic type must stay in step with the ApiRequest type argument above.
     */
    override fun getResponseType(): TypeReference<*> {
        return OrderBuyInfoTypeToken()
    }
}
