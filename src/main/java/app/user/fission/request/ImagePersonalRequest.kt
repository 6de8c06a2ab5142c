/*
 * Names the user service and the v2 imgPersonal path. The reply is typed only as ResponseBean<*>,
 * so no payload class is bound, and the three overrides carry no state.
 */
package app.user.fission.request

import app.network.base.BaseRequest
import app.network.base.HttpConstant
import com.fasterxml.jackson.core.type.TypeReference
import com.galravex.legendbox.network.bean.ResponseBean

class ImagePersonalRequest : BaseRequest<ResponseBean<*>>() {
    override fun getBaseUrl(): String {
        return HttpConstant.userUrl
    }

    override fun createTypeReference(): TypeReference<ResponseBean<*>> {
        return object : TypeReference<ResponseBean<*>>() {}
    }

    override fun getPath(): String {
        return "/v2/Identify/imgPersonal"
    }


}
