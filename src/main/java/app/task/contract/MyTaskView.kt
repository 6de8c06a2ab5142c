/*
 * Screen contract for the paged task list: the presenter toggles refresh, load-more, empty and
 * no-more states, and reports inserted or changed item ranges and the completion of a task by its
 * game and task position.
 */
package app.task.contract

import core.base.MvpView
import kotlin.ranges.IntRange

interface MyTaskView : MvpView {
  fun setLoggedIn(loggedIn: Boolean)
  fun setRefreshing(refreshing: Boolean)
  fun setLoadMoreEnabled(enabled: Boolean)
  fun showContent()
  fun showEmpty()
  fun hideEmpty()
  fun showNoMoreFooter()
  fun scrollToTop()
  fun notifyRangeInserted(range: IntRange)
  fun notifyRangeChanged(start: Int, count: Int, fullRefresh: Boolean)
  fun updateItemCompleted(completed: Boolean, gamePosition: Int, taskPosition: Int)
  fun setNoMoreData(noMoreData: Boolean)
}
