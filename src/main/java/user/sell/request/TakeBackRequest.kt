/*
 * Request for the transaction service's commodity/takeBackV2 endpoint. The response is read as
 * ResponseBean<Any>, so the payload stays untyped.
 */
package user.sell.request

import app.network.base.BaseRequest
import app.network.base.HttpConstant
import com.fasterxml.jackson.core.type.TypeReference
import com.galravex.legendbox.network.bean.ResponseBean

class TakeBackRequest : BaseRequest<ResponseBean<Any>>() {
    override fun getBaseUrl(): String {
        return HttpConstant.transactionUrl
    }

    override fun createTypeReference(): TypeReference<*> {
        return object : TypeReference<ResponseBean<Any>>() {}
    }

    override fun getPath(): String {
        return "commodity/takeBackV2"
    }
}
