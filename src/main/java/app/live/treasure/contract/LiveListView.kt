package app.live.treasure.contract

import core.base.MvpView

/**
 * Followed-lives page (LiveFollowActivity); the range callback takes a start and a count.
 */
interface LiveListView: MvpView {
    fun setLivingNum(livingNum: Int)
    fun notifyLiveListChanged()
    fun setFollowNum(followNum: Int)
    fun notifyFollowItemChanged(position: Int)
    fun notifyFollowRangeInserted(startPosition: Int, count: Int)
    fun setNoMoreData(isNoMoreData: Boolean)
    fun finishRefresh(isSuccess: Boolean)
    fun finishLoadMore(isSuccess: Boolean)
    fun showFollowList()
    fun finishLoadMoreWithNoMoreData()
    fun showEmptyPage()
}
