/*
 * Screen that takes a red count text and a logged-in flag from its presenter.
 */
package app.task.contract

import core.base.MvpView

interface DailyTaskView : MvpView {
  fun setRedCount(count: String)
  fun setLoggedIn(loggedIn: Boolean)
}
