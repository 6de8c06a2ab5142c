package app.message.api

import app.net.base.ApiRequest
import app.net.base.ApiUrls
import com.galravex.legendbox.network.bean.ResponseBean

/**
 * The payload is a wildcard, so nothing beyond ResponseBean itself is typed.
 */
class DeleteUserNoticeRequest : ApiRequest<ResponseBean<*>>() {

    override val responseType: g.g.a.b.w.b<*>
        get() =
            object : g.g.a.b.w.b<ResponseBean<*>>() {}

    override val path: String
        get() = "/v1/Message/delUserNotice"

    override val baseUrl: String
        get() = ApiUrls.userUrl
}
