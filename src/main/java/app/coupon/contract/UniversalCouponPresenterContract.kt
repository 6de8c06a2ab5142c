/*
 * Presenter for the universal coupon screen that exposes the coupon list and takes tab selection,
 * tab readiness, reload, search keyword and coupon status input.
 */
package app.coupon.contract

import com.galravex.legendbox.main.user.coupon.bean.UniversalCouponData
import core.base.Presenter

interface UniversalCouponPresenterContract : Presenter<UniversalCouponView> {

    fun universalCouponList(): List<UniversalCouponData>
    fun selectTab(index: Int)
    fun onTabsReady()
    fun reloadCoupons()
    fun setSearchKeyword(keyword: String)
    fun setCouponStatus(status: Int)

}
