/*
 * Keeps one growing list of orders and drives paging for an OrderListView through UserOrderModel.
 * loadOrders, loadNextPage and refresh each request a page of 15 rows with the current keyword and
 * orderType. The model answers through the callback set in init, which records the server's
 * current page, ends the matching indicator, appends the rows to orders and asks the view to
 * redraw. The refreshing flag, set only by refresh, decides whether orders is cleared before
 * appending.
 */
package order.list.presenter

import androidx.lifecycle.LifecycleOwner
import app.util.ToastUtil
import com.galravex.legendbox.main.user.order.bean.UserOrderListBean
import com.galravex.legendbox.main.user.order.model.UserOrderModel
import com.galravex.legendbox.network.bean.ResponseBean
import core.base.BasePresenter
import core.base.Presenter
import order.list.contract.OrderListCallback
import order.list.contract.OrderListView

class OrderListPresenter : BasePresenter<OrderListView>, Presenter<OrderListView> {
    constructor()

    constructor(lifecycleOwner: LifecycleOwner) : this() {
        lifecycleOwner.lifecycle.addObserver(model)
    }

    private val model: UserOrderModel by lazy {
        UserOrderModel()
    }

    /**
     * The callback reads fields declared below this block and assigned only after it runs, so it
     * must not fire during setView.
     */
    init {
        model.setView(object : OrderListCallback {
            override fun onOrderListLoaded(mOrderList: UserOrderListBean) {
                // The page counter follows the server's current_page only.
                page = mOrderList.current_page
                // 刷新
                if (refreshing) {
                    orders.clear()
                    view.finishRefresh(true)
                } else if (page >= mOrderList.last_page) {
                    view.showNoMoreData()
                } else {
                    view.finishLoadMore(true)
                }
                // 重置状态
                refreshing = false
                loadingMore = false

                orders.addAll(mOrderList.data)
                // 显示数据
                view.showData()
            }

            override fun onOrderListError(bean: ResponseBean<*>?) {
                ToastUtil.showToast(bean?.msg)
                if (refreshing) {
                    view.finishRefresh(false)
                } else {
                    view.finishLoadMore(false)
                }
                refreshing = false
                loadingMore = false
            }
        })
    }

    private var refreshing = false
    private var loadingMore = false

    val orders: MutableList<UserOrderListBean.Data> = ArrayList()

    private var page: Int = 1
    var keyword: String = ""
    var orderType: Int = 2

    /**
     * Leaves refreshing false, so the rows are appended to whatever orders already holds.
     */
    fun loadOrders() {
        model.getOrderList(keyword, orderType, 1, 15)
    }

    /**
     * Depends on page having been set by the last successful response.
     */
    fun loadNextPage() {
        model.getOrderList(keyword, orderType, page + 1, 15)
    }

    fun refresh() {
        refreshing = true
        page = 1
        model.getOrderList(keyword, orderType, page, 15)
    }
}
