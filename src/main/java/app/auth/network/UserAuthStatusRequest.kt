/*
 * Supplies BaseRequest with the user-authentication-status endpoint under HttpConstant.authUrl,
 * decoded as ResponseBean of UserAuthStatusBean.
 */
package app.auth.network

import app.network.base.BaseRequest
import app.network.base.HttpConstant
import com.fasterxml.jackson.core.type.TypeReference
import com.galravex.legendbox.main.authentication.bean.UserAuthStatusBean
import com.galravex.legendbox.network.bean.ResponseBean

/**
 * 获取用户认证状态
 */
class UserAuthStatusRequest : BaseRequest<ResponseBean<UserAuthStatusBean>>() {
    override fun getBaseUrl(): String = HttpConstant.authUrl
    /**
     * This path differs from AuthStatusRequest's only by the trailing /status segment, for example
     * /user/v1/auth/status against /user/v1/auth.
     */
    override fun getPath(): String = "/user/" + HttpConstant.apiVersion+"/auth/status"
    class UserAuthStatusTypeReference: TypeReference<ResponseBean<UserAuthStatusBean>>()
    override fun createTypeReference(): TypeReference<ResponseBean<UserAuthStatusBean>> {
        return UserAuthStatusTypeReference()
    }
}
