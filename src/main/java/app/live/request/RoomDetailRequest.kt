package app.live.request

import app.net.base.ApiRequest
import app.net.base.ApiUrls
import com.galravex.legendbox.main.live.bean.LiveRoomInfoData
import com.galravex.legendbox.network.bean.ResponseBean
import g.g.a.b.w.b

class RoomDetailRequest : ApiRequest<ResponseBean<LiveRoomInfoData>>() {

    override fun getBaseUrl(): String = ApiUrls.liveUrl

    /**
     * Shares LiveRoomInfoData with LiveDetailRequest's /api/v1/Live/liveDetail, so bean changes
     * affect both endpoints.
     */
    override fun getPath() = "/api/v3/Room/detail"

    override fun getResponseType(): b<*> = RoomDetailType()

    class RoomDetailType : b<ResponseBean<LiveRoomInfoData>>()
}
