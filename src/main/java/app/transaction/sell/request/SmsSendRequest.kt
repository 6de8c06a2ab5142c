/*
 * Describes the request to sms/user/send on HttpConstant.transactionUrl. The response data is left
 * untyped as Any.
 */
package app.transaction.sell.request

import app.network.base.BaseRequest
import app.network.base.HttpConstant
import com.fasterxml.jackson.core.type.TypeReference
import com.galravex.legendbox.network.bean.ResponseBean

class SmsSendRequest : BaseRequest<ResponseBean<Any>>() {
    override fun getUrl(): String {
        return HttpConstant.transactionUrl
    }

    override fun getPath(): String {
        return "sms/user/send"
    }

    /**
     * With Any, Jackson maps the data field to generic maps, lists or scalars.
     */
    override fun createTypeReference(): TypeReference<*> {
        return object : TypeReference<ResponseBean<Any>>() {}
    }
}
