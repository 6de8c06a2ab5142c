/*
 * Describes the thumbs-message endpoint for ApiRequest: the path under ApiUrls.userUrl, plus a
 * Jackson TypeReference that keeps the full ResponseBean<MessageLikeBean> type so the reply can be
 * decoded into it.
 */
package app.message.api

import com.fasterxml.jackson.core.type.TypeReference
import app.net.base.ApiRequest
import app.net.base.ApiUrls
import com.galravex.legendbox.main.message.bean.MessageLikeBean
import com.galravex.legendbox.network.bean.ResponseBean

class ThumbsMessageRequest : ApiRequest<ResponseBean<MessageLikeBean>>() {

    override fun getResponseType(): TypeReference<*> =
            object : TypeReference<ResponseBean<MessageLikeBean>>() {}


    override fun getPath(): String = "/v1/Message/thumbs_msg"

    override fun getBaseUrl(): String = ApiUrls.userUrl
}
