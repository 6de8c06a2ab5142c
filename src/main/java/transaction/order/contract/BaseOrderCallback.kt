/*
 * Results common to buy and sell orders: a server error, or a request to move on to payment.
 */
package transaction.order.contract

import com.galravex.legendbox.network.bean.ResponseBean

/**
 * @Description: 交易订单请求结果返回
 */
interface BaseOrderCallback {

    fun onResponseError(data: ResponseBean<*>)

    fun onPayRequested()
}
