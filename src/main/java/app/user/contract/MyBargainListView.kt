/*
 * Screen operations for a paged bargain list: ranged and full change notifications, load-more and
 * refresh controls, empty and no-more-data state, and display of an error response.
 */
package app.user.contract

import com.galravex.legendbox.network.bean.ResponseBean
import core.base.MvpView

interface MyBargainListView : MvpView {
  fun notifyItemRangeInserted(positionStart : Int, itemCount : Int)
  fun setLoadMoreEnabled(enabled : Boolean)
  fun finishLoadMore()
  fun setRefreshing(refreshing: Boolean)
  fun showEmpty()
  fun setNoMoreData(noMore: Boolean)
  fun setRefreshEnabled(enabled: Boolean)
  fun finishRefresh()
  fun notifyDataSetChanged()
  fun showError(data: ResponseBean<*>)
}
