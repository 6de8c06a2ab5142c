/*
 * Describes the request to HttpConstant.userUrl with path /v1/UserTrumpet/editName; the nested
 * TypeReference subclass keeps the reply type ResponseBean<Any> available at runtime for parsing.
 */
package app.user.trumpet

import app.network.base.BaseRequest
import app.network.base.HttpConstant
import com.fasterxml.jackson.core.type.TypeReference
import com.galravex.legendbox.network.bean.ResponseBean

class UserTrumpetEditNameRequest : BaseRequest<ResponseBean<Any>>() {

    override fun getUrl(): String {
        return HttpConstant.userUrl
    }

    override fun createTypeReference(): TypeReference<*> {
        return UserTrumpetEditNameType()
    }

    override fun getPath(): String {
        return "/v1/UserTrumpet/editName"
    }

    class UserTrumpetEditNameType : TypeReference<ResponseBean<Any>>()

}
