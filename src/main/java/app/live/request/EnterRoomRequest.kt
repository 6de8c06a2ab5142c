/*
 * Describes the v3 Room enterRoom call on the live host. Its reply is decoded into the same
 * EnterLiveRoomData that EnterLiveRoomRequest uses for the v1 path.
 */
package app.live.request

import app.net.base.ApiRequest
import app.net.base.ApiUrls
import com.galravex.legendbox.main.live.bean.EnterLiveRoomData
import com.galravex.legendbox.network.bean.ResponseBean
import com.fasterxml.jackson.core.type.TypeReference

class EnterRoomRequest : ApiRequest<ResponseBean<EnterLiveRoomData>>() {

    override fun getBaseUrl(): String = ApiUrls.liveUrl

    override fun getPath() = "/api/v3/Room/enterRoom"

    override fun getResponseType(): TypeReference<*> = EnterRoomType()

    /**
     * The subclass carries the full generic response type, which erasure would strip from a plain
     * class reference.
     */
    class EnterRoomType : TypeReference<ResponseBean<EnterLiveRoomData>>()
}
