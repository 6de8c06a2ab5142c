/*
 * Callback covering two requests, game labels and universal coupons, each with its own success
 * method and an error method carrying the server response.
 */
package app.coupon.contract

import com.galravex.legendbox.main.user.coupon.bean.CouponGameLabelData
import com.galravex.legendbox.main.user.coupon.bean.UniversalCouponBean
import com.galravex.legendbox.network.bean.ResponseBean

interface UniversalCouponCallback {
    fun onGameLabelsLoaded(tags: List<CouponGameLabelData>)
    fun onLabelError(data: ResponseBean<*>)
    fun onUniversalCouponLoaded(data: UniversalCouponBean)
    fun onCouponError(data: ResponseBean<*>)

}
