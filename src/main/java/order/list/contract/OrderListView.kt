/*
 * Operations the presenter calls to render orders and to end refresh or load-more indicators.
 */
package order.list.contract

import core.base.MvpView

interface OrderListView : MvpView {

    fun showData()

    /**
     * 结束刷新
     */
    fun finishRefresh(success: Boolean)

    /**
     * 结束加载更多
     */
    fun finishLoadMore(success: Boolean)

    /**
     * 显示无更多数据
     */
    fun showNoMoreData()

}
