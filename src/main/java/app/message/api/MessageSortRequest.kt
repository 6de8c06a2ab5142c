/*
 * Describes the message-sort endpoint for ApiRequest: the path under ApiUrls.userUrl, plus a
 * Jackson TypeReference that keeps the full ResponseBean<MessageListBean> type so the reply can be
 * decoded into it.
 */
package app.message.api

import com.fasterxml.jackson.core.type.TypeReference
import app.net.base.ApiRequest
import app.net.base.ApiUrls
import com.galravex.legendbox.main.message.bean.MessageListBean
import com.galravex.legendbox.network.bean.ResponseBean

class MessageSortRequest : ApiRequest<ResponseBean<MessageListBean>>() {

    override fun getResponseType(): TypeReference<*> =
            object : TypeReference<ResponseBean<MessageListBean>>() {}


    override fun getPath(): String = "/v1/Message/getMessageSort"

    override fun getBaseUrl(): String = ApiUrls.userUrl
}
