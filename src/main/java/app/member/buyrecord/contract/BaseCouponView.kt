package app.member.buyrecord.contract

import com.galravex.legendbox.main.user.coupon.bean.CouponChildBean
import com.galravex.legendbox.main.wallet.bean.GameGearsResponseBean
import com.galravex.legendbox.network.bean.ResponseBean

/**
 * 充值相关View视图层接口
 */
interface BaseCouponView {
    /**
     * 当网络查询失败
     */
    fun onNetworkError()

    /**
     * 当充值档位加载
     */
    fun onGearsLoaded(rechargeObj: ResponseBean<GameGearsResponseBean>)

    /**
     * 当请求失败
     */
    fun onRequestFailed(data: ResponseBean<*>)

    /**
     * 当优惠券列表加载
     */
    fun onCouponsLoaded(listdata: List<CouponChildBean>)

    /**
     * 设置加载状态
     */
    fun setLoading(
        isLoading: Boolean
    )
}
