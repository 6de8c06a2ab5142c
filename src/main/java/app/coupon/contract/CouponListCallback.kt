/*
 * Callback for coupon list loading that reports loading state changes and each loaded page.
 */
package app.coupon.contract

import com.galravex.legendbox.main.user.coupon.bean.CouponListBean

interface CouponListCallback {
    fun onLoadingChanged(isLoading: Boolean)
    fun onCouponListLoaded(listdata: CouponListBean)
}
