/*
 * Describes the request that fetches the list of feedback types from the transaction server's
 * opinion config path.
 */
package app.feedback.request

import app.net.base.ApiRequest
import app.net.base.ApiUrls
import com.galravex.legendbox.main.transaction.feedback.bean.FeedbackTypeData
import com.galravex.legendbox.network.bean.ResponseBean
import com.fasterxml.jackson.core.type.TypeReference

class FeedbackTypeRequest : ApiRequest<ResponseBean<List<FeedbackTypeData>>>() {
    override fun getBaseUrl(): String = ApiUrls.transactionUrl

    override fun getResponseType(): TypeReference<ResponseBean<List<FeedbackTypeData>>> = FeedbackTypeToken()

    override fun getPath() = "/user/opinionConfig"

    /**
     * Subclassing Jackson's TypeReference keeps the full nested generic type, which a plain class
     * literal would lose to erasure.
     */
    class FeedbackTypeToken : TypeReference<ResponseBean<List<FeedbackTypeData>>>()
}
