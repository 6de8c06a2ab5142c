/*
 * Request for commodity/modify/priceV2 on the transaction base URL. The TypeReference subclass
 * keeps the ResponseBean<Any> type so Jackson can decode the untyped reply.
 */
package app.user.sell.request

import app.net.base.ApiRequest
import app.net.base.ApiUrls
import com.galravex.legendbox.network.bean.ResponseBean
import com.fasterxml.jackson.core.type.TypeReference

/**
 * @description: 修改价格
 */
class ModifyPriceRequest : ApiRequest<ResponseBean<Any>>() {
    override fun getBaseUrl(): String = ApiUrls.transactionUrl

    override fun getResponseType() = ModifyPriceType()

    override fun getPath() = "commodity/modify/priceV2"

    class ModifyPriceType : TypeReference<ResponseBean<Any>>()
}
