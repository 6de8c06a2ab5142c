/*
 * Screen-side hooks the presenter calls to drive the refresh, paging and retry UI.
 */
package user.sell.callback

import core.base.MvpView

interface SellView: MvpView {
    fun setRefreshing(refreshing:Boolean)

    fun finishRefresh()

    fun showRetryDialog()

    fun setLoadMoreEnabled(enabled: Boolean)

    fun showNoMoreData()
}
