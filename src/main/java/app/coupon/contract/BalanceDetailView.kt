/*
 * View operations a balance detail presenter drives: refresh and load-more indicators, page range,
 * loading state, no-more-data marking and list redraw.
 */
package app.coupon.contract

import core.base.MvpView

interface BalanceDetailView : MvpView {
    fun setRefreshing(refreshing: Boolean)
    fun setPageRange(lastStart: Int, lastLoadSize: Int)
    fun notifyDataChanged()
    fun finishRefresh(isPullToRefresh: Boolean)
    fun finishLoadMore(isRefreshing: Boolean)
    fun showNoMoreData()
    fun showLoading()
    fun setNoMoreData(noMore: Boolean)
    fun hideLoading()

}
