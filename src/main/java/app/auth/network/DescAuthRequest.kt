/*
 * Supplies BaseRequest with the authentication-description endpoint under HttpConstant.authUrl and
 * a Jackson type reference for its reply.
 */
package app.auth.network

import app.network.base.BaseRequest
import app.network.base.HttpConstant
import com.fasterxml.jackson.core.type.TypeReference
import com.galravex.legendbox.network.bean.ResponseBean

/**
 * 认证说明
 */
class DescAuthRequest : BaseRequest<ResponseBean<*>>() {
    override fun getBaseUrl(): String = HttpConstant.authUrl
    override fun getPath(): String = "/user/" + HttpConstant.apiVersion+"/auth/desc"
    /**
     * ResponseBean<*> leaves the payload type open, so callers receive it without a typed class.
     */
    class DescAuthTypeReference: TypeReference<ResponseBean<*>>()
    override fun createTypeReference(): TypeReference<ResponseBean<*>> {
        return DescAuthTypeReference()
    }
}
