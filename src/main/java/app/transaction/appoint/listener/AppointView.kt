package app.transaction.appoint.listener

import app.base.mvp.MvpView

/**
 * View operations for list refresh, paging indicators and the end-of-data state.
 */
interface AppointView : MvpView {

    fun showNoMore()

    fun notifyDataChanged()

    fun setRefreshing(refreshing: Boolean)

    fun setLoadingMore(loadingMore: Boolean)
}
