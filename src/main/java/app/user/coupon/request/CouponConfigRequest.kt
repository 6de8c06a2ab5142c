/*
 * Declares one API call on ApiUrls.userUrl at the coupon-config path, whose reply is read as a
 * ResponseBean wrapping CheckRechargeOtherBean.
 */
package app.user.coupon.request

import app.net.base.ApiRequest
import app.net.base.ApiUrls
import com.galravex.legendbox.main.user.coupon.bean.CheckRechargeOtherBean
import com.galravex.legendbox.network.bean.ResponseBean
import com.fasterxml.jackson.core.type.TypeReference

class CouponConfigRequest : ApiRequest<ResponseBean<CheckRechargeOtherBean>>() {
    override fun getBaseUrl(): String {
        return ApiUrls.userUrl
    }

    override fun getResponseType(): TypeReference<*> {
        return CouponConfigTypeToken()
    }

    override fun getPath(): String {
        return "/v1/GameCoupon/getCouponConfig"
    }

    /**
     * Subclassing Jackson's TypeReference keeps the full generic type at runtime, so
     * getResponseType can hand the parser the nested bean type despite erasure.
     */
    class CouponConfigTypeToken :
        TypeReference<ResponseBean<CheckRechargeOtherBean>>()
}
