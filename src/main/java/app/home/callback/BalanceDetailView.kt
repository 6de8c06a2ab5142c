/*
 * Lists the screen operations a presenter drives for a paged balance list: ending a refresh or
 * load-more, list change notices, and empty and network states.
 */
package app.home.callback

import app.base.mvp.MvpView

interface BalanceDetailView : MvpView {

    fun finishLoadMore(isSuccess: Boolean)

    fun finishLoadMoreNoMore()

    fun finishRefresh(isSuccess: Boolean)

    fun hideLoading()

    fun notifyItemRangeInserted(positionStart: Int, itemCount: Int)

    fun notifyDataSetChanged()

    fun setNoMoreData(noMore: Boolean)

    fun setNetworkEnabled(enabled: Boolean)

    fun showEmptyView()

}
