/*
 * View-side controls for the paged revenue list, the same eight methods as ListPageView declared
 * separately: loading, empty state, load-more footer, refresh and data-changed.
 */
package integral.contract

import app.base.mvp.MvpView

interface RevenueListPageView : MvpView {

    fun setLoadingVisible(visible: Boolean)

    fun showEmptyView()

    fun setLoadMoreEnabled(enabled: Boolean)

    fun showNoMoreData()

    fun setLoadMoreVisible(visible: Boolean)

    fun setRefreshing(refreshing: Boolean)

    fun finishRefresh()

    fun notifyDataChanged()
}
