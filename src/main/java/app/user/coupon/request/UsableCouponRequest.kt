/*
 * Declares the API call on ApiUrls.userUrl that fetches usable coupons, parsed as a ResponseBean
 * holding a list of CouponChildBean.
 */
package app.user.coupon.request

import app.net.base.ApiRequest
import app.net.base.ApiUrls
import com.galravex.legendbox.main.user.coupon.bean.CouponChildBean
import com.galravex.legendbox.network.bean.ResponseBean
import com.fasterxml.jackson.core.type.TypeReference

class UsableCouponRequest : ApiRequest<ResponseBean<List<CouponChildBean>>>() {
    override fun getBaseUrl(): String {
        return ApiUrls.userUrl
    }

    override fun getResponseType(): TypeReference<*> {
        return UsableCouponTypeToken()
    }

    override fun getPath(): String {
        return "v1/GameCoupon/toUseCoupon"
    }

    /**
     * The TypeReference subclass preserves the List<CouponChildBean> element type, which would
     * otherwise be erased and leave untyped list items.
     */
    class UsableCouponTypeToken :
        TypeReference<ResponseBean<List<CouponChildBean>>>()
}
