/*
 * Describes the commodity collect call for the ApiRequest base: its relative path, the transaction
 * base URL, and a Jackson TypeReference that parses the reply as a ResponseBean with untyped data.
 */
package app.network.request

import app.net.base.ApiRequest
import app.net.base.ApiUrls
import com.galravex.legendbox.network.bean.ResponseBean
import com.fasterxml.jackson.core.type.TypeReference

class CommodityCollectRequest : ApiRequest<ResponseBean<*>>() {

    private class DetailResponseType : TypeReference<ResponseBean<*>>()

    override fun getPath(): String {
        return "commodity/collect"
    }

    override fun getBaseUrl(): String {
        return ApiUrls.transactionUrl
    }

    override fun getResponseType(): TypeReference<*> {
        return DetailResponseType()
    }
}
