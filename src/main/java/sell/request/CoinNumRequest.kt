/*
 * Describes the coin-amount request to the transaction service, whose reply is read as
 * ResponseBean<CoinBean>.
 */
package sell.request

import app.net.base.ApiRequest
import app.net.base.ApiUrls
import com.galravex.legendbox.main.transaction.sell.bean.CoinBean
import com.galravex.legendbox.network.bean.ResponseBean
import com.fasterxml.jackson.core.type.TypeReference

class CoinNumRequest : ApiRequest<ResponseBean<CoinBean>>() {
    override fun getBaseUrl(): String = ApiUrls.transactionUrl

    override fun getPath(): String = "commodity/coinNum"

    override fun getResponseType(): TypeReference<*> = CoinNumType()

    /**
     * A named TypeReference subclass keeps the full generic type for Jackson, which erasure would
     * otherwise lose.
     */
    class CoinNumType : TypeReference<ResponseBean<CoinBean>>()
}
