/*
 * Request for commodity/takeBackV2 on the transaction base URL. The reply is read as
 * ResponseBean<Any> through the nested TypeReference subclass.
 */
package app.user.sell.request

import app.net.base.ApiRequest
import app.net.base.ApiUrls
import com.galravex.legendbox.network.bean.ResponseBean
import com.fasterxml.jackson.core.type.TypeReference

/**
 * @description: 回收
 */
class TakeBackRequest : ApiRequest<ResponseBean<Any>>() {
    override fun getBaseUrl(): String = ApiUrls.transactionUrl

    override fun getResponseType() = TakeBackType()

    override fun getPath() = "commodity/takeBackV2"

    class TakeBackType : TypeReference<ResponseBean<Any>>()
}
