/*
 * Screen contract a gift-center presenter drives: loading, refresh and load-more states,
 * content-or-empty display, and list change notifications.
 */
package app.gift.callback

import app.base.mvp.MvpView

interface GiftCenterView : MvpView {

    fun setLoadingVisible(visible: Boolean)

    fun setRefreshing(refreshing: Boolean)

    fun setLoadMoreFailed(failed: Boolean)

    fun showNoMore()

    fun showContent()

    fun showEmpty()

    fun setLoadMoreEnabled(enabled: Boolean)

    fun notifyDataSetChanged()

    fun notifyItemChanged(position: Int)

    fun notifyItemRangeInserted(positionStart: Int, itemCount: Int)

}
