/*
 * Describes the shop click tracking call: it goes to the HttpConstant.buriedPointUrl host at
 * /api/Tracking/shopClick, and its reply is parsed as a ResponseBean with any payload.
 */
package app.api.tracking

import app.network.base.BaseRequest
import app.network.base.HttpConstant
import com.fasterxml.jackson.core.type.TypeReference
import com.galravex.legendbox.network.bean.ResponseBean

/**
 * 商品购买指纹上报 (EventReporter.reportGoodsPurchase): module_index, goods_id (String).
 */
class ShopClickRequest : BaseRequest<ResponseBean<*>>() {
    override fun getBaseUrl(): String {
        return HttpConstant.buriedPointUrl
    }

    override fun getPath(): String {
        return "/api/Tracking/shopClick"
    }

    override fun createTypeReference(): TypeReference<*> {
        return ResponseType()
    }

    /**
     * Subclassing TypeReference keeps the ResponseBean generic signature available at runtime, and
     * createTypeReference hands that to the parser.
     */
    internal class ResponseType : TypeReference<ResponseBean<*>>()
}
