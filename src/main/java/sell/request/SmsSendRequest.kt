/*
 * Describes the request that sends a user SMS through the transaction service, and leaves the
 * reply body untyped as ResponseBean<Any>.
 */
package sell.request

import app.net.base.ApiRequest
import app.net.base.ApiUrls
import com.galravex.legendbox.network.bean.ResponseBean
import com.fasterxml.jackson.core.type.TypeReference

class SmsSendRequest : ApiRequest<ResponseBean<Any>>() {
    override fun getPath(): String = "sms/user/send"

    override fun getResponseType(): TypeReference<*> = SmsSendType()

    override fun getBaseUrl(): String = ApiUrls.transactionUrl

    class SmsSendType : TypeReference<ResponseBean<Any>>()
}
