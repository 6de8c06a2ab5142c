package app.coupon.contract

interface CouponRequester {

    /**
     * labelId -1 means no label filter (the "all" tab); gameName is the search keyword.
     */
    fun sendCouponRequest(labelId: Int = -1, gameName: String? = "")

}
