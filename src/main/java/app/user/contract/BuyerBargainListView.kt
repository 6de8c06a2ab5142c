/*
 * Screen operations BuyerBargainPresenter drives: paging controls, empty and has-more state, a
 * content reset after a first page, and display of progress results and two kinds of error.
 */
package app.user.contract

import com.galravex.legendbox.network.bean.ResponseBean
import core.base.MvpView

interface BuyerBargainListView : MvpView {
  fun showEmpty()
  fun setRefreshing(refreshing: Boolean)
  fun finishLoadMore()
  fun setLoadMoreEnabled(enabled : Boolean)
  fun notifyItemRangeInserted(positionStart : Int, itemCount : Int)
  fun resetContent()
  fun setRefreshEnabled(enabled: Boolean)
  fun finishRefresh()
  fun setHasMore(hasMore: Boolean)
  fun setNoMoreData(noMore: Boolean)
  fun showError(data: ResponseBean<*>)
  /**
   * groupType is the value passed to the latest loadProgress call.
   */
  fun showProgress(data: ResponseBean<*>, groupType: Int)
  fun showLoadError(data: ResponseBean<*>)
}
