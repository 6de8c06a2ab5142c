package app.live.treasure.contract

import core.base.MvpView

/**
 * List view; onRangeChanged takes a start and a count, while the item callbacks take one index.
 */
interface LiveListView: MvpView {
    fun showLoading()
    fun hideLoading()
    fun setRefreshing(refreshing: Boolean)
    fun setLoadingMore(loadingMore: Boolean)
    fun showEmpty()
    fun onRangeChanged(start: Int, count: Int)
    fun onItemChanged(index: Int)
    fun onItemInserted(index: Int)
    fun onItemRemoved(index: Int)
    fun setNoMoreData(noMore: Boolean)
    fun finishRefresh()
}
