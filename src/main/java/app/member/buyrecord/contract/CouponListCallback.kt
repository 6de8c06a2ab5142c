package app.member.buyrecord.contract

import com.galravex.legendbox.main.user.coupon.bean.CouponListBean

/**
 * 优惠券列表回调
 */
interface CouponListCallback {
    /**
     * 优惠券加载成功
     *
     * @param listdata 优惠券列表
     */
    fun onCouponListLoaded(listdata: CouponListBean)

    /**
     * 开始加载数据
     */
    fun onRefreshState(refreshing: Boolean)
}
