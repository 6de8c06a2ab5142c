/*
 * Screen operations the collection list presenter calls to show loading, refresh, end-of-paging
 * and empty states.
 */
package app.ui.collect.view

import core.base.MvpView

interface CollectionListView : MvpView {
    fun setLoading(loading: Boolean)
    fun refreshList()
    fun setRefreshing(boolean: Boolean)
    fun setLoadingMore(boolean: Boolean)
    fun showNoMoreData()
    fun showEmpty()
}
