/*
 * Describes one call for the ApiRequest base, made of the user service base URL, a fixed path and
 * a Jackson response type.
 */
package user.identify

import app.net.base.ApiRequest
import app.net.base.ApiUrls
import com.galravex.legendbox.network.bean.ResponseBean
import com.fasterxml.jackson.core.type.TypeReference

/**
 * 实名认证 AntiText 文本请求
 */
class AntiTextRequest : ApiRequest<ResponseBean<*>>() {
    override fun getBaseUrl(): String = ApiUrls.userUrl

    override fun getResponseType(): TypeReference<*> {
        return AntiTextTypeToken()
    }

    override fun getPath(): String = "/v1/Identify/findAntiText"

    /**
     * Subclassing TypeReference keeps ResponseBean's generic type visible to Jackson at runtime.
     */
    class AntiTextTypeToken : TypeReference<ResponseBean<*>>()
}
