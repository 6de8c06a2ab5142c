/*
 * Describes the request for the commodity collect path on the transaction base URL; the response
 * is parsed only as a ResponseBean with an untyped payload.
 */
package app.transaction.detail.request

import app.network.base.BaseRequest
import app.network.HttpConstant
import com.fasterxml.jackson.core.type.TypeReference
import com.galravex.legendbox.network.bean.ResponseBean

class CommodityCollectRequest : BaseRequest<ResponseBean<*>>() {

    override fun getBaseUrl(): String {
        return HttpConstant.transactionUrl
    }

    override fun createTypeReference(): TypeReference<*> {
        return object : TypeReference<ResponseBean<*>>() {}
    }

    override fun getPath(): String {
        return "commodity/collect"
    }
}
