/*
 * Request for sms/checkPayCode on the transaction base URL, with the response body read as
 * ResponseBean<CheckPayBean>.
 */
package user.sell.request

import app.network.base.BaseRequest
import app.network.base.HttpConstant
import com.fasterxml.jackson.core.type.TypeReference
import com.galravex.legendbox.main.transaction.order_submit.bean.CheckPayBean
import com.galravex.legendbox.network.bean.ResponseBean

class CheckPayCodeRequest : BaseRequest<ResponseBean<CheckPayBean>>() {
    override fun getBaseUrl(): String {
        return HttpConstant.transactionUrl
    }

    /**
     * The anonymous TypeReference subclass keeps the full generic type at runtime, so Jackson
     * builds a CheckPayBean rather than a map.
     */
    override fun createTypeReference(): TypeReference<*> {
        return object : TypeReference<ResponseBean<CheckPayBean>>() {}
    }

    override fun getPath(): String {
        return "sms/checkPayCode"
    }
}
