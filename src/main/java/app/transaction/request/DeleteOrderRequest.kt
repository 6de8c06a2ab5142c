/*
 * Describes the order delete call on the transaction base URL. The payload is a wildcard, so only
 * the ResponseBean envelope is typed for Jackson.
 */
package app.transaction.request

import app.network.base.BaseRequest
import app.network.base.HttpConstant
import com.fasterxml.jackson.core.type.TypeReference
import com.galravex.legendbox.network.bean.ResponseBean

class DeleteOrderRequest : BaseRequest<ResponseBean<*>>(){
    override fun getBaseUrl() = HttpConstant.transactionUrl
    override fun getPath() = "/order/del"
    override fun createTypeReference(): TypeReference<ResponseBean<*>> = DeleteOrderType()

    class DeleteOrderType : TypeReference<ResponseBean<*>>()
}
