/*
 * Describes the request to commodity/publish on HttpConstant.transactionUrl. Its response is read
 * as ResponseBean<CommodityBean>.
 */
package app.transaction.sell.request

import app.network.base.BaseRequest
import app.network.base.HttpConstant
import com.fasterxml.jackson.core.type.TypeReference
import com.galravex.legendbox.main.transaction.sell.bean.CommodityBean
import com.galravex.legendbox.network.bean.ResponseBean

class CommodityPublishRequest : BaseRequest<ResponseBean<CommodityBean>>() {
    override fun getUrl(): String {
        return HttpConstant.transactionUrl
    }

    override fun getPath(): String {
        return "commodity/publish"
    }

    /**
     * The anonymous TypeReference subclass keeps CommodityBean inside ResponseBean available to
     * Jackson at runtime.
     */
    override fun createTypeReference(): TypeReference<*> {
        return object : TypeReference<ResponseBean<CommodityBean>>() {}
    }
}
