/*
 * Describes the request to HttpConstant.userUrl with path v1/UserTrumpet/add; its nested
 * TypeReference subclass keeps the reply type ResponseBean<Any> after erasure for parsing.
 */
package app.user.trumpet

import app.network.base.BaseRequest
import app.network.base.HttpConstant
import com.fasterxml.jackson.core.type.TypeReference
import com.galravex.legendbox.network.bean.ResponseBean

class UserTrumpetAddRequest : BaseRequest<ResponseBean<Any>>() {

    override fun getUrl(): String {
        return HttpConstant.userUrl
    }

    override fun createTypeReference(): TypeReference<*> {
        return UserTrumpetAddType()
    }

    override fun getPath(): String {
        return "v1/UserTrumpet/add"
    }

    class UserTrumpetAddType : TypeReference<ResponseBean<Any>>()

}
