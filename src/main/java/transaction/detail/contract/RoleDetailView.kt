/*
 * Screen that RoleDetailPresenter drives with role and order details, session expiry, a loading
 * state and full-page refreshes.
 */
package transaction.detail.contract

import app.base.mvp.MvpView
import com.galravex.legendbox.main.transaction.detail.bean.RoleDetailBean
import com.galravex.legendbox.main.transaction.order_submit.bean.OrderDetailBean

interface RoleDetailView : MvpView {
    fun showRoleDetail(bean: RoleDetailBean?)

    fun showOrderDetail(bean: OrderDetailBean?)

    fun showSessionExpired()

    fun showLoading(isShow: Boolean)

    fun refreshPage()
}
