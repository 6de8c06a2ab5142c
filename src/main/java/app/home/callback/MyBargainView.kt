/*
 * Lists the screen operations for a paged bargain list: ending a refresh or load-more, list change
 * notices, empty and network states, and showing a bargain action's raw response.
 */
package app.home.callback

import app.base.mvp.MvpView
import com.galravex.legendbox.network.bean.ResponseBean

interface MyBargainView : MvpView {

    fun finishLoadMore(success: Boolean)

    fun finishLoadMoreNoMore()

    fun finishRefresh(success: Boolean)

    fun hideLoading()

    fun notifyDataSetChanged()

    fun notifyItemRangeInserted(positionStart: Int, itemCount: Int)

    fun setNetworkEnabled(enabled: Boolean)

    fun setNoMoreData(noMore: Boolean)

    fun showBargainResult(data: ResponseBean<*>)

    fun showEmptyView()
}
