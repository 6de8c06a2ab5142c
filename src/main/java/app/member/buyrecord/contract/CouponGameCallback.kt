package app.member.buyrecord.contract

import com.galravex.legendbox.main.user.coupon.bean.CouponGameLabelData
import com.galravex.legendbox.main.user.coupon.bean.UniversalCouponBean
import com.galravex.legendbox.network.bean.ResponseBean

/**
 * 优惠券游戏相关回调
 */
interface CouponGameCallback {
    /**
     * 当游戏标签加载失败
     *
     * @param data 失败的数据对象
     */
    fun onGameLabelsError(data: ResponseBean<*>)

    /**
     * 当通用优惠券加载错误
     *
     * @param data 错误的数据对象
     */
    fun onUniversalCouponError(data: ResponseBean<*>)

    /**
     * 当游戏标签加载成功
     *
     * @param gameLabelBean 游戏标签列表
     */
    fun onGameLabelsLoaded(gameLabelBean: List<CouponGameLabelData>?)

    /**
     * 当通用优惠券加载成功
     *
     * @param universalCoupon 通用优惠券数据
     */
    fun onUniversalCouponLoaded(universalCoupon: UniversalCouponBean?)
}
