/*
 * Supplies BaseRequest with the transaction base URL, the sell detail path, and a Jackson type
 * reference for ResponseBean<TransactionSellOrderData>, so a sell order detail response is parsed
 * into that type.
 */
package transaction.order.request

import app.network.base.BaseRequest
import app.network.base.HttpConstant
import com.fasterxml.jackson.core.type.TypeReference
import com.galravex.legendbox.main.transaction.order.bean.TransactionSellOrderData
import com.galravex.legendbox.network.bean.ResponseBean

/**
 * @Description: 出售订单详情
 */
internal class SellOrderDetailRequest :
    BaseRequest<ResponseBean<TransactionSellOrderData>>() {
    override fun getBaseUrl(): String = HttpConstant.transactionUrl

    override fun createTypeReference(): TypeReference<ResponseBean<TransactionSellOrderData>> {
        return SellOrderDetailTypeReference()
    }

    override fun getPath(): String =
        "/order/sell/detail"


    /**
     * Subclassing keeps the nested generic type available to Jackson at runtime.
     */
    internal class SellOrderDetailTypeReference :
        TypeReference<ResponseBean<TransactionSellOrderData>>()
}
