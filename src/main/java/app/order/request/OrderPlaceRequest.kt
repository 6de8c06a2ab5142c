/*
 * Configures order creation on transactionUrl at order/place, with the reply parsed as
 * ResponseBean<OrderMsgBean>.
 */
package app.order.request

import app.network.base.BaseRequest
import app.network.base.HttpConstant
import com.fasterxml.jackson.core.type.TypeReference
import com.galravex.legendbox.main.transaction.order_submit.bean.OrderMsgBean
import com.galravex.legendbox.network.bean.ResponseBean

/**
 * 生成订单
 */
class OrderPlaceRequest : BaseRequest<ResponseBean<OrderMsgBean>>() {
    override fun getUrl(): String {
        return HttpConstant.transactionUrl
    }

    override fun getPath(): String {
        return "order/place"
    }

    override fun createTypeReference(): TypeReference<*> {
        return OrderPlaceType()
    }

    /**
     * Returned from createTypeReference so Jackson sees the full ResponseBean<OrderMsgBean> type
     * despite erasure.
     */
    class OrderPlaceType : TypeReference<ResponseBean<OrderMsgBean>>()
}
