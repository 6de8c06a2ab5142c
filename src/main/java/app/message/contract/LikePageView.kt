/*
 * These are the screen actions LikePresenter calls: indicators, load-more and no-more state, the
 * empty state, and adapter notices that follow each change to its list.
 */
package app.message.contract

import app.base.mvp.MvpView

interface LikePageView : MvpView {
    fun setLoading(loading: Boolean)
    fun setRefreshEnabled(enabled: Boolean)
    fun setLoadMoreEnabled(enabled: Boolean)
    fun setNoMore(noMore: Boolean)
    fun notifyItemRangeInserted(start: Int, count: Int)

    fun finishRefresh()
    fun showEmpty()
    fun showNoMore()
    fun removeItem(position: Int)
    fun notifyDataSetChanged()
}
