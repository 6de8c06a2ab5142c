package app.message.api

import app.net.base.ApiRequest
import app.net.base.ApiUrls
import com.galravex.legendbox.network.bean.ResponseBean

/**
 * The payload is a wildcard, so nothing beyond ResponseBean itself is typed.
 */
class DeleteUserNoticeRequest : ApiRequest<ResponseBean<*>>() {

    override fun getResponseType(): g.g.a.b.w.b<*> =
            object : g.g.a.b.w.b<ResponseBean<*>>() {}

    override fun getPath(): String = "/v1/Message/delUserNotice"

    override fun getBaseUrl(): String = ApiUrls.userUrl
}
