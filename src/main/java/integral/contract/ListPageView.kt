/*
 * View-side controls for a paged list page: loading and empty states, the load-more footer,
 * pull-to-refresh and a data-changed signal.
 */
package integral.contract

import app.base.mvp.MvpView

interface ListPageView : MvpView {

    fun setLoadingVisible(visible: Boolean)

    fun showEmptyView()

    fun setLoadMoreEnabled(enabled: Boolean)

    fun showNoMoreData()

    fun setLoadMoreVisible(visible: Boolean)

    fun setRefreshing(refreshing: Boolean)

    fun finishRefresh()

    fun notifyDataChanged()
}
