package app.live.treasure.contract

import core.base.MvpView

/**
 * The range callbacks here take oldSize and newSize, not the start and count that LiveListView
 * uses.
 */
interface LiveRoomListView : MvpView {
    fun onPageSelected(position: Int)
    fun onRefreshRequested()
    fun showLoading()
    fun hideLoading()
    fun hideEmptyView()
    fun setLoadingVisible(visible: Boolean)
    fun setNoMoreData(noMore: Boolean)
    fun setLoadMoreEnabled(enabled: Boolean)
    fun finishRefresh()
    fun setRefreshEnabled(enabled: Boolean)
    fun showEmptyView()
    fun onItemChanged(position: Int)
    fun onDataLoaded()
    fun onRangeInserted(oldSize: Int, newSize: Int)
    fun onRangeChanged(oldSize: Int, newSize: Int)
    fun onRangeRemoved(oldSize: Int, newSize: Int)
}
