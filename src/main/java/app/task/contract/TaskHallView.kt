/*
 * Screen contract for the task hall list: the presenter sets refresh, load-more and empty states,
 * reports inserted or changed item ranges and can ask the view to scroll to the top.
 */
package app.task.contract

import core.base.MvpView
import kotlin.ranges.IntRange

interface TaskHallView : MvpView {
  fun setLoggedIn(loggedIn: Boolean)
  fun setRefreshing(refreshing: Boolean)
  fun setLoadMoreEnabled(enabled: Boolean)
  fun showContent()
  fun showEmpty()
  fun hideEmpty()
  fun showNoMoreFooter()
  fun notifyRangeInserted(range: IntRange)
  fun notifyRangeChanged(start: Int, count: Int, fullRefresh: Boolean)
  fun scrollToTop()
}
