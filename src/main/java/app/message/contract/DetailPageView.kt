/*
 * These are the screen actions DetailPresenter calls, as for the other message lists. data is the
 * Intent whose extras give the category id and title that onCreate reads.
 */
package app.message.contract

import android.content.Intent
import app.base.mvp.MvpView

interface DetailPageView : MvpView {
    val data: Intent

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
