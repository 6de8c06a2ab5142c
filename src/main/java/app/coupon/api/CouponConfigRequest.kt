/*
 * Describes the request for the coupon config endpoint on the user host, with a nested
 * TypeReference subclass so Jackson keeps the full generic type
 * ResponseBean<CheckRechargeOtherBean> despite erasure.
 */
package app.coupon.api

import app.network.base.BaseRequest
import app.network.base.HttpConstant
import com.fasterxml.jackson.core.type.TypeReference
import com.galravex.legendbox.main.user.coupon.bean.CheckRechargeOtherBean
import com.galravex.legendbox.network.bean.ResponseBean

class CouponConfigRequest : BaseRequest<ResponseBean<CheckRechargeOtherBean>>() {

    override fun getBaseUrl(): String {
        return HttpConstant.userUrl
    }

    override fun createTypeReference(): TypeReference<*> {
        return CouponConfigTypeReference()
    }

    class CouponConfigTypeReference : TypeReference<ResponseBean<CheckRechargeOtherBean>>()

    override fun getPath(): String {
        return "/v1/GameCoupon/getCouponConfig"
    }
}
