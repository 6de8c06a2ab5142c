/*
 * Supplies BaseRequest with the auth data endpoint under HttpConstant.authUrl, decoded as
 * ResponseBean of GetAuthDataBean.
 */
package app.auth.network

import app.network.base.BaseRequest
import app.network.base.HttpConstant
import com.fasterxml.jackson.core.type.TypeReference
import com.galravex.legendbox.main.authentication.bean.GetAuthDataBean
import com.galravex.legendbox.network.bean.ResponseBean

/**
 * 获取认证数据
 */
class AuthStatusRequest : BaseRequest<ResponseBean<GetAuthDataBean>>() {
    override fun getBaseUrl(): String = HttpConstant.authUrl
    /**
     * With an apiVersion of v1, for instance, this yields /user/v1/auth, the bare auth path with
     * no trailing segment.
     */
    override fun getPath(): String = "/user/" + HttpConstant.apiVersion+"/auth"
    class AuthStatusTypeReference: TypeReference<ResponseBean<GetAuthDataBean>>()
    override fun createTypeReference(): TypeReference<ResponseBean<GetAuthDataBean>> {
        return AuthStatusTypeReference()
    }
}
