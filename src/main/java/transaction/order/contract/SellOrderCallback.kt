/*
 * Results the sell order model reports: the loaded sell order and request errors, plus the base
 * results.
 */
package transaction.order.contract

import com.galravex.legendbox.main.transaction.order.bean.TransactionSellOrderData
import com.galravex.legendbox.network.bean.ResponseBean

/**
 * @Description: 出售订单请求结果回调
 */
interface SellOrderCallback : BaseOrderCallback {

    fun onSellOrderLoaded(data: TransactionSellOrderData)

    fun onRequestError(data: ResponseBean<*>)
}
