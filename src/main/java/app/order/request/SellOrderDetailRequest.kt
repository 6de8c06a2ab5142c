/*
 * Describes the request for a sell order's detail from the transaction server. The nested token
 * gives the parser the full type ResponseBean<TransactionSellOrderData>, which a class literal
 * would lose to erasure.
 */
package app.order.request

import app.net.base.ApiRequest
import app.net.base.ApiUrls
import com.galravex.legendbox.main.transaction.order.bean.TransactionSellOrderData
import com.galravex.legendbox.network.bean.ResponseBean
import com.fasterxml.jackson.core.type.TypeReference

class SellOrderDetailRequest : ApiRequest<ResponseBean<TransactionSellOrderData>>() {
    override fun getBaseUrl(): String = ApiUrls.transactionUrl

    override fun getResponseType(): TypeReference<ResponseBean<TransactionSellOrderData>> = SellOrderDetailToken()

    override fun getPath() = "/order/sell/detail"

    class SellOrderDetailToken : TypeReference<ResponseBean<TransactionSellOrderData>>()
}
