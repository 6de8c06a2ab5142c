/*
 * Supplies BaseRequest with the transaction base URL, the purchase detail path, and a Jackson type
 * reference for ResponseBean<TransactionBuyOrderData>. BuyOrderPresenterImpl's model relies on
 * this to fetch one buy order.
 */
package transaction.order.request

import app.network.base.BaseRequest
import app.network.base.HttpConstant
import com.fasterxml.jackson.core.type.TypeReference
import com.galravex.legendbox.main.transaction.order.bean.TransactionBuyOrderData
import com.galravex.legendbox.network.bean.ResponseBean

/**
 * @Description: 购买订单详情
 */
internal class BuyOrderDetailRequest :
    BaseRequest<ResponseBean<TransactionBuyOrderData>>() {
    override fun getBaseUrl(): String = HttpConstant.transactionUrl

    override fun createTypeReference(): TypeReference<ResponseBean<TransactionBuyOrderData>> {
        return BuyOrderDetailTypeReference()
    }

    override fun getPath(): String =
        "/order/purchase/detail"


    /**
     * A concrete subclass is needed because Jackson's TypeReference reads the full generic type
     * from its subclass declaration.
     */
    internal class BuyOrderDetailTypeReference :
        TypeReference<ResponseBean<TransactionBuyOrderData>>()
}
