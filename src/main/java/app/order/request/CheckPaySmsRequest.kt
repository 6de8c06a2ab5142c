/*
 * Configures the SMS-code check that SmsCodeDialog sends when it has no title; the reply is
 * ResponseBean<CheckPayBean>, whose payToken the dialog keeps.
 */
package app.order.request

import app.network.base.BaseRequest
import app.network.base.HttpConstant
import com.fasterxml.jackson.core.type.TypeReference
import com.galravex.legendbox.main.transaction.order_submit.bean.CheckPayBean
import com.galravex.legendbox.network.bean.ResponseBean

class CheckPaySmsRequest : BaseRequest<ResponseBean<CheckPayBean>>() {
    override fun getUrl(): String {
        return HttpConstant.transactionUrl
    }

    override fun getPath(): String {
        return "sms/checkPaySms"
    }

    override fun createTypeReference(): TypeReference<*> {
        return CheckPaySmsType()
    }

    /**
     * Carries the generic reply type to Jackson through TypeReference's captured superclass type.
     */
    class CheckPaySmsType : TypeReference<ResponseBean<CheckPayBean>>()
}
