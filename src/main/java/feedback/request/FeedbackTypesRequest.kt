/*
 * Describes the call that fetches the feedback type options from the transaction host at
 * /user/opinionConfig. The nested TypeReference subclass keeps the generic list type available to
 * Jackson at runtime.
 */
package feedback.request

import app.network.base.BaseRequest
import app.network.base.HttpConstant
import com.fasterxml.jackson.core.type.TypeReference
import com.galravex.legendbox.main.transaction.feedback.bean.FeedbackTypeData
import com.galravex.legendbox.network.bean.ResponseBean

class FeedbackTypesRequest : BaseRequest<ResponseBean<MutableList<FeedbackTypeData>>>() {
    class FeedbackTypesTypeReference : TypeReference<ResponseBean<MutableList<FeedbackTypeData>>>()

    override fun getBaseUrl(): String = HttpConstant.transactionUrl

    override fun createTypeReference(): TypeReference<ResponseBean<MutableList<FeedbackTypeData>>> {
        return FeedbackTypesTypeReference()
    }

    override fun getPath(): String = "/user/opinionConfig"

}
