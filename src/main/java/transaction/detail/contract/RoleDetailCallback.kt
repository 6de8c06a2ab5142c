/*
 * Events that RoleDetailModel reports back: role and order loads, failures, refreshes and collect
 * changes. RoleDetailPresenter implements it and turns each event into view calls or toasts.
 */
package transaction.detail.contract

import com.galravex.legendbox.main.transaction.detail.bean.RoleDetailBean
import com.galravex.legendbox.main.transaction.order_submit.bean.OrderDetailBean
import com.galravex.legendbox.network.bean.ResponseBean

interface RoleDetailCallback {

    fun onRoleDetailLoaded(bean: RoleDetailBean?)

    fun onOrderLoaded(mOrderDetail: OrderDetailBean)

    fun onRequestFailed(bean: ResponseBean<*>?)

    fun onDataRefreshed(data: ResponseBean<*>)

    fun onCollectAdded()

    fun onCollectCancelled()
}
