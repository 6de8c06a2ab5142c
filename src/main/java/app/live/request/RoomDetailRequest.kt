/*
 * Describes the v3 Room detail call on the live host. Its reply is decoded into the same
 * LiveRoomInfoData that LiveDetailRequest uses for the v1 path.
 */
package app.live.request

import app.net.base.ApiRequest
import app.net.base.ApiUrls
import com.galravex.legendbox.main.live.bean.LiveRoomInfoData
import com.galravex.legendbox.network.bean.ResponseBean
import com.fasterxml.jackson.core.type.TypeReference

class RoomDetailRequest : ApiRequest<ResponseBean<LiveRoomInfoData>>() {

    override fun getBaseUrl(): String = ApiUrls.liveUrl

    override fun getPath() = "/api/v3/Room/detail"

    override fun getResponseType(): TypeReference<*> = RoomDetailType()

    /**
     * The subclass carries LiveRoomInfoData inside ResponseBean past erasure so deserialization
     * can target it.
     */
    class RoomDetailType : TypeReference<ResponseBean<LiveRoomInfoData>>()
}
