/*
 * View contract for a followed-lives list. It covers visibility, progress, empty and content
 * states, refresh and load-more completion flags, and adapter-style position notices for changed,
 * removed and inserted items.
 */
package app.live.callback

import app.base.mvp.MvpView

interface LiveFollowFragmentView : MvpView {
    fun userVisibleHints()


    fun hideProgressBar()
    fun emptyShow()
    fun showContent()

    fun refresh(success: Boolean)

    fun finishLoadMore(success: Boolean)

    fun finishRefresh(success: Boolean)

    fun notifyLivingChanged(position: Int)

    fun notifyFollowChanged(position: Int)

    fun notifyFollowRemoved(position: Int)

    fun notifyItemsInserted(positionStart: Int, itemCount: Int)
}
