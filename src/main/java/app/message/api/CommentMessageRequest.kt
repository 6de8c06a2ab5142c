/*
 * Describes the comment-message endpoint for ApiRequest: the path under ApiUrls.userUrl, plus a
 * Jackson TypeReference that keeps the full ResponseBean<MessageReplyBean> generic type so the
 * reply can be decoded into it.
 */
package app.message.api

import com.fasterxml.jackson.core.type.TypeReference
import app.net.base.ApiRequest
import app.net.base.ApiUrls
import com.galravex.legendbox.main.message.bean.MessageReplyBean
import com.galravex.legendbox.network.bean.ResponseBean

class CommentMessageRequest : ApiRequest<ResponseBean<MessageReplyBean>>() {

    override fun getResponseType(): TypeReference<*> =
            object : TypeReference<ResponseBean<MessageReplyBean>>() {}


    override fun getPath(): String = "/v1/Message/comment_msg"

    override fun getBaseUrl(): String = ApiUrls.userUrl
}
