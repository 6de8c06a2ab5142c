/*
 * Declares the order status endpoint on the transaction base URL, with a reply decoded as a
 * CheckPayBean envelope.
 */
package app.order.submit.request

import app.net.base.ApiRequest
import app.net.base.ApiUrls
import com.galravex.legendbox.main.transaction.order_submit.bean.CheckPayBean
import com.galravex.legendbox.network.bean.ResponseBean
import com.fasterxml.jackson.core.type.TypeReference

class OrderStatusRequest : ApiRequest<ResponseBean<CheckPayBean>>() {
    /**
     * Unlike the other paths in this package, this one starts with a slash.
     */
    override fun getPath(): String {
        return "/gameapi/orderStatus"
    }

    override fun getBaseUrl(): String {
        return ApiUrls.transactionUrl
    }

    override fun getResponseType(): TypeReference<*> {
        return OrderStatusTypeToken()
    }
}
