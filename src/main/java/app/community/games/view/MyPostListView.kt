/*
 * Gives the user's own post list the same set of calls as the community list view. The prefixed
 * names cover loading, empty, paging, tab, enabled and item-change updates.
 */
package app.community.games.view

import core.base.MvpView

interface MyPostListView: MvpView {
    /** 隐藏加载动画*/
    fun hideMyPostLoading()

    fun showMyPostContent()

    fun setMyPostRefreshing(hasNetwork: Boolean)

    fun showMyPostEmpty()

    fun setMyPostLoadingMore(success: Boolean)

    fun setMyPostTab(tab: Int)

    fun resetMyPostList()

    fun setMyPostListEnabled(success: Boolean)

    fun setMyPostItemCount(count:Int)

    fun notifyMyPostChanged(position:Int, count: Int)

    fun setNoMoreData(noMoreData: Boolean)
}
