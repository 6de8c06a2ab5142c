package app.live.request

import app.net.base.ApiRequest
import app.net.base.ApiUrls
import com.galravex.legendbox.network.bean.ResponseBean
import g.g.a.b.w.b

/**
 * The payload is ResponseBean<*>, so no body type is declared and only the wrapper is typed.
 */
class QuitRoomRequest : ApiRequest<ResponseBean<*>>() {

    override fun getBaseUrl(): String = ApiUrls.liveUrl

    override fun getPath() = "/api/v3/Room/quitRoom"

    override fun getResponseType(): b<*> = QuitRoomType()

    class QuitRoomType : b<ResponseBean<*>>()
}
