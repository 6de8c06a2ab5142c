/*
 * Describes the order/list call on HttpConstant.transactionUrl, whose response is parsed as
 * ResponseBean<UserOrderListBean>.
 */
package order.list.request

import app.network.base.BaseRequest
import app.network.base.HttpConstant
import com.fasterxml.jackson.core.type.TypeReference
import com.galravex.legendbox.main.user.order.bean.UserOrderListBean
import com.galravex.legendbox.network.bean.ResponseBean

class OrderListRequest : BaseRequest<ResponseBean<UserOrderListBean>>() {

    /**
     * ResponseType keeps the full generic type at runtime, which Jackson needs to parse the nested
     * bean despite type erasure.
     */
    override fun createTypeReference(): TypeReference<*> {
        return ResponseType()
    }

    override fun getBaseUrl(): String {
        return HttpConstant.transactionUrl
    }

    override fun getPath(): String {
        return "order/list"
    }

    /**
     * 范型 TypeReference
     */
    class ResponseType : TypeReference<ResponseBean<UserOrderListBean>>()
}
