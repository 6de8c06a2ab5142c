/*
 * Describes the order list request: path order/list under the transaction base URL, with responses
 * parsed through OrderListParser into a ResponseBean wrapping UserOrderListBean.
 */
package app.order.list

import app.net.base.ApiRequest
import app.net.base.ApiUrls
import com.galravex.legendbox.main.user.order.bean.UserOrderListBean
import com.galravex.legendbox.network.bean.ResponseBean
import com.fasterxml.jackson.core.type.TypeReference

class OrderListRequest : ApiRequest<ResponseBean<UserOrderListBean>>() {

    override fun getResponseType(): TypeReference<*> {
        return OrderListParser()
    }

    override fun getBaseUrl(): String {
        return ApiUrls.transactionUrl
    }

    override fun getPath(): String {
        return "order/list"
    }

}
