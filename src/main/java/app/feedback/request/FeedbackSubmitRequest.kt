/*
 * Describes the request that posts user feedback to the transaction server's opinion path; it
 * supplies no type token for reading the response.
 */
package app.feedback.request

import app.net.base.ApiRequest
import app.net.base.ApiUrls
import com.galravex.legendbox.network.bean.ResponseBean
import com.fasterxml.jackson.core.type.TypeReference

class FeedbackSubmitRequest : ApiRequest<ResponseBean<*>>() {
    override fun getBaseUrl(): String = ApiUrls.transactionUrl

    override fun getPath() = "/user/opinion"

    override fun getResponseType(): TypeReference<*>? = null
}
