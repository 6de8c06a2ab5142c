/*
 * Declares the screen side of a community post list. A presenter calls it to switch between
 * loading, empty, network-error and content states, set paging flags, select a tab and refresh
 * single items.
 */
package app.community.games.view

import android.os.Bundle
import core.base.MvpView

interface CommunityListView: MvpView {
    /** 隐藏加载动画*/
    fun hideLoading()
    /** 完成加载 */
    fun finishLoadMore()
    fun showNetworkError()
    fun showContent()
    fun setRefreshing(hasNetwork: Boolean)
    fun showEmpty()
    fun setLoadingMore(success: Boolean)
    fun setTab(tab: Int)
    fun resetList()
    fun setListEnabled(success: Boolean)
    fun setItemCount(count:Int)
    fun getArguments2(): Bundle?
    fun notifyItemChanged(position:Int,count: Int)
    fun restoreScroll()
    fun setNoMoreData(noMoreData: Boolean)
}
