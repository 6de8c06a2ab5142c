/*
 * Defines the request for the v1 user liveHeartbeat endpoint on the live service. Only the
 * ResponseBean envelope is typed, and the payload is left as a star projection.
 */
package app.live.request2

import app.network.base.BaseRequest
import app.network.base.UrlConfig
import com.fasterxml.jackson.core.type.TypeReference
import com.galravex.legendbox.network.bean.ResponseBean

class LiveHeartbeatRequest: BaseRequest<ResponseBean<*>?>() {

    override fun getPath(): String {
        return "/api/v1/user/liveHeartbeat"
    }

    override fun getBaseUrl(): String {
        return UrlConfig.liveUrl
    }


    override fun createTypeReference(): TypeReference<*>? {
        return LiveHeartbeatResponseType()
    }

    /**
     * No payload bean is named, so only the envelope fields have a fixed type.
     */
    class LiveHeartbeatResponseType : TypeReference<ResponseBean<*>?>()
}
