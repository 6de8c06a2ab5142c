package sell.request

import app.net.base.ApiRequest
import app.net.base.ApiUrls
import com.galravex.legendbox.main.transaction.sell.bean.CommodityBean
import com.galravex.legendbox.network.bean.ResponseBean
import g.g.a.b.w.b

/**
 * Request for commodity/publish on the transaction base URL. The response body parses to a
 * CommodityBean.
 */
class CommodityPublishRequest : ApiRequest<ResponseBean<CommodityBean>>() {
    override fun getPath(): String = "commodity/publish"

    override fun getResponseType(): b<*> = CommodityPublishType()

    override fun getBaseUrl(): String = ApiUrls.transactionUrl

    class CommodityPublishType : b<ResponseBean<CommodityBean>>()
}
