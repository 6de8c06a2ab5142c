/*
 * MvpView contract for order screens: it receives role or order details, an empty state, refresh
 * indicator changes and dialog dismissal.
 */
package app.transaction.view

import com.galravex.legendbox.main.transaction.detail.bean.RoleDetailBean
import com.galravex.legendbox.main.transaction.order_submit.bean.OrderDetailBean
import core.base.MvpView

interface OrderActionView : MvpView {
    fun showEmpty()
    fun showRoleDetail(result: RoleDetailBean)
    fun showOrderDetail(result: OrderDetailBean)
    fun dismissDialog()
    fun setRefreshing(refreshing: Boolean)
}
