/*
 * Describes the commodity detail call for the ApiRequest base: its path and the transaction base
 * URL. A Jackson TypeReference subclass keeps the full generic type, so the reply's data
 * deserializes into RoleDetailBean.
 */
package app.network.request

import app.net.base.ApiRequest
import app.net.base.ApiUrls
import com.galravex.legendbox.main.transaction.detail.bean.RoleDetailBean
import com.galravex.legendbox.network.bean.ResponseBean
import com.fasterxml.jackson.core.type.TypeReference

class CommodityDetailRequest : ApiRequest<ResponseBean<RoleDetailBean>>() {

    private class DetailResponseType : TypeReference<ResponseBean<RoleDetailBean>>()

    override fun getPath(): String {
        return "commodity/detail"
    }

    override fun getBaseUrl(): String {
        return ApiUrls.transactionUrl
    }

    override fun getResponseType(): TypeReference<*> {
        return DetailResponseType()
    }
}
