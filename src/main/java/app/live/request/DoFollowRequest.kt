/*
 * Describes the doFollow call on the live host. The reply is typed as ResponseBean<*>, so only the
 * envelope has a known shape and the payload type is left open.
 */
package app.live.request

import app.net.base.ApiRequest
import app.net.base.ApiUrls
import com.galravex.legendbox.network.bean.ResponseBean
import com.fasterxml.jackson.core.type.TypeReference

class DoFollowRequest : ApiRequest<ResponseBean<*>>() {

    override fun getBaseUrl(): String = ApiUrls.liveUrl

    override fun getPath() = "/api/v2/user/doFollow"

    override fun getResponseType(): TypeReference<*> = DoFollowType()

    class DoFollowType : TypeReference<ResponseBean<*>>()
}
