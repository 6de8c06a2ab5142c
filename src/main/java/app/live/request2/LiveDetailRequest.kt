/*
 * Defines the request for the v1 Live liveDetail endpoint on the live service. It reads the reply
 * as a ResponseBean carrying LiveRoomInfoData, with both declared non-null.
 */
package app.live.request2

import app.network.base.BaseRequest
import app.network.base.UrlConfig
import com.fasterxml.jackson.core.type.TypeReference
import com.galravex.legendbox.main.live.bean.LiveRoomInfoData
import com.galravex.legendbox.network.bean.ResponseBean

class LiveDetailRequest: BaseRequest<ResponseBean<LiveRoomInfoData>>() {

    override fun getPath(): String {
        return "/api/v1/Live/liveDetail"
    }

    override fun getBaseUrl(): String {
        return UrlConfig.liveUrl
    }


    override fun createTypeReference(): TypeReference<*>? {
        return LiveDetailResponseType()
    }

    /**
     * Its type argument mirrors the one BaseRequest receives, so the two stay consistent.
     */
    class LiveDetailResponseType : TypeReference<ResponseBean<LiveRoomInfoData>>()
}
