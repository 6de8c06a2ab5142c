package app.live.request

import app.net.base.ApiRequest
import app.net.base.ApiUrls
import com.galravex.legendbox.main.live.bean.EnterLiveRoomData
import com.galravex.legendbox.network.bean.ResponseBean
import g.g.a.b.w.b

class EnterRoomRequest : ApiRequest<ResponseBean<EnterLiveRoomData>>() {

    override fun getBaseUrl(): String = ApiUrls.liveUrl

    /**
     * Shares EnterLiveRoomData with EnterLiveRoomRequest, so changing that bean affects both
     * endpoints at once.
     */
    override fun getPath() = "/api/v3/Room/enterRoom"

    override fun getResponseType(): b<*> = EnterRoomType()

    class EnterRoomType : b<ResponseBean<EnterLiveRoomData>>()
}
