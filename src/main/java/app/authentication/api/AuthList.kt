/*
 * Describes the request for the list of authentication types on the auth host. The whole list
 * arrives inside one AuthenticationTypeBean payload of a ResponseBean.
 */
package app.authentication.api

import app.net.base.ApiRequest
import app.net.base.ApiUrls
import com.galravex.legendbox.main.authentication.bean.AuthenticationTypeBean
import com.galravex.legendbox.network.bean.ResponseBean
import com.fasterxml.jackson.core.type.TypeReference

class AuthList : ApiRequest<ResponseBean<AuthenticationTypeBean>>() {

    // Api host
    override fun getBaseUrl(): String = ApiUrls.authUrl

    // 认证列表
    override fun getPath(): String = "/user/${ApiUrls.apiVersion}/auth/list"

    // type
    override fun getResponseType(): TypeReference<ResponseBean<AuthenticationTypeBean>> = AuthListType()

    /**
     * This subclass captures ResponseBean<AuthenticationTypeBean> so that Jackson can see the
     * nested type.
     */
    class AuthListType : TypeReference<ResponseBean<AuthenticationTypeBean>>()
}
