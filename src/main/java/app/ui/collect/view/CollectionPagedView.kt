/*
 * A paged collection screen contract like the list view, adding a current-page setter and a way to
 * hide the empty state.
 */
package app.ui.collect.view

import core.base.MvpView

interface CollectionPagedView : MvpView {
    fun setLoading(loading: Boolean)
    fun setCurrentPage(page: Int)
    fun refreshList()
    fun setRefreshing(boolean: Boolean)
    fun setLoadingMore(boolean: Boolean)
    fun showNoMoreData()
    fun showEmpty()
    fun hideEmpty()
}
