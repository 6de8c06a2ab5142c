/*
 * Declares what a list presenter can change on the live list page: paging and refresh end, the
 * follow summary, empty and list states, item removal, range inserts, the banner count and network
 * state.
 */
package app.live.treasure.contract

import core.base.MvpView

/**
 * Live list page (LiveListFragment); the range callbacks take a start and a count.
 */
interface LiveRoomListView : MvpView {
    fun setNoMoreData(isNoMoreData: Boolean)
    /**
     * The follow count and the living count always arrive together.
     */
    fun showFollowInfo(followNum: Int, livingNum: Int)
    fun hideFollowGroup()
    fun showEmptyView()
    fun showRoomList()
    fun refreshFollowList()
    fun removeLiveItem(position: Int)
    fun scrollRoomListToTop()
    fun refreshRoomListAndCheckTop()
    fun notifyRoomRangeInserted(startPosition: Int, count: Int)
    fun notifyFollowRangeInserted(startPosition: Int, count: Int)
    fun finishLoadMore(isSuccess: Boolean)
    fun finishRefresh(isSuccess: Boolean)
    fun finishLoadMoreNoData()
    fun updateBanner(count: Int)
    fun setNetworkState(isHasNetwork: Boolean)
}
