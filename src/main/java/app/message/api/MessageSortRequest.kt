package app.message.api

import app.net.base.ApiRequest
import app.net.base.ApiUrls
import com.galravex.legendbox.main.message.bean.MessageListBean
import com.galravex.legendbox.network.bean.ResponseBean

class MessageSortRequest : ApiRequest<ResponseBean<MessageListBean>>() {

    /**
     * The anonymous subclass records MessageListBean as a type argument, which a plain class
     * reference would lose to erasure.
     */
    override val responseType: g.g.a.b.w.b<*>
        get() =
            object : g.g.a.b.w.b<ResponseBean<MessageListBean>>() {}


    override val path: String
        get() = "/v1/Message/getMessageSort"

    override val baseUrl: String
        get() = ApiUrls.userUrl
}
