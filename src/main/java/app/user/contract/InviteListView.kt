/*
 * Screen operations for an invite list: empty state, refresh control, and full-list change
 * notification.
 */
package app.user.contract

import core.base.MvpView

interface InviteListView : MvpView {
  fun showEmpty()
  fun setRefreshing(refreshing: Boolean)
  fun setRefreshEnabled(enabled: Boolean)
  fun finishRefresh()
  fun notifyDataSetChanged()
}
