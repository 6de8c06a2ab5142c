/*
 * Describes the request that fetches filter configuration from the transaction service; its token
 * tells Jackson to read a ResponseBean holding a TransactionCenterFilterBean.
 */
package app.transaction.center.request

import com.galravex.legendbox.main.transaction.center.bean.TransactionCenterFilterBean
import com.galravex.legendbox.network.bean.ResponseBean
import app.net.base.ApiRequest
import app.net.base.ApiUrls
import com.fasterxml.jackson.core.type.TypeReference

class CommodityConfigRequest :
    ApiRequest<ResponseBean<TransactionCenterFilterBean>>() {

    override fun getBaseUrl(): String {
        return ApiUrls.transactionUrl
    }

    override fun getResponseType(): TypeReference<ResponseBean<TransactionCenterFilterBean>> {
        // A TypeReference subclass keeps the generic argument at runtime, which a plain class
        // literal would lose to erasure.
        return CommodityConfigTypeToken()
    }

    override fun getPath(): String {
        return "commodity/config"
    }
}
