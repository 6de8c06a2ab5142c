/*
 * Configures the SMS send call used by SmsCodeDialog; the reply body is typed Any because the
 * caller only reacts to success or error.
 */
package app.order.request

import app.network.base.BaseRequest
import app.network.base.HttpConstant
import com.fasterxml.jackson.core.type.TypeReference
import com.galravex.legendbox.network.bean.ResponseBean

class SendSmsRequest : BaseRequest<ResponseBean<Any>>() {
    override fun getUrl(): String {
        return HttpConstant.transactionUrl
    }

    override fun getPath(): String {
        return "sms/send"
    }

    override fun createTypeReference(): TypeReference<*> {
        return SendSmsType()
    }

    /**
     * Keeps ResponseBean<Any> as the target type for parsing.
     */
    class SendSmsType : TypeReference<ResponseBean<Any>>()
}
