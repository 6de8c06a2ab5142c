/*
 * Receives an order list request's outcome: the parsed page, or an error response that may be
 * null.
 */
package order.list.contract

import com.galravex.legendbox.main.user.order.bean.UserOrderListBean
import com.galravex.legendbox.network.bean.ResponseBean

interface OrderListCallback {

    fun onOrderListLoaded(mOrderList: UserOrderListBean)

    fun onOrderListError(bean: ResponseBean<*>?)
}
