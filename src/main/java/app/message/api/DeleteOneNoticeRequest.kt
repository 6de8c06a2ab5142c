/*
 * Describes the single-notice delete endpoint under ApiUrls.userUrl for ApiRequest; the response
 * is decoded as a ResponseBean with a wildcard payload, so no specific data type is expected.
 */
package app.message.api

import com.fasterxml.jackson.core.type.TypeReference
import app.net.base.ApiRequest
import app.net.base.ApiUrls
import com.galravex.legendbox.network.bean.ResponseBean

class DeleteOneNoticeRequest : ApiRequest<ResponseBean<*>>() {
    override fun getResponseType(): TypeReference<*> = object : TypeReference<ResponseBean<*>>() {}


    override fun getPath(): String = "/v1/Message/delOneNotice"

    override fun getBaseUrl(): String = ApiUrls.userUrl
}
