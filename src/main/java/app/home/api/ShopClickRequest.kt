/*
 * Describes the shop click call on buriedPointUrl at a fixed path; its response token fixes only
 * the ResponseBean wrapper type and leaves the payload unbound to any class.
 */
package app.home.api

import app.network.base.BaseRequest
import app.network.base.HttpConstant
import com.fasterxml.jackson.core.type.TypeReference
import com.galravex.legendbox.network.bean.ResponseBean

class ShopClickRequest : BaseRequest<ResponseBean<*>>() {
    override fun getBaseUrl(): String {
        return HttpConstant.buriedPointUrl
    }

    override fun getPath(): String {
        return "/api/Shop/click"
    }

    override fun createTypeReference(): TypeReference<*> {
        return ShopClickResponseType()
    }

    internal class ShopClickResponseType : TypeReference<ResponseBean<*>>()
}
