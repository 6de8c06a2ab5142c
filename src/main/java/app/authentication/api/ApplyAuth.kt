/*
 * Describes the request that applies for authentication on the auth host. The response body is
 * read as a ResponseBean whose payload type is left open.
 */
package app.authentication.api

import app.net.base.ApiRequest
import app.net.base.ApiUrls
import com.galravex.legendbox.network.bean.ResponseBean
import com.fasterxml.jackson.core.type.TypeReference

class ApplyAuth : ApiRequest<ResponseBean<*>>() {

    // Api host
    override fun getBaseUrl(): String = ApiUrls.authUrl

    // 申请认证
    override fun getPath(): String = "/user/${ApiUrls.apiVersion}/auth/apply"

    // type
    override fun getResponseType(): TypeReference<ResponseBean<*>> = ApplyAuthType()

    /**
     * Subclassing TypeReference keeps the generic type at runtime, so Jackson can deserialize into
     * it.
     */
    class ApplyAuthType : TypeReference<ResponseBean<*>>()
}
