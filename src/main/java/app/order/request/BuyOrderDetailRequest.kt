/*
 * Describes the request for a purchase order's detail from the transaction server. The nested
 * token gives the parser the full type ResponseBean<TransactionBuyOrderData>, which a class
 * literal would lose to erasure.
 */
package app.order.request

import app.net.base.ApiRequest
import app.net.base.ApiUrls
import com.galravex.legendbox.main.transaction.order.bean.TransactionBuyOrderData
import com.galravex.legendbox.network.bean.ResponseBean
import com.fasterxml.jackson.core.type.TypeReference

class BuyOrderDetailRequest : ApiRequest<ResponseBean<TransactionBuyOrderData>>() {
    override fun getBaseUrl(): String = ApiUrls.transactionUrl

    override fun getResponseType(): TypeReference<ResponseBean<TransactionBuyOrderData>> = BuyOrderDetailToken()

    override fun getPath() = "/order/purchase/detail"

    class BuyOrderDetailToken : TypeReference<ResponseBean<TransactionBuyOrderData>>()
}
