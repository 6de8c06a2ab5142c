/*
 * These are the screen actions a reply presenter drives: loading and refresh indicators, load-more
 * and no-more state, the empty state, and adapter notices for its list.
 */
package app.message.contract

import app.base.mvp.MvpView

interface ReplyPageView : MvpView {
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
