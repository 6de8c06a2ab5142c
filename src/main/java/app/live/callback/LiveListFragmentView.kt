/*
 * View contract for a paged live list. It covers refresh and load-more completion, a no-more-data
 * flag, loading, empty, error and content states, and inserted items; getData may return null.
 */
package app.live.callback

import android.os.Bundle
import app.base.mvp.MvpView

interface LiveListFragmentView : MvpView {
    fun finishRefresh(success: Boolean)
    fun notifyDataChanged()
    fun finishLoadMore(success: Boolean)
    fun showEmpty()
    fun setNoMoreData(noMore: Boolean)
    fun setLoadingVisible(visible: Boolean)
    fun showError()
    fun getData(): Bundle?
    fun notifyItemsInserted(positionStart: Int, itemCount: Int)
    fun showContent()
}
