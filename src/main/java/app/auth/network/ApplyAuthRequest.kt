/*
 * Supplies BaseRequest with the authentication-apply endpoint under HttpConstant.authUrl and a
 * Jackson type reference for its reply.
 */
package app.auth.network

import app.network.base.BaseRequest
import app.network.base.HttpConstant
import com.fasterxml.jackson.core.type.TypeReference
import com.galravex.legendbox.network.bean.ResponseBean

/**
 * 申请认证
 */
class ApplyAuthRequest : BaseRequest<ResponseBean<*>>() {
    override fun getBaseUrl(): String = HttpConstant.authUrl
    override fun getPath(): String = "/user/" + HttpConstant.apiVersion+"/auth/apply"
    /**
     * The star projection leaves the payload untyped, so callers cannot read it as a specific
     * class.
     */
    class ApplyAuthTypeReference: TypeReference<ResponseBean<*>>()
    override fun createTypeReference(): TypeReference<ResponseBean<*>> {
        return ApplyAuthTypeReference()
    }
}
