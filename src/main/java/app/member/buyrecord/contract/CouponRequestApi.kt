package app.member.buyrecord.contract

/**
 * 优惠券请求API接口
 */
interface CouponRequestApi {
    /**
     * 获取历史优惠券
     *
     * @param swipePage  当前页
     * @param swipePages 每页数量
     */
    fun getHistoryCoupon(
        swipePage: Int = 1,
        swipePages: Int = 15
    )

    /**
     * 查询当前可用的游戏优惠券列表
     *
     * @param page     当前页
     * @param pageSize 每页数量
     */
    fun getCouponList(
        page: Int = 1,
        pageSize: Int = 15
    )
}
