/*
 * Screen for the task detail list; it is told about refresh, paging and empty states, and redraws
 * everything through notifyDataChanged.
 */
package app.task.contract

import core.base.MvpView

interface TaskDetailView : MvpView {
  fun setLoggedIn(loggedIn: Boolean)
  fun setRefreshing(refreshing: Boolean)
  fun setLoadMoreEnabled(enabled: Boolean)
  fun setNoMoreData(noMoreData: Boolean)
  fun showEmpty()
  fun hideEmpty()
  fun showNoMoreFooter()
  fun notifyDataChanged()
}
