/*
 * Supplies the transaction base URL and the cancelBargain path, and declares the reply as
 * ResponseBean<*>. No payload class is bound, so only the envelope's own fields are typed.
 */
package app.user.fission.request

import app.network.base.BaseRequest
import app.network.base.HttpConstant
import com.fasterxml.jackson.core.type.TypeReference
import com.galravex.legendbox.network.bean.ResponseBean

class CancelBargainRequest : BaseRequest<ResponseBean<*>>() {
    override fun getBaseUrl(): String {
        return HttpConstant.transactionUrl
    }

    override fun createTypeReference(): TypeReference<ResponseBean<*>> {
        return object : TypeReference<ResponseBean<*>>() {}
    }

    override fun getPath(): String {
        return "commodity/cancelBargain"
    }

}
