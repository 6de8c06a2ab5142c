/*
 * Lists the screen operations for a paged list of bargain groups: ending a refresh or load-more,
 * list notices, empty and network states, and showing group detail, group status and join results
 * from raw responses.
 */
package app.home.callback

import app.base.mvp.MvpView
import com.galravex.legendbox.network.bean.ResponseBean

interface BuyerBargainGroupView : MvpView {

    fun finishLoadMore(success: Boolean)

    fun finishLoadMoreNoMore()

    fun finishRefresh(success: Boolean)

    fun hideLoading()

    fun notifyDataSetChanged()

    fun notifyItemRangeInserted(positionStart: Int, itemCount: Int)

    fun setNetworkEnabled(enabled: Boolean)

    fun setNoMoreData(noMore: Boolean)

    fun setHasNextPage(hasNext: Boolean)

    fun showEmptyView()

    /**
     * status is the value the presenter stored with its latest detail request, passed back with
     * the response.
     */
    fun showGroupDetail(data: ResponseBean<*>, status: Int)

    fun showGroupStatus(data: ResponseBean<*>)

    fun showJoinResult(data: ResponseBean<*>)
}
