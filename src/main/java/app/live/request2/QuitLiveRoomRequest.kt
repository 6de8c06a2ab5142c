/*
 * Defines the request for the v1 Live quitLiveRoom endpoint on the live service. Only the response
 * envelope is typed, so no payload bean is bound.
 */
package app.live.request2

import app.network.base.BaseRequest
import app.network.base.UrlConfig
import com.fasterxml.jackson.core.type.TypeReference
import com.galravex.legendbox.network.bean.ResponseBean

class QuitLiveRoomRequest: BaseRequest<ResponseBean<*>?>() {

    override fun getPath(): String {
        return "/api/v1/Live/quitLiveRoom"
    }

    override fun getBaseUrl(): String {
        return UrlConfig.liveUrl
    }


    override fun createTypeReference(): TypeReference<*>? {
        return QuitLiveRoomResponseType()
    }

    /**
     * The star projection leaves the payload type unspecified.
     */
    class QuitLiveRoomResponseType : TypeReference<ResponseBean<*>?>()
}
