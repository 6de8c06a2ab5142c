/*
 * Defines the request for the user doFollow endpoint on the live service. Only the response
 * envelope is typed, so the payload is left as a star projection instead of a specific bean.
 */
package app.live.request2

import app.network.base.BaseRequest
import app.network.base.UrlConfig
import com.fasterxml.jackson.core.type.TypeReference
import com.galravex.legendbox.network.bean.ResponseBean

class DoFollowRequest: BaseRequest<ResponseBean<*>?>() {

    override fun getPath(): String {
        return "/api/v2/user/doFollow"
    }

    override fun getBaseUrl(): String {
        return UrlConfig.liveUrl
    }


    override fun createTypeReference(): TypeReference<*>? {
        return DoFollowResponseType()
    }

    /**
     * The star projection keeps the envelope type while leaving its payload open.
     */
    class DoFollowResponseType : TypeReference<ResponseBean<*>?>()
}
