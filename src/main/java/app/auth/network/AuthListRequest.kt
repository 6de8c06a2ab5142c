/*
 * Supplies BaseRequest with the authentication-list endpoint under HttpConstant.authUrl. It tells
 * Jackson to decode the reply as ResponseBean of AuthenticationTypeBean.
 */
package app.auth.network

import app.network.base.BaseRequest
import app.network.base.HttpConstant
import com.fasterxml.jackson.core.type.TypeReference
import com.galravex.legendbox.main.authentication.bean.AuthenticationTypeBean
import com.galravex.legendbox.network.bean.ResponseBean

/**
 * 认证列表
 */
class AuthListRequest : BaseRequest<ResponseBean<AuthenticationTypeBean>>() {
    override fun getBaseUrl(): String = HttpConstant.authUrl
    override fun getPath(): String = "/user/" + HttpConstant.apiVersion+"/auth/list"
    /**
     * Subclassing TypeReference keeps the generic argument at runtime, which type erasure would
     * otherwise drop.
     */
    class AuthListTypeReference: TypeReference<ResponseBean<AuthenticationTypeBean>>()
    override fun createTypeReference(): TypeReference<ResponseBean<AuthenticationTypeBean>> {
        return AuthListTypeReference()
    }
}
