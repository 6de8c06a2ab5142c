/*
 * Declares the coupon-recharge API call on ApiUrls.userUrl, whose reply body is kept untyped as
 * ResponseBean<Any>.
 */
package app.user.coupon.request

import app.net.base.ApiRequest
import app.net.base.ApiUrls
import com.galravex.legendbox.network.bean.ResponseBean
import com.fasterxml.jackson.core.type.TypeReference

class CouponRechargeRequest : ApiRequest<ResponseBean<Any>>() {
    override fun getBaseUrl(): String {
        return ApiUrls.userUrl
    }

    override fun getResponseType(): TypeReference<*> {
        return CouponRechargeTypeToken()
    }

    override fun getPath(): String {
        return "/v1/GameCoupon/coupon_recharge"
    }

    /**
     * With Any as the argument, Jackson fills the payload with its default maps, lists or scalars.
     */
    class CouponRechargeTypeToken :
        TypeReference<ResponseBean<Any>>()
}
