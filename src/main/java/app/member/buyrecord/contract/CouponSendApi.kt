package app.member.buyrecord.contract

/**
 * 优惠券相关Api接口
 */
interface CouponSendApi {
    /**
     * 发送优惠券请求
     *
     * @param page     当前页
     * @param pageSize 每页数量
     */
    fun sendCouponRequest(
        page: Int = 0,
        pageSize: String = ""
    )
}
