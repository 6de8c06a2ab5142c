/*
 * Describes the user-notice detail endpoint for ApiRequest: the path under ApiUrls.userUrl, plus a
 * Jackson TypeReference keeping the full ResponseBean<MessageDetailBean> type so the reply can be
 * decoded into it.
 */
package app.message.api

import com.fasterxml.jackson.core.type.TypeReference
import app.net.base.ApiRequest
import app.net.base.ApiUrls
import com.galravex.legendbox.main.message.bean.MessageDetailBean
import com.galravex.legendbox.network.bean.ResponseBean

class UserNoticeDetailRequest : ApiRequest<ResponseBean<MessageDetailBean>>() {
    override fun getResponseType(): TypeReference<*> = object : TypeReference<ResponseBean<MessageDetailBean>>() {}

    override fun getPath(): String = "/v1/Message/getUserNotice"

    override fun getBaseUrl(): String = ApiUrls.userUrl
}
