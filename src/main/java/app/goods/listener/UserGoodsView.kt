/*
 * View callbacks for loading, the empty state, and refresh or load-more completion with a
 * more-pages flag.
 */
package app.goods.listener

import app.base.mvp.MvpView

interface UserGoodsView : MvpView {
    fun showLoading()

    fun showEmpty()

    fun hideEmptyView()

    fun onRefreshDone(hasMore: Boolean)

    fun onLoadMoreDone(hasMore: Boolean)
}
