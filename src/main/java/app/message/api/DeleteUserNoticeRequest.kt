/*
 * Describes the delUserNotice endpoint under ApiUrls.userUrl for ApiRequest; its TypeReference
 * asks for a ResponseBean with a wildcard payload, so the payload gets no specific type.
 */
package app.message.api

import com.fasterxml.jackson.core.type.TypeReference
import app.net.base.ApiRequest
import app.net.base.ApiUrls
import com.galravex.legendbox.network.bean.ResponseBean

class DeleteUserNoticeRequest : ApiRequest<ResponseBean<*>>() {

    override fun getResponseType(): TypeReference<*> =
            object : TypeReference<ResponseBean<*>>() {}

    override fun getPath(): String = "/v1/Message/delUserNotice"

    override fun getBaseUrl(): String = ApiUrls.userUrl
}
