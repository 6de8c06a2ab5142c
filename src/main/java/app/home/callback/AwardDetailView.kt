/*
 * Lists the screen operations a presenter drives for a paged award list: ending a refresh or
 * load-more, list change notices, empty and network states, and the user id.
 */
package app.home.callback

import app.base.mvp.MvpView

interface AwardDetailView : MvpView {

    val uid: String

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
