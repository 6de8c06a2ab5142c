/*
 * Extends MvpView with coupon list screen operations: redraw, loading state, refresh and load-more
 * completion, no-more-data, total pages and marking a coupon selected or not.
 */
package app.coupon.contract

import com.galravex.legendbox.main.user.coupon.bean.CouponChildBean
import core.base.MvpView

interface CouponListPresenter:MvpView {
    fun notifyDataChanged()
    fun showLoadingState(showState:Boolean)
    fun finishRefresh(refresh:Boolean)
    fun finishLoadMore(finishMore:Boolean)
    fun showNoMoreData()
    fun setTotalPages(pages:Int)
    fun setSelected(couponId:Boolean, couponChildBean: CouponChildBean)

}
