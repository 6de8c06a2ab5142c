/*
 * Declares the universal-coupon recharge API call on ApiUrls.userUrl, whose reply is parsed as a
 * ResponseBean wrapping UniversalCouponRechargeGameBean.
 */
package app.user.coupon.request

import app.net.base.ApiRequest
import app.net.base.ApiUrls
import com.galravex.legendbox.main.user.coupon.bean.UniversalCouponRechargeGameBean
import com.galravex.legendbox.network.bean.ResponseBean
import com.fasterxml.jackson.core.type.TypeReference

class UniversalCouponRechargeRequest : ApiRequest<ResponseBean<UniversalCouponRechargeGameBean>>() {
    override fun getBaseUrl(): String {
        return ApiUrls.userUrl
    }

    override fun getResponseType(): TypeReference<*> {
        return UniversalCouponRechargeTypeToken()
    }

    override fun getPath(): String {
        return "/v1/userFission/couponRecharge"
    }

    /**
     * Subclassing TypeReference captures the nested generic type, which getResponseType passes on
     * so the reply deserializes into the game bean.
     */
    class UniversalCouponRechargeTypeToken :
        TypeReference<ResponseBean<UniversalCouponRechargeGameBean>>()
}
