/*
 * Paged coupon requests for current and history coupons, defaulting to page 1 with size 15.
 */
package app.coupon.contract

interface CouponFetcher {

    fun getCouponList(page: Int = 1, pagesize: Int = 15)
    fun getHistoryCoupon(page: Int = 1, pagesize: Int = 15)

}
