/*
 * Describes the request to commodity/coinNum on HttpConstant.transactionUrl. Jackson parses its
 * response as ResponseBean<CoinBean>.
 */
package app.transaction.sell.request

import app.network.base.BaseRequest
import app.network.base.HttpConstant
import com.fasterxml.jackson.core.type.TypeReference
import com.galravex.legendbox.main.transaction.sell.bean.CoinBean
import com.galravex.legendbox.network.bean.ResponseBean

class CoinNumRequest : BaseRequest<ResponseBean<CoinBean>>() {
    override fun getUrl(): String {
        return HttpConstant.transactionUrl
    }

    override fun getPath(): String {
        return "commodity/coinNum"
    }

    /**
     * The anonymous subclass keeps the full generic type at runtime, which erasure would otherwise
     * drop.
     */
    override fun createTypeReference(): TypeReference<*> {
        return object : TypeReference<ResponseBean<CoinBean>>() {}
    }
}
