/*
 * Describes the v1 Live liveDetail call on the live host, decoded as
 * ResponseBean<LiveRoomInfoData>. RoomDetailRequest decodes into the same data type from the v3
 * Room path.
 */
package app.live.request

import app.net.base.ApiRequest
import app.net.base.ApiUrls
import com.galravex.legendbox.main.live.bean.LiveRoomInfoData
import com.galravex.legendbox.network.bean.ResponseBean
import com.fasterxml.jackson.core.type.TypeReference

class LiveDetailRequest : ApiRequest<ResponseBean<LiveRoomInfoData>>() {

    override fun getBaseUrl(): String = ApiUrls.liveUrl

    override fun getPath() = "/api/v1/Live/liveDetail"

    override fun getResponseType(): TypeReference<*> = LiveDetailType()

    /**
     * The subclass lets Jackson recover LiveRoomInfoData inside ResponseBean after erasure.
     */
    class LiveDetailType : TypeReference<ResponseBean<LiveRoomInfoData>>()
}
