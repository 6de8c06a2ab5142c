/*
 * Describes the v3 Room quitRoom call on the live host. The reply is typed as ResponseBean<*>, so
 * no payload class is bound.
 */
package app.live.request

import app.net.base.ApiRequest
import app.net.base.ApiUrls
import com.galravex.legendbox.network.bean.ResponseBean
import com.fasterxml.jackson.core.type.TypeReference

class QuitRoomRequest : ApiRequest<ResponseBean<*>>() {

    override fun getBaseUrl(): String = ApiUrls.liveUrl

    override fun getPath() = "/api/v3/Room/quitRoom"

    override fun getResponseType(): TypeReference<*> = QuitRoomType()

    /**
     * Only the ResponseBean envelope is fixed here, and the payload stays unconstrained.
     */
    class QuitRoomType : TypeReference<ResponseBean<*>>()
}
