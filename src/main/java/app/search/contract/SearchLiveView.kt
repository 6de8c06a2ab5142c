package app.search.contract

import app.base.mvp.MvpView

/**
 * Operations the presenter calls on the live search screen to switch between hints, results and
 * empty states and to drive the refresh and load-more indicators.
 */
interface SearchLiveView : MvpView {
    fun setNetworkAvailable(available: Boolean)
    fun showEmpty()
    fun setNoMoreData(autoLoad: Boolean)
    fun showNoMoreData()
    fun setLoadMoreEnabled(enabled: Boolean)
    fun setRefreshing(refreshing: Boolean)
    fun showList()
    fun showHints()
    fun notifyHintChanged()
    fun notifyResultChanged()
}
