/*
 * View contract that, unlike OrderActionView, does not extend MvpView. It has a loading show and
 * hide pair and receives role details, order details or raw ResponseBean envelopes, typed with a
 * wildcard or with Any.
 */
package app.transaction.view

import com.galravex.legendbox.main.transaction.detail.bean.RoleDetailBean
import com.galravex.legendbox.main.transaction.order_submit.bean.OrderDetailBean
import com.galravex.legendbox.network.bean.ResponseBean

interface TransactionView {
    fun showLoading()
    fun showRoleDetail(item: RoleDetailBean)
    fun showOrderDetail(item: OrderDetailBean)
    fun showResponse(data: ResponseBean<*>)
    fun hideLoading()
    fun showResult(data: ResponseBean<Any>)
}
