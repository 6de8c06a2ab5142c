/*
 * Keeps the orders for one screen and pages through them with UserOrderModel. refresh,
 * loadFirstPage and loadNextPage send the requests. The callback that the no-arg constructor
 * registers applies each reply to orders, page and the view. isRefreshing decides whether a reply
 * replaces orders or is added to them, so it has to be set before the request goes out.
 */
package app.user.order.presenter

import androidx.lifecycle.LifecycleOwner
import app.base.mvp.BasePresenter
import app.base.mvp.Presenter
import order.list.contract.OrderListCallback
import app.user.order.callback.OrderListView
import app.util.ToastUtils
import com.galravex.legendbox.main.user.order.bean.UserOrderListBean
import com.galravex.legendbox.main.user.order.model.UserOrderModel
import com.galravex.legendbox.network.bean.ResponseBean

class OrderListPresenter : BasePresenter<OrderListView>, Presenter<OrderListView> {
    private val modelLazy = lazy { UserOrderModel() }
    val model by modelLazy
    var orderKeyword: String = ""
    var status: Int = 2
    val orders: MutableList<UserOrderListBean.Data> = ArrayList()
    private var page = 1
    private var isRefreshing = false
    private var isLoadingMore = false

    /**
     * Delegates to the no-arg constructor first, so the model's callback is already set before the
     * model starts observing the lifecycle.
     */
    constructor(lifecycleOwner: LifecycleOwner): this() {
        lifecycleOwner.lifecycle.addObserver(model)
    }

    constructor()  {
        model.setView(object : OrderListCallback {
            override fun onOrderListLoaded(orderList: UserOrderListBean) {
                // page follows the server's current_page. With current_page 3 and last_page 3 the
                // view gets setNoMoreData; with last_page 5 it gets finishLoadMore(true) instead.
                page = orderList.current_page
                // Any reply that arrives while isRefreshing is false takes the load-more branch
                // and is appended, and that includes a reply to loadFirstPage.
                if (isRefreshing) {
                    // 刷新
                    orders.clear()
                    view.finishRefresh(true)
                } else {
                    // 加载更多
                    if (page >= orderList.last_page) {
                        view.setNoMoreData()
                    } else {
                        view.finishLoadMore(true)
                    }
                }
                isRefreshing = false
                isLoadingMore = false
                orders.addAll(orderList.data)
                view.notifyDataChanged()
            }

            override fun onOrderListError(bean: ResponseBean<*>?) {
                ToastUtils.showCenterMessage(bean?.msg)
                // On failure, orders and page keep their current values; only the spinner for the
                // current request is ended.
                if (isRefreshing) {
                    view.finishRefresh(false)
                } else {
                    view.finishLoadMore(false)
                }
                isRefreshing = false
                isLoadingMore = false
            }

        })
    }

    fun loadFirstPage() {
        model.getOrderList(orderKeyword, status)
    }

    fun loadNextPage() {
        // page is advanced from the server's current_page when the response arrives.
        model.getOrderList(orderKeyword, status, page + 1)
    }

    fun refresh() {
        isRefreshing = true
        page = 1
        model.getOrderList(orderKeyword, status, page)
    }
}
