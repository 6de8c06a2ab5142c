package app.authentication.api

import app.net.base.ApiRequest
import app.net.base.ApiUrls
import com.galravex.legendbox.main.authentication.bean.AuthenticationTypeBean
import com.galravex.legendbox.network.bean.ResponseBean
import g.g.a.b.w.b

/**
 * The payload is typed as AuthenticationTypeBean. Host and path getters read ApiUrls again on
 * every access, not at construction.
 */
class AuthList : ApiRequest<ResponseBean<AuthenticationTypeBean>>() {

    // Api host
    override fun getBaseUrl(): String = ApiUrls.authUrl

    // 认证列表
    override fun getPath(): String = "/user/${ApiUrls.apiVersion}/auth/list"

    // type
    override fun getResponseType(): b<ResponseBean<AuthenticationTypeBean>> = AuthListType()

    class AuthListType : b<ResponseBean<AuthenticationTypeBean>>()
}
