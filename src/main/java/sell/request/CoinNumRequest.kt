package sell.request

import app.net.base.ApiRequest
import app.net.base.ApiUrls
import com.galravex.legendbox.main.transaction.sell.bean.CoinBean
import com.galravex.legendbox.network.bean.ResponseBean
import g.g.a.b.w.b

/**
 * Request for commodity/coinNum on the transaction base URL. The response body parses to a
 * CoinBean.
 */
class CoinNumRequest : ApiRequest<ResponseBean<CoinBean>>() {
    override fun getBaseUrl(): String = ApiUrls.transactionUrl

    override fun getPath(): String = "commodity/coinNum"

    override fun getResponseType(): b<*> = CoinNumType()

    class CoinNumType : b<ResponseBean<CoinBean>>()
}
