/*
 * Describes the coupon recharge request on the user host.
 */
package app.coupon.api

import app.network.base.BaseRequest
import app.network.base.HttpConstant
import com.fasterxml.jackson.core.type.TypeReference
import com.galravex.legendbox.network.bean.ResponseBean

/**
 * The payload is typed Any?, so callers get the response envelope with its data left untyped and
 * possibly null.
 */
class CouponRechargeRequest : BaseRequest<ResponseBean<Any?>>() {

    override fun getBaseUrl(): String {
        return HttpConstant.userUrl
    }

    override fun createTypeReference(): TypeReference<*> {
        return CouponRechargeTypeReference()
    }

    override fun getPath(): String {
        return "/v1/GameCoupon/coupon_recharge"
    }

    class CouponRechargeTypeReference : TypeReference<ResponseBean<Any?>>()
}
