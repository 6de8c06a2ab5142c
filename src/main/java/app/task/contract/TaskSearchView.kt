/*
 * Screen for task search results, with content, empty, loading and scroll-to-top controls.
 */
package app.task.contract

import core.base.MvpView

interface TaskSearchView : MvpView {
  fun showContent()
  fun showEmpty()
  fun hideEmpty()
  fun scrollToTop()
  fun setLoadingVisible(visible: Boolean)
}
