/*
 * Screen operations an award list presenter drives: refresh and load-more controls, empty state,
 * change notifications, and the query key sent with requests.
 */
package app.user.contract

import core.base.MvpView

interface AwardListView : MvpView {
  fun showEmpty()
  fun setRefreshing(refreshing: Boolean)
  fun finishLoadMore()
  fun setLoadMoreEnabled(enabled : Boolean)
  fun notifyItemRangeInserted(positionStart : Int, itemCount : Int)
  /**
   * AwardListPresenter reads this once in onCreate, so later changes are not picked up.
   */
  fun getQueryKey() : String
  fun setRefreshEnabled(enabled: Boolean)
  fun finishRefresh()
  fun notifyDataSetChanged()
  fun setNoMoreData(noMore: Boolean)
}
