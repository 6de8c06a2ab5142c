/*
 * Requests order info through the getOrderInfo path on the transaction service. The reply is typed
 * as ResponseBean<OrderDetailBean> via an anonymous TypeReference, so Jackson can see the generic
 * argument at runtime.
 */
package app.user.fission.request

import app.network.base.BaseRequest
import app.network.base.HttpConstant
import com.fasterxml.jackson.core.type.TypeReference
import com.galravex.legendbox.main.user.home.bean.OrderDetailBean
import com.galravex.legendbox.network.bean.ResponseBean

class OrderDetailRequest : BaseRequest<ResponseBean<OrderDetailBean>>() {
    override fun getBaseUrl(): String {
        return HttpConstant.transactionUrl
    }

    override fun createTypeReference(): TypeReference<ResponseBean<OrderDetailBean>> {
        return object : TypeReference<ResponseBean<OrderDetailBean>>() {}
    }

    override fun getPath(): String {
        return "/commodity/getOrderInfo"
    }

}
