/*
 * Lists the screen operations for an invite list that is refreshed as a whole and has no load-more
 * step.
 */
package app.home.callback

import app.base.mvp.MvpView

interface InviteDetailView : MvpView {

    fun finishRefresh(isSuccess: Boolean)

    fun notifyDataSetChanged()

    fun hideLoading()

    fun setNetworkEnabled(enabled: Boolean)

    fun showEmptyView()

}
