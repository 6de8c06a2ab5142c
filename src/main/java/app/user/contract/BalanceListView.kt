/*
 * Screen operations BalanceListPresenter drives while paging balance records: refresh and
 * load-more controls, the empty state, and full or ranged list update notifications.
 */
package app.user.contract

import core.base.MvpView

interface BalanceListView : MvpView {
  fun showEmpty()
  fun setRefreshing(refreshing: Boolean)
  fun finishLoadMore()
  fun setLoadMoreEnabled(enabled : Boolean)
  fun notifyItemRangeInserted(positionStart : Int, itemCount : Int)
  fun setRefreshEnabled(enabled: Boolean)
  fun finishRefresh()
  fun notifyDataSetChanged()
  fun setNoMoreData(noMore: Boolean)
}
