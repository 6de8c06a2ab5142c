/*
 * Describes the liveHeartbeat call under the v1 user path on the live host. The reply is typed as
 * ResponseBean<*>, so only its envelope has a declared shape.
 */
package app.live.request

import app.net.base.ApiRequest
import app.net.base.ApiUrls
import com.galravex.legendbox.network.bean.ResponseBean
import com.fasterxml.jackson.core.type.TypeReference

class LiveHeartbeatRequest : ApiRequest<ResponseBean<*>>() {

    override fun getBaseUrl(): String = ApiUrls.liveUrl

    override fun getPath() = "/api/v1/user/liveHeartbeat"

    override fun getResponseType(): TypeReference<*> = LiveHeartbeatType()

    /**
     * A star projection here leaves the payload with no specific target type during
     * deserialization.
     */
    class LiveHeartbeatType : TypeReference<ResponseBean<*>>()
}
