package app.live.request

import app.net.base.ApiRequest
import app.net.base.ApiUrls
import com.galravex.legendbox.network.bean.ResponseBean
import g.g.a.b.w.b

/**
 * The response payload is left as ResponseBean<*>, so only the wrapper type is fixed.
 */
class DoFollowRequest : ApiRequest<ResponseBean<*>>() {

    override fun getBaseUrl(): String = ApiUrls.liveUrl

    override fun getPath() = "/api/v2/user/doFollow"

    override fun getResponseType(): b<*> = DoFollowType()

    class DoFollowType : b<ResponseBean<*>>()
}
