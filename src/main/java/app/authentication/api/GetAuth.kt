/*
 * Describes the request for authentication data on the auth host. Its path is the bare auth
 * segment, and the reply is typed as ResponseBean<GetAuthDataBean>.
 */
package app.authentication.api

import app.net.base.ApiRequest
import app.net.base.ApiUrls
import com.galravex.legendbox.main.authentication.bean.GetAuthDataBean
import com.galravex.legendbox.network.bean.ResponseBean
import com.fasterxml.jackson.core.type.TypeReference

class GetAuth : ApiRequest<ResponseBean<GetAuthDataBean>>() {

    // Api host
    override fun getBaseUrl(): String = ApiUrls.authUrl

    // 获取认证数据
    override fun getPath(): String = "/user/${ApiUrls.apiVersion}/auth"

    // type
    override fun getResponseType(): TypeReference<ResponseBean<GetAuthDataBean>> = GetAuthType()

    /**
     * This subclass captures the nested generic type so that Jackson can build GetAuthDataBean
     * rather than a plain map.
     */
    class GetAuthType : TypeReference<ResponseBean<GetAuthDataBean>>()
}
