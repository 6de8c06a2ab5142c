/*
 * Calls the presenter makes to redraw the order list and to end the pull-to-refresh state.
 */
package app.user.order.callback

import app.base.mvp.MvpView

interface OrderListView: MvpView {

    fun notifyDataChanged()
    fun finishRefresh(success: Boolean)
    fun finishLoadMore(success: Boolean)
    fun setNoMoreData()
}
