/*
 * Describes the sms/checkPayCode call on the transaction base URL. Its response decodes as
 * ResponseBean<CheckPayBean>, and the nested TypeReference subclass keeps that generic type at
 * runtime for Jackson.
 */
package app.user.sell.request

import app.net.base.ApiRequest
import app.net.base.ApiUrls
import com.galravex.legendbox.main.transaction.order_submit.bean.CheckPayBean
import com.galravex.legendbox.network.bean.ResponseBean
import com.fasterxml.jackson.core.type.TypeReference

class CheckPayCodeRequest : ApiRequest<ResponseBean<CheckPayBean>>() {
    override fun getBaseUrl(): String = ApiUrls.transactionUrl

    override fun getResponseType() = CheckPayCodeType()

    override fun getPath() = "sms/checkPayCode"

    class CheckPayCodeType : TypeReference<ResponseBean<CheckPayBean>>()
}
