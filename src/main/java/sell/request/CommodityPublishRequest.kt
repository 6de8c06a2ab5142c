/*
 * Describes the request that publishes a sell order to the transaction service. The reply is read
 * back as ResponseBean<CommodityBean> through the nested Jackson TypeReference.
 */
package sell.request

import app.net.base.ApiRequest
import app.net.base.ApiUrls
import com.galravex.legendbox.main.transaction.sell.bean.CommodityBean
import com.galravex.legendbox.network.bean.ResponseBean
import com.fasterxml.jackson.core.type.TypeReference

class CommodityPublishRequest : ApiRequest<ResponseBean<CommodityBean>>() {
    override fun getPath(): String = "commodity/publish"

    override fun getResponseType(): TypeReference<*> = CommodityPublishType()

    override fun getBaseUrl(): String = ApiUrls.transactionUrl

    class CommodityPublishType : TypeReference<ResponseBean<CommodityBean>>()
}
