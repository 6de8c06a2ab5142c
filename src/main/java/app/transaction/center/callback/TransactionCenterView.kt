/*
 * View contract on MvpView for the refresh and load-more indicators, filter redraw, list updates
 * and the empty state.
 */
package app.transaction.center.callback

import app.base.mvp.MvpView

interface TransactionCenterView : MvpView {

    fun setRefreshing(isRefeshing: Boolean)

    fun setLoadingMore(isLoadingMore: Boolean)
    fun refreshFilters()
    fun notifyListChanged()
    fun showEmpty()


}
