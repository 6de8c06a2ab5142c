/*
 * View side of the transaction center: list and filter redraws, paging end and refresh states.
 */
package app.transaction.center.contract

import core.base.MvpView

interface TransactionCenterView : MvpView {
    fun notifyListChanged()
    // 刷新筛选项
    fun refreshFilters()
    fun detachView(isAll: Boolean)
    fun finishRefresh(hasMore: Boolean)
    fun showNoMoreData()
}
