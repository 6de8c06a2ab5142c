/*
 * Request for commodity/onshelfV2 on the transaction base URL, with the payload left untyped as
 * Any.
 */
package user.sell.request

import app.network.base.BaseRequest
import app.network.base.HttpConstant
import com.fasterxml.jackson.core.type.TypeReference
import com.galravex.legendbox.network.bean.ResponseBean

class OnShelfRequest : BaseRequest<ResponseBean<@JvmSuppressWildcards Any>>() {
    override fun getBaseUrl(): String {
        return HttpConstant.transactionUrl
    }

    override fun createTypeReference(): TypeReference<*> {
        return object : TypeReference<ResponseBean<Any>>() {}
    }

    override fun getPath(): String {
        return "commodity/onshelfV2"
    }
}
