/*
 * View contract for the paged revenue list. The presenter calls it after each page response to
 * switch between empty and content, end a refresh, and mark whether more pages remain.
 */
package app.integral.contract

import core.base.MvpView

interface RevenueListPageView : MvpView {
    fun showEmpty()

    fun showContent()

    fun setRefreshing(isRefreshing: Boolean)

    fun setNoMoreData(noMoreData: Boolean)

    fun notifyDataChanged()

    fun showNetworkState(isNetworkConnected: Boolean)

    fun showNoMoreData()

    fun detachView(isRefresh: Boolean)
}
