package app.message.api

import app.net.base.ApiRequest
import app.net.base.ApiUrls
import com.galravex.legendbox.main.message.bean.MessageDetailBean
import com.galravex.legendbox.network.bean.ResponseBean

class UserNoticeDetailRequest : ApiRequest<ResponseBean<MessageDetailBean>>() {
    /**
     * The getter returns a fresh anonymous subclass, so ResponseBean<MessageDetailBean> is not
     * lost to erasure.
     */
    override val responseType: g.g.a.b.w.b<*>
        get() = object : g.g.a.b.w.b<ResponseBean<MessageDetailBean>>() {}

    override val path: String
        get() = "/v1/Message/getUserNotice"

    override val baseUrl: String
        get() = ApiUrls.userUrl
}
