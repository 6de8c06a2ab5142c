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
    override fun getResponseType(): g.g.a.b.w.b<*> = object : g.g.a.b.w.b<ResponseBean<MessageDetailBean>>() {}

    override fun getPath(): String = "/v1/Message/getUserNotice"

    override fun getBaseUrl(): String = ApiUrls.userUrl
}
