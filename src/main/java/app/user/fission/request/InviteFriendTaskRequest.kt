/*
 * Declares the userFission homePage endpoint on the user service, whose reply is parsed as
 * ResponseBean<InviteFriendTaskBean>. A new TypeReference subclass instance is created on every
 * createTypeReference call.
 */
package app.user.fission.request

import app.network.base.BaseRequest
import app.network.base.HttpConstant
import com.fasterxml.jackson.core.type.TypeReference
import com.galravex.legendbox.main.user.home.bean.InviteFriendTaskBean
import com.galravex.legendbox.network.bean.ResponseBean

class InviteFriendTaskRequest : BaseRequest<ResponseBean<InviteFriendTaskBean>>() {
    override fun getBaseUrl(): String {
        return HttpConstant.userUrl
    }

    override fun createTypeReference(): TypeReference<ResponseBean<InviteFriendTaskBean>> {
        return object : TypeReference<ResponseBean<InviteFriendTaskBean>>() {}
    }

    override fun getPath(): String {
        return "/v1/userFission/homePage"
    }
}
