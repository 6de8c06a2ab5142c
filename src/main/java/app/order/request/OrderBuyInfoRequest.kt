/*
 * Configures the order basic-info query on transactionUrl at order/buyinfo, decoding the reply
 * into ResponseBean<OrderDetailBean>.
 */
package app.order.request

import app.network.base.BaseRequest
import app.network.base.HttpConstant
import com.fasterxml.jackson.core.type.TypeReference
import com.galravex.legendbox.main.transaction.order_submit.bean.OrderDetailBean
import com.galravex.legendbox.network.bean.ResponseBean

/**
 * 查询订单基本信息
 */
class OrderBuyInfoRequest : BaseRequest<ResponseBean<OrderDetailBean>>() {
    override fun getUrl(): String {
        return HttpConstant.transactionUrl
    }

    override fun getPath(): String {
        return "order/buyinfo"
    }

    override fun createTypeReference(): TypeReference<*> {
        return OrderBuyInfoType()
    }

    /**
     * The TypeReference subclass preserves ResponseBean<OrderDetailBean> at runtime so the nested
     * bean is deserialised with its real type.
     */
    class OrderBuyInfoType : TypeReference<ResponseBean<OrderDetailBean>>()
}
