/*
 * Declares the SMS send endpoint on the transaction base URL, with the reply payload left untyped.
 */
package app.order.submit.request

import app.net.base.ApiRequest
import app.net.base.ApiUrls
import com.galravex.legendbox.network.bean.ResponseBean
import com.fasterxml.jackson.core.type.TypeReference

class SendSmsRequest : ApiRequest<ResponseBean<Any>>() {
    override fun getPath(): String {
        return "sms/send"
    }

    override fun getBaseUrl(): String {
        return ApiUrls.transactionUrl
    }

    /**
     * With Any as the payload type, Jackson decodes the data into generic maps and lists.
     */
    override fun getResponseType(): TypeReference<*> {
        return SendSmsTypeToken()
    }
}
