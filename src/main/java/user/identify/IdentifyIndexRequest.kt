/*
 * Describes one call for the ApiRequest base, built from the user service URL, a fixed path and a
 * response token.
 */
package user.identify

import app.net.base.ApiRequest
import app.net.base.ApiUrls
import com.galravex.legendbox.network.bean.ResponseBean
import com.fasterxml.jackson.core.type.TypeReference

/**
 * 实名认证信息请求
 */
class IdentifyIndexRequest : ApiRequest<ResponseBean<*>>() {
    override fun getBaseUrl(): String = ApiUrls.userUrl

    override fun getResponseType(): TypeReference<*> {
        return IdentifyIndexTypeToken()
    }

    override fun getPath(): String = "/v2/Identify/index"

    /**
     * An anonymous-style subclass is needed because Jackson cannot recover generic types from a
     * plain class reference.
     */
    class IdentifyIndexTypeToken : TypeReference<ResponseBean<*>>()
}
