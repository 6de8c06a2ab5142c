package app.coupon.contract

interface CouponRequester {

    /**
     * Paging here defaults to page 0, while CouponFetcher defaults to page 1.
     */
    fun sendCouponRequest(page: Int = 0, keyword: String = "")

}
