/*
 * Defines the request for the v1 Live enterLiveRoom endpoint on the live service. It reads the
 * reply as a ResponseBean around a nullable EnterLiveRoomData.
 */
package app.live.request2

import app.network.base.BaseRequest
import app.network.base.UrlConfig
import com.fasterxml.jackson.core.type.TypeReference
import com.galravex.legendbox.main.live.bean.EnterLiveRoomData
import com.galravex.legendbox.network.bean.ResponseBean

class EnterLiveRoomRequest: BaseRequest<ResponseBean<EnterLiveRoomData?>?>() {

    override fun getPath(): String {
        return "/api/v1/Live/enterLiveRoom"
    }

    override fun getBaseUrl(): String {
        return UrlConfig.liveUrl
    }


    override fun createTypeReference(): TypeReference<*>? {
        return EnterLiveRoomResponseType()
    }

    /**
     * The subclass captures the nested generic type so Jackson can see it at runtime.
     */
    class EnterLiveRoomResponseType : TypeReference<ResponseBean<EnterLiveRoomData?>?>()
}
