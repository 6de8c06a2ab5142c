/*
 * Describes the follow-message endpoint for ApiRequest: the path under ApiUrls.userUrl, plus a
 * Jackson TypeReference that keeps the full ResponseBean<MessageAttentionBean> generic type so the
 * reply can be decoded into it.
 */
package app.message.api

import com.fasterxml.jackson.core.type.TypeReference
import app.net.base.ApiRequest
import app.net.base.ApiUrls
import com.galravex.legendbox.main.message.bean.MessageAttentionBean
import com.galravex.legendbox.network.bean.ResponseBean

class FollowMessageRequest : ApiRequest<ResponseBean<MessageAttentionBean>>() {

    override fun getResponseType(): TypeReference<*> =
            object : TypeReference<ResponseBean<MessageAttentionBean>>() {}


    override fun getPath(): String = "/v1/Message/follow_msg"

    override fun getBaseUrl(): String = ApiUrls.userUrl
}
