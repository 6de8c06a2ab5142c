/*
 * Routes the idcard auth path through the transaction service base URL and types the answer as
 * ResponseBean<IdentityCardBean>. That type is captured by an anonymous TypeReference so the
 * generic argument survives erasure.
 */
package app.user.fission.request

import app.network.base.BaseRequest
import app.network.base.HttpConstant
import com.fasterxml.jackson.core.type.TypeReference
import com.galravex.legendbox.main.user.home.bean.IdentityCardBean
import com.galravex.legendbox.network.bean.ResponseBean

class IdentityCardRequest : BaseRequest<ResponseBean<IdentityCardBean>>() {
    override fun getBaseUrl(): String {
        return HttpConstant.transactionUrl
    }

    override fun createTypeReference(): TypeReference<ResponseBean<IdentityCardBean>> {
        return object : TypeReference<ResponseBean<IdentityCardBean>>() {}
    }

    override fun getPath(): String {
        return "/auth/idcard"
    }


}
