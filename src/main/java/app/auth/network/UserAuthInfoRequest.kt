/*
 * Supplies BaseRequest with the user-authentication-info endpoint under HttpConstant.authUrl,
 * decoded as ResponseBean of UserAuthInfoBean.
 */
package app.auth.network

import app.network.base.BaseRequest
import app.network.base.HttpConstant
import com.fasterxml.jackson.core.type.TypeReference
import com.galravex.legendbox.main.authentication.bean.UserAuthInfoBean
import com.galravex.legendbox.network.bean.ResponseBean

/**
 * 获取用户认证信息
 */
class UserAuthInfoRequest : BaseRequest<ResponseBean<UserAuthInfoBean>>() {
    override fun getBaseUrl(): String = HttpConstant.authUrl
    override fun getPath(): String = "/user/" + HttpConstant.apiVersion+"/auth/info"
    /**
     * Each call to createTypeReference returns a fresh subclass instance, which carries the
     * UserAuthInfoBean argument to Jackson at runtime despite erasure.
     */
    class UserAuthInfoTypeReference: TypeReference<ResponseBean<UserAuthInfoBean>>()
    override fun createTypeReference(): TypeReference<ResponseBean<UserAuthInfoBean>> {
        return UserAuthInfoTypeReference()
    }
}
