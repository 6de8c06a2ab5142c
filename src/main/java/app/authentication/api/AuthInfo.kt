/*
 * Describes the request for the user's current authentication info on the auth host. Its reply is
 * deserialized as a ResponseBean wrapping a UserAuthInfoBean.
 */
package app.authentication.api

import app.net.base.ApiRequest
import app.net.base.ApiUrls
import com.galravex.legendbox.main.authentication.bean.UserAuthInfoBean
import com.galravex.legendbox.network.bean.ResponseBean
import com.fasterxml.jackson.core.type.TypeReference

class AuthInfo : ApiRequest<ResponseBean<UserAuthInfoBean>>() {

    // Api host
    override fun getBaseUrl(): String = ApiUrls.authUrl

    // 获取已经认证信息
    override fun getPath(): String = "/user/${ApiUrls.apiVersion}/auth/info"

    // type
    override fun getResponseType(): TypeReference<ResponseBean<UserAuthInfoBean>> = AuthInfoType()

    /**
     * This subclass captures ResponseBean<UserAuthInfoBean> so that the generic argument survives
     * erasure.
     */
    class AuthInfoType : TypeReference<ResponseBean<UserAuthInfoBean>>()
}
