/*
 * Presenter for the coupon list that takes refresh, load-more, reload and selection input and
 * exposes the loaded coupons.
 */
package app.coupon.contract

import com.galravex.legendbox.main.user.coupon.bean.CouponChildBean
import core.base.Presenter

interface CouponListView : Presenter<CouponListPresenter> {

    fun onRefresh()
    fun onLoadMore()
    fun couponChildList():List<CouponChildBean>
    fun reloadCoupons()
    fun onCouponSelected(data: CouponChildBean)

}
