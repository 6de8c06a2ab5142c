/*
 * Declares the coupon-history API call on ApiUrls.userUrl, whose reply is read as a ResponseBean
 * wrapping a CouponListBean page.
 */
package app.user.coupon.request

import app.net.base.ApiRequest
import app.net.base.ApiUrls
import com.galravex.legendbox.main.user.coupon.bean.CouponListBean
import com.galravex.legendbox.network.bean.ResponseBean
import com.fasterxml.jackson.core.type.TypeReference

class CouponHistoryRequest : ApiRequest<ResponseBean<CouponListBean>>() {
    override fun getBaseUrl(): String {
        return ApiUrls.userUrl
    }

    override fun getResponseType(): TypeReference<*> {
        return CouponHistoryTypeToken()
    }

    override fun getPath(): String {
        return "v1/GameCoupon/getCouponHistory"
    }

    /**
     * Each call to getResponseType builds a new instance of this anonymous-style subclass, which
     * carries the generic argument the parser needs.
     */
    class CouponHistoryTypeToken :
        TypeReference<ResponseBean<CouponListBean>>()
}
