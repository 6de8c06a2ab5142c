/*
 * Extends MvpView and lists the list-screen operations a buy record screen receives, covering
 * loading, refresh, load-more, page range and no-more-data states.
 */
package app.coupon.contract

import core.base.MvpView

interface BuyRecordPresenter : MvpView {

    fun notifyDataChanged()
    fun hideLoading()
    fun showNoMoreData()
    fun showLoading()
    fun setPageRange(lastStart:Int,lastLoadSize:Int)
    fun finishRefresh(show:Boolean)
    fun finishLoadMore(show:Boolean)
    fun setRefreshing(refreshing:Boolean)
    fun setNoMoreData(noMore:Boolean)

}
