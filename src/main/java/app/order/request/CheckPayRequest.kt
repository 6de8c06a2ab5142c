/*
 * Configures the order-status query: transactionUrl plus /gameapi/orderStatus, with the reply read
 * as ResponseBean<CheckPayBean>.
 */
package app.order.request

import app.network.base.BaseRequest
import app.network.base.HttpConstant
import com.fasterxml.jackson.core.type.TypeReference
import com.galravex.legendbox.main.transaction.order_submit.bean.CheckPayBean
import com.galravex.legendbox.network.bean.ResponseBean

class CheckPayRequest : BaseRequest<ResponseBean<CheckPayBean>>() {
    override fun getUrl(): String {
        return HttpConstant.transactionUrl
    }

    override fun getPath(): String {
        return "/gameapi/orderStatus"
    }

    override fun createTypeReference(): TypeReference<*> {
        return OrderStatusType()
    }

    /**
     * Subclassing TypeReference captures the nested generic type so the response parser can
     * rebuild CheckPayBean inside ResponseBean.
     */
    class OrderStatusType : TypeReference<ResponseBean<CheckPayBean>>()
}
