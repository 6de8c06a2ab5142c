/*
 * Describes the v1 Live enterLiveRoom call on the live host, decoded into
 * ResponseBean<EnterLiveRoomData>. EnterRoomRequest targets the v3 Room path but decodes into the
 * same data type.
 */
package app.live.request

import app.net.base.ApiRequest
import app.net.base.ApiUrls
import com.galravex.legendbox.main.live.bean.EnterLiveRoomData
import com.galravex.legendbox.network.bean.ResponseBean
import com.fasterxml.jackson.core.type.TypeReference

class EnterLiveRoomRequest : ApiRequest<ResponseBean<EnterLiveRoomData>>() {

    override fun getBaseUrl(): String = ApiUrls.liveUrl

    override fun getPath() = "/api/v1/Live/enterLiveRoom"

    override fun getResponseType(): TypeReference<*> = EnterLiveRoomType()

    /**
     * The TypeReference subclass keeps EnterLiveRoomData inside ResponseBean visible to Jackson
     * after erasure.
     */
    class EnterLiveRoomType : TypeReference<ResponseBean<EnterLiveRoomData>>()
}
