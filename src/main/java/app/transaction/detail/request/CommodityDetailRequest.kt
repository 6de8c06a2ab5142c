/*
 * Describes the request for commodity details on the transaction base URL. Its type reference
 * makes the response parse into a ResponseBean carrying a RoleDetailBean, the type the role detail
 * screen displays.
 */
package app.transaction.detail.request

import app.network.base.BaseRequest
import app.network.HttpConstant
import com.fasterxml.jackson.core.type.TypeReference
import com.galravex.legendbox.main.transaction.detail.bean.RoleDetailBean
import com.galravex.legendbox.network.bean.ResponseBean

class CommodityDetailRequest : BaseRequest<ResponseBean<RoleDetailBean>>() {

    override fun getBaseUrl(): String {
        return HttpConstant.transactionUrl
    }

    override fun createTypeReference(): TypeReference<*> {
        return object : TypeReference<ResponseBean<RoleDetailBean>>() {}
    }

    override fun getPath(): String {
        return "commodity/detail"
    }

}
