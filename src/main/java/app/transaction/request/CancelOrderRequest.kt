/*
 * Describes the order cancel call on the transaction base URL. The nested TypeReference subclass
 * keeps the generic ResponseBean type at runtime so Jackson can deserialize the reply.
 */
package app.transaction.request

import app.network.base.BaseRequest
import app.network.base.HttpConstant
import com.fasterxml.jackson.core.type.TypeReference
import com.galravex.legendbox.network.bean.ResponseBean

class CancelOrderRequest : BaseRequest<ResponseBean<*>>(){
    override fun getBaseUrl() = HttpConstant.transactionUrl
    override fun getPath() = "/order/cancel"
    override fun createTypeReference(): TypeReference<ResponseBean<*>> = CancelOrderType()

    class CancelOrderType : TypeReference<ResponseBean<*>>()
}
