/*
 * Describes the authentication description request on the auth host. The payload type is a
 * wildcard, so callers get it untyped.
 */
package app.authentication.api

import app.net.base.ApiRequest
import app.net.base.ApiUrls
import com.galravex.legendbox.network.bean.ResponseBean
import com.fasterxml.jackson.core.type.TypeReference

class DescAuth : ApiRequest<ResponseBean<*>>() {

    // Api host
    override fun getBaseUrl(): String = ApiUrls.authUrl

    // 认证介绍
    override fun getPath(): String = "/user/${ApiUrls.apiVersion}/auth/desc"

    // type
    override fun getResponseType(): TypeReference<ResponseBean<*>> = DescAuthType()

    /**
     * This subclass carries the wildcard ResponseBean type to the deserializer.
     */
    class DescAuthType : TypeReference<ResponseBean<*>>()
}
