/*
 * Describes the feedback submit call: it posts to the transaction host at /user/opinion and
 * supplies no type reference for the response body.
 */
package feedback.request

import app.network.base.BaseRequest
import app.network.base.HttpConstant
import com.fasterxml.jackson.core.type.TypeReference
import com.galravex.legendbox.network.bean.ResponseBean

class FeedbackRequest : BaseRequest<ResponseBean<*>>() {

    override fun getBaseUrl(): String = HttpConstant.transactionUrl

    override fun createTypeReference(): TypeReference<*>? {
        return null
    }

    override fun getPath(): String = "/user/opinion"

}
