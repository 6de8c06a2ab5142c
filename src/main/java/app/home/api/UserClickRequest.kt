/*
 * Describes the user click log request, posted to /api/User/userClick on the ApiUrls.userBehavior
 * host, with a ResponseBean reply whose payload type is left open.
 */
package app.home.api

import app.net.base.ApiRequest
import app.net.base.ApiUrls
import com.galravex.legendbox.network.bean.ResponseBean
import com.fasterxml.jackson.core.type.TypeReference

/**
 * 用户点击日志
 */
class UserClickRequest : ApiRequest<ResponseBean<*>>() {
    override fun getResponseType(): TypeReference<*> {
        return UserClickTypeToken()
    }

    override fun getBaseUrl(): String {
        return ApiUrls.userBehavior
    }

    override fun getPath(): String {
        return "/api/User/userClick"
    }

    /**
     * Subclassing TypeReference preserves the wildcard ResponseBean type, and getResponseType
     * returns it for parsing.
     */
    class UserClickTypeToken : TypeReference<ResponseBean<*>>()

}
