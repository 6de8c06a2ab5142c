/*
 * Carries the result of an order-list request: the parsed list on success, or the error response,
 * which may be null.
 */
package app.user.order.callback

import com.galravex.legendbox.main.user.order.bean.UserOrderListBean
import com.galravex.legendbox.network.bean.ResponseBean

interface OrderListCallback {

    fun onSuccess(orderList: UserOrderListBean)

    fun onError(bean: ResponseBean<*>?)
}
