/*
 * Display hooks the appointment presenter calls as the list state changes.
 */
package app.transaction.gamelist.appoint.view

import core.base.MvpView

interface AppointView : MvpView {

    fun getAreaList()
    fun setRefreshing(refreshing: Boolean)
    fun setLoadingMore(loadingMore: Boolean)
    fun showNoMore()
}
