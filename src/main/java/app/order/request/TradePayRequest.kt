/*
 * Configures the order trade-pay call on transactionUrl at pay/orderTradePay, reading the reply as
 * ResponseBean<Any> with no specific payload type.
 */
package app.order.request

import app.network.base.BaseRequest
import app.network.base.HttpConstant
import com.fasterxml.jackson.core.type.TypeReference
import com.galravex.legendbox.network.bean.ResponseBean

class TradePayRequest : BaseRequest<ResponseBean<Any>>() {
    override fun getUrl(): String {
        return HttpConstant.transactionUrl
    }

    override fun getPath(): String {
        return "pay/orderTradePay"
    }

    override fun createTypeReference(): TypeReference<*> {
        return TradePayType()
    }

    /**
     * Supplies the generic reply type to the parser through a TypeReference subclass.
     */
    class TradePayType : TypeReference<ResponseBean<Any>>()
}
