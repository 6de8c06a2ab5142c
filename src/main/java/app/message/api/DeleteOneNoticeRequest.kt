package app.message.api

import app.net.base.ApiRequest
import app.net.base.ApiUrls
import com.galravex.legendbox.network.bean.ResponseBean

class DeleteOneNoticeRequest : ApiRequest<ResponseBean<*>>() {
    /**
     * Like the other message requests, it uses ApiUrls.userUrl and leaves the payload as a
     * wildcard.
     */
    override val responseType: g.g.a.b.w.b<*>
        get() = object : g.g.a.b.w.b<ResponseBean<*>>() {}


    override val path: String
        get() = "/v1/Message/delOneNotice"

    override val baseUrl: String
        get() = ApiUrls.userUrl
}
